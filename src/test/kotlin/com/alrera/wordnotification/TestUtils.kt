package com.alrera.wordnotification

import android.os.Looper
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
