/*
 * Drives the repetition loop by alarm: each firing takes the earliest unlearned word, notifies it
 * if it is due and allowed, advances its stage and due time, then re-arms the alarm. schedule is
 * shared with the restore receiver and the view models. It always reuses one PendingIntent, so at
 * most one word alarm is pending.
 */
package com.alrera.wordnotification.core.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.settings.room.ModeEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

/** The word alarm: inside the mode's window and days it shows the most overdue word and moves it on a stage. */
@AndroidEntryPoint(BroadcastReceiver::class)
class AlgorithmReceiver : Hilt_AlgorithmReceiver() {
    @Inject
    lateinit var repository: DictionaryRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // goAsync keeps the broadcast alive after onReceive returns, until finish releases it
        // below.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            val now = System.currentTimeMillis()
            val mode = repository.getMode()
            val word = repository.getActiveWords().firstOrNull()
            // If the word is not yet due, or the mode forbids this hour or day, nothing is shown
            // and only the next alarm is set.
            if (word != null && word.nextTime <= now && mode.allows(Calendar.getInstance())) {
                notify(context, word)
                val stage = word.stage + 1
                // Mode 0 has six intervals. A shown stage-0 word becomes stage 1, due in an hour.
                // At stage 6 getOrNull gives null, so the word is marked learned and leaves the
                // queue.
                val interval = mode.intervals.getOrNull(stage)
                repository.updateWord(word.copy(stage = stage, nextTime = now + (interval ?: 0), learned = interval == null))
            }
            // This runs after the update, so schedule sees the word's new nextTime and the chain
            // of alarms continues.
            schedule(context, repository)
            result.finish()
        }
    }

    private fun notify(context: Context, word: WordEntity) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.words)).build()
        )
        // The word's id is the notification id, so the same word replaces its earlier notice while
        // different words stack.
        manager.notify(
            word.id.toInt(),
            NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.drawable.ic_adding_words)
                .setContentTitle(word.word).setContentText(word.translation).build()
        )
    }

    companion object {
        private const val CHANNEL = "words"

        /** Sets the next alarm at the earliest next time of the active words, moved into the mode's window and days. */
        suspend fun schedule(context: Context, repository: DictionaryRepository) {
            val alarms = context.getSystemService(AlarmManager::class.java)!!
            // The same request code and Intent give the same PendingIntent, so each set replaces
            // the pending alarm and cancel removes it.
            val operation = PendingIntent.getBroadcast(
                context, 0, Intent(context, AlgorithmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // maxOf brings an overdue word to now. The result is null when no unlearned word in an
            // active dictionary remains.
            val next = repository.getActiveWords().firstOrNull()?.let {
                repository.getMode().nextAllowed(maxOf(it.nextTime, System.currentTimeMillis()))
            }
            if (next == null) alarms.cancel(operation)
            else alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, operation)
        }

        /** Whether [c] lies in the window (it may pass midnight) and on a selected day (bit 0 = Monday). */
        private fun ModeEntity.allows(c: Calendar): Boolean {
            val hour = c.get(Calendar.HOUR_OF_DAY)
            // A 9–21 window passes hours 9 through 20. A 22–6 window wraps midnight and passes 22,
            // 23 and 0 through 5. Equal hours pass every hour.
            val inWindow = if (fromHour < toHour) hour in fromHour until toHour else hour >= fromHour || hour < toHour
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, and (d + 5) % 7 puts Monday=2 at bit 0
            // and Sunday at bit 6. Kotlin parses this as ((days shr n) and 1) == 1.
            return (!timeWindow || inWindow) && (!daysOn || days shr (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 and 1 == 1)
        }

        /** [time] if allowed, else the next whole hour that is (a window's start or a day's midnight); null if none. */
        private fun ModeEntity.nextAllowed(time: Long): Long? {
            val c = Calendar.getInstance().apply { timeInMillis = time }
            // 192 hourly steps exceed a week, so any selected day is reached. With no day bit set
            // the loop ends, and the null result cancels the alarm.
            repeat(8 * 24) {
                if (allows(c)) return c.timeInMillis
                // Adding an hour and then truncating means 22:40 is next tried at 23:00, so every
                // later candidate is a whole hour.
                c.add(Calendar.HOUR_OF_DAY, 1)
                c.set(Calendar.MINUTE, 0)
                c.set(Calendar.SECOND, 0)
                c.set(Calendar.MILLISECOND, 0)
            }
            return null
        }
    }
}
