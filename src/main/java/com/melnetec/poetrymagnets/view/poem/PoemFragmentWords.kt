package com.melnetec.poetrymagnets.view.poem

import app.magnet.sync.SettingsRepository
import app.zalsario.dao.findById
import app.zalsario.dao.insertZalsaRioList
import com.melnetec.poetrymagnets.data.entity.Word

/**
 * Stores the word in the word list of the id (the poem's own list) and counts it there; the drawer
 * shows it with the list's next query.
 */
internal suspend fun addWordToList(fragment: PoemFragment, word: String, listId: Long) {
    val repository = SettingsRepository.FACTORY.getRepository(fragment.requireActivity().application)
    repository.entryDao.insertWordMagnets(listOf(Word(word, listId)))
    val list = repository.listDao.findById(listId)
    list.wordCount += 1
    repository.listDao.insertZalsaRioList(list)
}
