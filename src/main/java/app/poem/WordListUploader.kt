package app.poem

import app.billing.LambdaDispatcher
import app.magnet.sync.MagnetLayout
import app.util.DialogButtonHelper
import com.melnetec.poetrymagnets.data.entity.CanvasLayer as ZalsaRio

/** Runs the magnet DAO operation for [words] in a transaction, if an instance exists. */
internal class WordListUploader(private val words: List<ZalsaRio>) {
    suspend fun upload() {
        // Without a MagnetLayout instance, nothing runs and upload returns normally.
        val instance = MagnetLayout.instance ?: return
        // 11 picks the operation that LambdaDispatcher runs
        DialogButtonHelper.execute(instance.magnetDao.db, LambdaDispatcher(instance.magnetDao, 11, words), false, true)
    }
}
