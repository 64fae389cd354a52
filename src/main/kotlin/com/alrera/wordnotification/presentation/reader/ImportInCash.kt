/*
 * Keeps parsed dictionaries in memory only: each import replaces the repository's whole list
 * rather than adding to it.
 */
package com.alrera.wordnotification.presentation.reader

import com.alrera.wordnotification.data.dictionaries.CashDictionaryRepository
import com.alrera.wordnotification.data.dictionaries.DictionaryContent
import javax.inject.Inject

/** Keeps what was read in memory, in [CashDictionaryRepository]. */
class ImportInCash @Inject constructor(
    private val dictionaryRepository: CashDictionaryRepository
) : FileReader() {
    override suspend fun import(dictionaries: List<DictionaryContent>) {
        dictionaryRepository.dictionaries = dictionaries
    }
}
