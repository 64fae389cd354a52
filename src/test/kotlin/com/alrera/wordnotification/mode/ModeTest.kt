package com.alrera.wordnotification.mode

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.alrera.wordnotification.core.services.AlgorithmReceiver
import com.alrera.wordnotification.data.dictionaries.room.DictionaryEntity
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.settings.room.ModeEntity
import com.alrera.wordnotification.database
import com.alrera.wordnotification.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ModeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!
    private val db = database()
    private val now = System.currentTimeMillis()
    private val hour = 3_600_000L

    private fun seed(word: String, nextTime: Long, stage: Int = 0, active: Boolean = true) = runBlocking {
        val dao = db.dictionaryDao()
        val id = dao.insertDictionary(DictionaryEntity(name = word, isActive = active))
        dao.insertWords(listOf(WordEntity(dictionaryId = id, word = word, translation = "$word!", stage = stage, nextTime = nextTime)))
        dao.getWords(id).single()
    }

    private fun reload(word: WordEntity) = runBlocking { db.dictionaryDao().getWord(word.id)!! }

    /** Delivers [intent] as the system does; returns the alarm the receiver then sets. */
    private fun alarm(intent: Intent = Intent(app, AlgorithmReceiver::class.java)): Long {
        alarmManager.cancelAll()
        app.sendBroadcast(intent)
        waitUntil { alarmAt() != null }
        return alarmAt()!!
    }

    private fun alarmAt() = shadowOf(alarmManager).peekNextScheduledAlarm()?.triggerAtMs

    /** The start of the hour [hours] after the one of [time]. */
    private fun hourStart(time: Long, hours: Int) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.HOUR_OF_DAY, hours)
    }

    @Test
    fun theAlarmNotifiesTheDueWordAndMovesItToItsNextStage() {
        val word = seed("cat", now - 1000)
        val next = alarm()
        val extras = shadowOf(notificationManager).allNotifications.single().extras
        assertEquals("cat", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("cat!", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val moved = reload(word)
        assertEquals(1, moved.stage)
        assertEquals(moved.nextTime, next)
        assertTrue(moved.nextTime - now - ModeEntity.INTERVALS[0][1] in 0..60_000)
    }

    @Test
    fun bootSetsTheAlarmAgain() {
        val word = seed("cat", now + hour)
        assertEquals(word.nextTime, alarm(Intent(Intent.ACTION_BOOT_COMPLETED)))
    }

    @Test
    fun outsideTheWindowOrTheDaysNothingIsNotifiedAndTheAlarmMovesToTheirStart() {
        seed("cat", now - 1000)
        val from = hourStart(now, 2).get(Calendar.HOUR_OF_DAY)
        runBlocking { db.modeDao().saveMode(ModeEntity(timeWindow = true, fromHour = from, toHour = (from + 1) % 24)) }
        assertEquals(hourStart(now, 2).timeInMillis, alarm())
        val tomorrow = hourStart(now, 0).apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0) }
        val weekdays = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
        val bit = weekdays.indexOf(tomorrow.get(Calendar.DAY_OF_WEEK))
        runBlocking { db.modeDao().saveMode(ModeEntity(daysOn = true, days = 1 shl bit)) }
        assertEquals(tomorrow.timeInMillis, alarm())
        assertEquals(0, shadowOf(notificationManager).size())
    }

    @Test
    fun onlyDueWordsOfActiveDictionariesAreNotifiedAndALearnedWordNeverAgain() {
        seed("inactive", now - 3000, active = false)
        val last = seed("last", now - 2000, stage = ModeEntity.INTERVALS[0].size - 1)
        val later = seed("later", now + hour)
        assertEquals(later.nextTime, alarm())
        assertEquals("last", shadowOf(notificationManager).allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(reload(last).learned)
        notificationManager.cancelAll()
        assertEquals(later.nextTime, alarm())
        assertEquals(0, shadowOf(notificationManager).size())
    }
}
