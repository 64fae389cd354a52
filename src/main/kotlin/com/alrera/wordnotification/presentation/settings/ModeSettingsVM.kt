/*
 * Holds the mode being edited on the settings screen. It loads the mode through
 * DictionaryRepository, saves it with ModeDao and then reschedules through AlgorithmReceiver.
 * failed tells the screen that loading threw, and load can then be called again to retry.
 */
package com.alrera.wordnotification.presentation.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrera.wordnotification.core.services.AlgorithmReceiver
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.settings.room.ModeDao
import com.alrera.wordnotification.data.settings.room.ModeEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ModeSettingsVM @Inject constructor(
    private val context: Context,
    private val repository: DictionaryRepository,
    private val modeDao: ModeDao
) : ViewModel() {
    /** The mode as edited on screen; null until loaded. */
    val mode = MutableStateFlow<ModeEntity?>(null)
    val failed = MutableStateFlow(false)

    init {
        load()
    }

    fun load() {
        // Cleared before each attempt, so a retry shows the spinner again instead of the error.
        failed.value = false
        viewModelScope.launch {
            // A failed load leaves mode null and sets failed to true.
            runCatching { repository.getMode() }.onSuccess { mode.value = it }.onFailure { failed.value = true }
        }
    }

    fun edit(change: ModeEntity.() -> ModeEntity) {
        // Before loading finishes mode is null, and any edit is dropped.
        mode.value = mode.value?.change()
    }

    /** Stores the mode and reschedules the next notification by it. */
    fun save() {
        // Nothing is saved until a mode has loaded.
        val edited = mode.value ?: return
        viewModelScope.launch {
            modeDao.saveMode(edited)
            // Runs only after saveMode has returned, inside the same coroutine.
            AlgorithmReceiver.schedule(context, repository)
        }
    }
}
