/*
 * Holds startup work for MainActivity. As a ViewModel it survives rotation, so scheduling runs
 * once per view model, not on each recreation.
 */
package com.alrera.wordnotification.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrera.wordnotification.core.services.AlgorithmReceiver
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Schedules the next word notification when the app starts. */
@HiltViewModel
class MainActivityVM @Inject constructor(context: Context, repository: DictionaryRepository) : ViewModel() {
    init {
        // Runs on viewModelScope and is cancelled if the activity finishes first.
        viewModelScope.launch { AlgorithmReceiver.schedule(context, repository) }
    }
}
