/*
 * Loads the library on creation and on each retry. It prefers dictionaries already held by
 * CashDictionaryRepository and otherwise reads the asset through ImportInCash. add copies the
 * chosen library dictionaries into the user's repository and then reschedules AlgorithmReceiver.
 */
package com.alrera.wordnotification.presentation.choosingdictionary.library

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrera.wordnotification.core.services.AlgorithmReceiver
import com.alrera.wordnotification.data.dictionaries.CashDictionaryRepository
import com.alrera.wordnotification.data.dictionaries.DictionaryContent
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.presentation.reader.ImportInCash
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LibraryDictionariesVM @Inject constructor(
    private val context: Context,
    private val cash: CashDictionaryRepository,
    private val importInCash: ImportInCash,
    private val repository: DictionaryRepository
) : ViewModel() {
    /** Null while reading, then the library or why it could not be read. */
    val library = MutableStateFlow<Result<List<DictionaryContent>>?>(null)

    init {
        load()
    }

    fun load() {
        // Back to null, so the screen shows progress during the reload.
        library.value = null
        // Any exception from the cache or from the asset read becomes a failed Result rather than
        // reaching the scope.
        viewModelScope.launch { library.value = runCatching { cash.dictionaries ?: importInCash.readAsset(asset) } }
    }

    fun add(dictionaries: List<DictionaryContent>) = viewModelScope.launch {
        // Created one after another, in the order given, before a single reschedule.
        dictionaries.forEach { repository.createDictionary(it) }
        AlgorithmReceiver.schedule(context, repository)
    }

    companion object {
        /** The shipped library; a test names a missing asset here to make reading fail. */
        var asset = "library.txt"
    }
}
