/*
 * Holds the state and actions behind AddingWordsFragment. The dictionary id drives the name and
 * words Flows, the languages mirror the session, and writes go through DictionaryRepository.
 * Adding a word also re-arms the word alarm. Edit, delete and move launch their writes on
 * viewModelScope and return at once.
 */
package com.alrera.wordnotification.presentation.addingwords

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrera.wordnotification.R
import com.alrera.wordnotification.core.services.AlgorithmReceiver
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.session.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The current dictionary and its words, the two languages, and the changes made to words. Errors are string ids. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class AddingWordsVM @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: DictionaryRepository,
    private val session: SessionRepository
) : ViewModel() {
    /**
     * Seeded from the session and changed only by refresh; a new value switches the name and words
     * Flows.
     */
    private val dictionaryId = MutableStateFlow(session.currentDictionaryId)
    private val _languages = MutableStateFlow(session.languageWord to session.languageTranslation)

    /** The word's and the translation's locale codes. */
    val languages = _languages.asStateFlow()
    /**
     * flatMapLatest drops the old dictionary's query; for -1 or a deleted id the name is null.
     */
    val dictionaryName = dictionaryId.flatMapLatest { repository.dictionary(it) }.map { it?.name }
    val words = dictionaryId.flatMapLatest { repository.words(it) }

    /** Reads the current dictionary again: another screen may have changed it. */
    fun refresh() {
        dictionaryId.value = session.currentDictionaryId
    }

    /**
     * Writes the session first and rebuilds the pair from it, so the Flow shows what is stored.
     */
    fun setLanguage(translationSide: Boolean, code: String) {
        if (translationSide) session.languageTranslation = code else session.languageWord = code
        _languages.value = session.languageWord to session.languageTranslation
    }

    fun swapLanguages() {
        // Both values are read before writing, so en/ru becomes ru/en after the two calls.
        val (word, translation) = _languages.value
        setLanguage(false, translation)
        setLanguage(true, word)
    }

    /**
     * Blank input is rejected before the dictionary check, and the id is read from the session.
     */
    suspend fun add(word: String, translation: String): Int? {
        val id = session.currentDictionaryId
        emptyError(word, translation)?.let { return it }
        if (id < 0 || repository.getDictionary(id) == null) return R.string.error_no_dictionary
        repository.addWords(id, listOf(word.trim() to translation.trim()))
        // Re-arms the alarm so the new words' first due time is covered if it is now the earliest.
        AlgorithmReceiver.schedule(context, repository)
        return null
    }

    suspend fun getWord(id: Long) = repository.getWord(id)

    /**
     * The error is returned at once. The update runs later and leaves stage and due time
     * unchanged.
     */
    fun edit(id: Long, word: String, translation: String): Int? = emptyError(word, translation) ?: run {
        viewModelScope.launch {
            repository.getWord(id)?.let { repository.updateWord(it.copy(word = word.trim(), translation = translation.trim())) }
        }
        null
    }

    fun delete(id: Long) {
        viewModelScope.launch { repository.deleteWord(id) }
    }

    /**
     * Excludes the dictionary held in the flow's current value.
     */
    suspend fun otherDictionaries() = repository.getDictionaries().filter { it.id != dictionaryId.value }

    fun move(wordId: Long, toDictionaryId: Long) {
        viewModelScope.launch {
            // Only dictionaryId changes; the word keeps its stage and nextTime.
            repository.getWord(wordId)?.let { repository.updateWord(it.copy(dictionaryId = toDictionaryId)) }
        }
    }

    private fun emptyError(word: String, translation: String) = when {
        // The word is checked first, so when both are blank the word's error is reported.
        word.isBlank() -> R.string.error_empty_word
        translation.isBlank() -> R.string.error_empty_translation
        else -> null
    }
}
