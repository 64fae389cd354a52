/*
 * Fronts the dictionary and mode tables. The plain members forward to DictionaryDao: Flow ones
 * serve the screens, and suspend ones serve one-off reads and writes. The added logic builds
 * dictionaries and words from DictionaryContent and falls back to a default mode when none is
 * saved.
 */
package com.alrera.wordnotification.data.dictionaries

import com.alrera.wordnotification.data.dictionaries.room.DictionaryDao
import com.alrera.wordnotification.data.dictionaries.room.DictionaryEntity
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.settings.room.ModeDao
import com.alrera.wordnotification.data.settings.room.ModeEntity
import javax.inject.Inject

/** A dictionary as a file holds it: its name and its words with their translations. */
data class DictionaryContent(val name: String, val words: List<Pair<String, String>>)

/** Dictionaries and words in Room. A new word is first due after the mode's first interval. */
class DictionaryRepository @Inject constructor(
    private val dao: DictionaryDao,
    private val modeDao: ModeDao
) {
    fun dictionaries() = dao.dictionaries()
    fun dictionariesInfo() = dao.dictionariesInfo()
    fun dictionary(id: Long) = dao.dictionary(id)
    fun words(dictionaryId: Long) = dao.words(dictionaryId)
    suspend fun getDictionaries() = dao.getDictionaries()
    suspend fun getDictionary(id: Long) = dao.getDictionary(id)
    suspend fun getWords(dictionaryId: Long) = dao.getWords(dictionaryId)
    suspend fun getWord(id: Long) = dao.getWord(id)
    suspend fun getActiveWords() = dao.getActiveWords()
    suspend fun updateDictionary(dictionary: DictionaryEntity) = dao.updateDictionary(dictionary)
    suspend fun deleteDictionary(id: Long) = dao.deleteDictionary(id)
    suspend fun updateWord(word: WordEntity) = dao.updateWord(word)
    suspend fun deleteWord(id: Long) = dao.deleteWord(id)

    /**
     * The dictionary row is inserted first because its generated id becomes the words'
     * dictionaryId.
     */
    suspend fun createDictionary(content: DictionaryContent): Long {
        val id = dao.insertDictionary(DictionaryEntity(name = content.name))
        addWords(id, content.words)
        return id
    }

    /**
     * With no saved row the defaults apply: mode 0, no time window and no day filter.
     */
    suspend fun getMode() = modeDao.getMode() ?: ModeEntity()

    suspend fun addWords(dictionaryId: Long, words: List<Pair<String, String>>) {
        // This is computed once per call, so a batch shares one due time and getActiveWords orders
        // it by id. Mode 0 gives now + 20 minutes.
        val firstTime = System.currentTimeMillis() + getMode().intervals[0]
        dao.insertWords(words.map { (word, translation) ->
            WordEntity(dictionaryId = dictionaryId, word = word, translation = translation, nextTime = firstTime)
        })
    }

    /**
     * Returns null for an unknown id; the words come in id order.
     */
    suspend fun getContent(id: Long): DictionaryContent? = dao.getDictionary(id)?.let { dictionary ->
        DictionaryContent(dictionary.name, dao.getWords(id).map { it.word to it.translation })
    }
}
