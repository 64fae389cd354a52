/*
 * Drives the mode settings screen, the alarm receiver and boot handling under Robolectric against
 * the test database, checking which words get notified and which alarm is left scheduled. Words
 * are stored through seed, a broadcast is sent through alarm, and the expected trigger time is
 * read back from the shadow AlarmManager. hourStart builds the hour boundaries that the expected
 * times are compared with. The screen test sets hours through pickHour and polls with waitUntil,
 * because the saved mode and the new alarm appear only after the click has been handled.
 */
package com.alrera.wordnotification.mode

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import com.alrera.wordnotification.R
import com.alrera.wordnotification.core.services.AlgorithmReceiver
import com.alrera.wordnotification.data.dictionaries.room.DictionaryEntity
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.settings.room.ModeEntity
import com.alrera.wordnotification.database
import com.alrera.wordnotification.databinding.FragmentModeSettingsBinding
import com.alrera.wordnotification.presentation.MainActivity
import com.alrera.wordnotification.presentation.settings.ModeSettingsFragment
import com.alrera.wordnotification.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ModeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!
    private val db = database()
    /**
     * Read once per test instance, and JUnit makes a new instance for each test, so every test
     * measures due times from its own start.
     */
    private val now = System.currentTimeMillis()
    /**
     * One hour in milliseconds.
     */
    private val hour = 3_600_000L

    /**
     * Stores one dictionary named after the word, holding that single word with the word plus "!"
     * as its translation. It returns the word as read back, so its id is filled in; single()
     * throws unless exactly one word was stored.
     */
    private fun seed(word: String, nextTime: Long, stage: Int = 0, active: Boolean = true) = runBlocking {
        val dao = db.dictionaryDao()
        val id = dao.insertDictionary(DictionaryEntity(name = word, isActive = active))
        dao.insertWords(listOf(WordEntity(dictionaryId = id, word = word, translation = "$word!", stage = stage, nextTime = nextTime)))
        dao.getWords(id).single()
    }

    /**
     * Reads the word again after the receiver has changed it; the !! fails the test if the row is
     * gone.
     */
    private fun reload(word: WordEntity) = runBlocking { db.dictionaryDao().getWord(word.id)!! }

    /** Delivers [intent] as the system does; returns the alarm the receiver then sets. */
    private fun alarm(intent: Intent = Intent(app, AlgorithmReceiver::class.java)): Long {
        // Without clearing first, an alarm left by an earlier call or by the screen would satisfy
        // the wait before the receiver had run.
        alarmManager.cancelAll()
        app.sendBroadcast(intent)
        waitUntil { alarmAt() != null }
        return alarmAt()!!
    }

    /**
     * Trigger time of the earliest alarm still pending, or null when none is set.
     */
    private fun alarmAt() = shadowOf(alarmManager).peekNextScheduledAlarm()?.triggerAtMs

    /** The start of the hour [hours] after the one of [time]. */
    private fun hourStart(time: Long, hours: Int) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // Adding to HOUR_OF_DAY carries into the next day, e.g. 23:10 with 2 hours gives 01:00 the
        // following day, while 14:37 gives 16:00.
        add(Calendar.HOUR_OF_DAY, hours)
    }

    private fun openScreen(): FragmentModeSettingsBinding {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = ModeSettingsFragment()
        activity.open(fragment)
        // The binding can only be made once the fragment has created its view, and the test then
        // waits for the loadFrame view to be gone before it taps anything.
        waitUntil { fragment.view != null }
        return FragmentModeSettingsBinding.bind(fragment.requireView()).also { screen ->
            waitUntil { screen.loadFrame.root.visibility == View.GONE }
        }
    }

    /**
     * Works on the time dialog opened by the last tap: it sets the picker to the hour and confirms
     * with saveTime.
     */
    private fun pickHour(hour: Int) = ShadowDialog.getLatestDialog().run {
        findViewById<NumberPicker>(R.id.piker)!!.value = hour
        findViewById<Button>(R.id.saveTime)!!.performClick()
    }

    @Test
    fun theScreenEditsSavesAndResetsTheModeAndSavingReschedules() {
        val word = seed("cat", now + hour)
        val screen = openScreen()
        // Before anything is edited, the alarm already stands at the due time of the only word.
        waitUntil { alarmAt() == word.nextTime }
        // The window starts at the second hour after the due hour. For example, now 10:20 gives
        // nextTime 11:20, so from is 13:00 and h is 13, which is later than the due time. The
        // alarm therefore has to move to the window start.
        val from = hourStart(word.nextTime, 2)
        val h = from.get(Calendar.HOUR_OF_DAY)
        with(screen) {
            fun day1() = (text1.background as ColorDrawable).color
            plateauEffect.performClick()
            // Tapping text1 turns the first day off, which clears bit 0 of days in the saved
            // entity below.
            text1.performClick()
            timeIntervals.performClick()
            time1.performClick()
            pickHour(h)
            time2.performClick()
            // The modulo wraps the end hour, so h = 23 gives 0.
            pickHour((h + 1) % 24)
            // Saving is tapped only once the picked hour shows on time1 and the first day shows as
            // unselected, so the save sees every edit.
            waitUntil { time1.text.toString() == "$h:00" && day1() == app.getColor(R.color.day_unselected) }
            saveButton.performClick()
            // Choosing plateauEffect is expected to store mode 2. The days mask keeps six of the
            // seven bits, all but bit 0.
            val saved = ModeEntity(mode = 2, timeWindow = true, fromHour = h, toHour = (h + 1) % 24, days = 0b1111110)
            // The save has to both store the entity and reschedule the alarm to the start of the
            // window.
            waitUntil { runBlocking { db.modeDao().getMode() } == saved && alarmAt() == from.timeInMillis }
            resettingButton.performClick()
            // Resetting brings back the forgetfulness curve, turns the time window off and marks
            // the first day as selected again.
            waitUntil { forgetfulnessCurve.isChecked && !timeIntervals.isChecked && day1() == app.getColor(R.color.day_selected) }
        }
    }

    @Test
    fun theInfoDialogListsTheIntervalsOfEachMode() {
        openScreen().infoButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            "20 minutes, 1 hour, 9 hours, 1 day, 2 days, 6 days, 14 days, 31 days",
            dialog.findViewById<TextView>(R.id.show_intervals_2)!!.text.toString()
        )
        // The ok button is expected to close the dialog.
        dialog.findViewById<Button>(R.id.ok_button)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theAlarmNotifiesTheDueWordAndMovesItToItsNextStage() {
        // Due one second in the past, so the very first alarm has to notify it.
        val word = seed("cat", now - 1000)
        val next = alarm()
        val extras = shadowOf(notificationManager).allNotifications.single().extras
        assertEquals("cat", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("cat!", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val moved = reload(word)
        assertEquals(1, moved.stage)
        assertEquals(moved.nextTime, next)
        // The new due time is the interval at index 1 of the first INTERVALS row, counted from
        // when the alarm ran. Up to one minute is allowed for the time that passed since now was
        // read.
        assertTrue(moved.nextTime - now - ModeEntity.INTERVALS[0][1] in 0..60_000)
    }

    @Test
    fun bootSetsTheAlarmAgain() {
        val word = seed("cat", now + hour)
        // The boot intent names no receiver, so it reaches whichever receiver the manifest
        // registers for it. The expected alarm is the word's own due time.
        assertEquals(word.nextTime, alarm(Intent(Intent.ACTION_BOOT_COMPLETED)))
    }

    @Test
    fun outsideTheWindowOrTheDaysNothingIsNotifiedAndTheAlarmMovesToTheirStart() {
        seed("cat", now - 1000)
        // A one-hour window that starts two hour boundaries ahead, so the overdue word falls
        // outside it.
        val from = hourStart(now, 2).get(Calendar.HOUR_OF_DAY)
        runBlocking { db.modeDao().saveMode(ModeEntity(timeWindow = true, fromHour = from, toHour = (from + 1) % 24)) }
        assertEquals(hourStart(now, 2).timeInMillis, alarm())
        // Midnight at the start of tomorrow. The minutes are already zero from hourStart, so only
        // the hour has to be set.
        val tomorrow = hourStart(now, 0).apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0) }
        val weekdays = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
        // Gives the day's index in a Monday-first week; for example, if tomorrow is Wednesday, bit
        // is 2 and days becomes 0b100.
        val bit = weekdays.indexOf(tomorrow.get(Calendar.DAY_OF_WEEK))
        // Allows only tomorrow, so the next allowed moment is tomorrow at midnight.
        runBlocking { db.modeDao().saveMode(ModeEntity(daysOn = true, days = 1 shl bit)) }
        assertEquals(tomorrow.timeInMillis, alarm())
        // Neither mode may notify the overdue word.
        assertEquals(0, shadowOf(notificationManager).size())
    }

    @Test
    fun onlyDueWordsOfActiveDictionariesAreNotifiedAndALearnedWordNeverAgain() {
        // This word is overdue, but its dictionary is inactive, so it must never be notified.
        seed("inactive", now - 3000, active = false)
        // Starts at the last stage of the first INTERVALS row, so one more step marks it learned
        // rather than rescheduling it.
        val last = seed("last", now - 2000, stage = ModeEntity.INTERVALS[0].size - 1)
        val later = seed("later", now + hour)
        // The alarm goes to the only remaining due time; the inactive and learned words do not
        // count toward it.
        assertEquals(later.nextTime, alarm())
        assertEquals("last", shadowOf(notificationManager).allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(reload(last).learned)
        notificationManager.cancelAll()
        // A second run notifies nothing, because the learned word is not picked again and the
        // inactive one is still skipped.
        assertEquals(later.nextTime, alarm())
        assertEquals(0, shadowOf(notificationManager).size())
    }
}
