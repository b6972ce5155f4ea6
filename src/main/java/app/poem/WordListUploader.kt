package app.poem

import app.billing.LambdaDispatcher
import app.magnet.sync.MagnetLayout
import app.util.DialogButtonHelper

/** Runs the magnet DAO operation for [words] in a transaction, if an instance exists. */
internal class WordListUploader(private val words: List<ZalsaRio>) {
    suspend fun upload() {
        // Without a MagnetLayout instance, nothing runs and upload returns normally.
        val instance = MagnetLayout.getInstance() ?: return
        // 11 picks the operation that LambdaDispatcher runs
        DialogButtonHelper.execute(instance.magnetDao.db, LambdaDispatcher(instance.magnetDao, 11, words), false, true)
    }
}
