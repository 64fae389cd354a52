package com.alrera.wordnotification.data.dictionaries

import javax.inject.Inject
import javax.inject.Singleton

/** The library dictionaries, held in memory once read. */
@Singleton
class CashDictionaryRepository @Inject constructor() {
    var dictionaries: List<DictionaryContent>? = null
}
