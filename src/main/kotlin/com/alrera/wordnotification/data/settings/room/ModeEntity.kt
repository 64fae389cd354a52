package com.alrera.wordnotification.data.settings.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The repetition mode (one row): [mode] indexes [INTERVALS]; the time window from [fromHour] to
 * [toHour] applies when [timeWindow] is on; [days] holds one bit per weekday, Monday first, and
 * applies when [daysOn] is on.
 */
@Entity(tableName = "mode")
data class ModeEntity(
    @PrimaryKey val id: Int = 0,
    val mode: Int = 0,
    val timeWindow: Boolean = false,
    val fromHour: Int = 9,
    val toHour: Int = 21,
    val daysOn: Boolean = false,
    val days: Int = 0b1111111
) {
    val intervals get() = INTERVALS[mode]

    companion object {
        private const val MINUTE = 60_000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR
        private val CURVE = listOf(20 * MINUTE, HOUR, 9 * HOUR, DAY, 2 * DAY, 6 * DAY)

        /** The intervals of each mode: forgetting curve, long forgetting curve, plateau. */
        val INTERVALS = listOf(CURVE, CURVE + listOf(14 * DAY, 31 * DAY), List(7) { 2 * DAY })
    }
}
