/*
 * Re-arms the word alarm by running AlgorithmReceiver.schedule on an IO coroutine, with goAsync
 * keeping the broadcast alive until scheduling finishes.
 */
package com.alrera.wordnotification.core.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Sets the word alarm again after a reboot, which clears alarms. */
@AndroidEntryPoint(BroadcastReceiver::class)
class NotificationRestorerReceiver : Hilt_NotificationRestorerReceiver() {
    @Inject
    lateinit var repository: DictionaryRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Without goAsync the process could be stopped once onReceive returns, before the
        // coroutine completes.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            AlgorithmReceiver.schedule(context, repository)
            result.finish()
        }
    }
}
