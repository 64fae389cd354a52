/*
 * Keeps the session choices in shared preferences through SharedPrefsUtils. Every property access
 * calls it again, so nothing is cached here and a value set on one screen is seen by the next
 * read.
 */
package com.alrera.wordnotification.data.session

import android.content.Context
import com.alrera.wordnotification.utils.SharedPrefsUtils
import javax.inject.Inject

/** The current dictionary (-1: none) and the languages of the word and of the translation. */
class SessionRepository @Inject constructor(private val context: Context) {
    /**
     * -1 means no dictionary, and AddingWordsVM.add rejects negative ids.
     */
    var currentDictionaryId: Long
        get() = SharedPrefsUtils.getLongPreference(context, CURRENT_DICTIONARY, -1)
        set(value) {
            SharedPrefsUtils.setLongPreference(context, CURRENT_DICTIONARY, value)
        }

    /**
     * Without a stored value the word side defaults to en and the translation side to ru.
     */
    var languageWord: String
        get() = SharedPrefsUtils.getStringPreference(context, LANGUAGE_WORD) ?: "en"
        set(value) {
            SharedPrefsUtils.setStringPreference(context, LANGUAGE_WORD, value)
        }

    var languageTranslation: String
        get() = SharedPrefsUtils.getStringPreference(context, LANGUAGE_TRANSLATION) ?: "ru"
        set(value) {
            SharedPrefsUtils.setStringPreference(context, LANGUAGE_TRANSLATION, value)
        }

    /**
     * These are preference keys, so renaming one loses the values already stored under it.
     */
    private companion object {
        const val CURRENT_DICTIONARY = "current_dictionary"
        const val LANGUAGE_WORD = "language_word"
        const val LANGUAGE_TRANSLATION = "language_translation"
    }
}
