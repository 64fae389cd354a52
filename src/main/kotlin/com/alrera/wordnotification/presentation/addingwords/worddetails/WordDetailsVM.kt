/*
 * Loads one word once, when the view model is created, and publishes it through LiveData. The id
 * comes from the saved state handle, which holds the dialog's arguments.
 */
package com.alrera.wordnotification.presentation.addingwords.worddetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The word whose id the dialog's arguments hold under [WORD_ID]. */
@HiltViewModel
class WordDetailsVM @Inject constructor(handle: SavedStateHandle, repository: DictionaryRepository) : ViewModel() {
    val word = MutableLiveData<WordEntity?>()

    init {
        // A missing key becomes -1. If the repository finds nothing, the value stays null.
        viewModelScope.launch { word.value = repository.getWord(handle[WORD_ID] ?: -1L) }
    }

    companion object {
        /**
         * Public because WordDetailsDialog stores the id under this key.
         */
        const val WORD_ID = "word_id"
    }
}
