package com.alrera.wordnotification.core.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BroadcastReceiver::class)
class AlgorithmReceiver : Hilt_AlgorithmReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    companion object {
        /** Sets the next alarm at the earliest next time of the active words, moved into the mode's window and days. */
        suspend fun schedule(context: Context, repository: DictionaryRepository) {
        }
    }
}
