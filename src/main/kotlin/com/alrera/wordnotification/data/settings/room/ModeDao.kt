/*
 * Reads and saves the single mode row, id 0; getMode returns null until a mode is first saved.
 */
package com.alrera.wordnotification.data.settings.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ModeDao {
    @Query("SELECT * FROM mode WHERE id = 0")
    suspend fun getMode(): ModeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMode(mode: ModeEntity)
}
