package com.alrera.wordnotification.presentation.reader

import com.alrera.wordnotification.data.dictionaries.DictionaryContent
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import javax.inject.Inject

/** Stores what was read in Room and makes the first imported dictionary the current one. */
class ImportInDb @Inject constructor(
    private val dictionaryRepository: DictionaryRepository
) : FileReader() {
    override suspend fun import(dictionaries: List<DictionaryContent>) {
        val ids = dictionaries.map { dictionaryRepository.createDictionary(it) }
        sessionRepository.currentDictionaryId = ids.first()
    }
}
