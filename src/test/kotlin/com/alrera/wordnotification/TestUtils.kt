package com.alrera.wordnotification

import android.os.Looper
import com.alrera.wordnotification.data.room.AppDatabase
import com.alrera.wordnotification.di.ProvideDataModule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds: Room answers on its own threads. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in 5 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * The app's database file, opened as the app opens it. Another instance than the app's own: what
 * it writes reaches the screens that read it after that.
 */
fun database(): AppDatabase = ProvideDataModule().provideDatabase(RuntimeEnvironment.getApplication())
