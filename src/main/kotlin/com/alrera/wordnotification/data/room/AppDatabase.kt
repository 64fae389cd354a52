/*
 * Room database holding the four tables; Room generates the implementation and its DAO accessors.
 */
package com.alrera.wordnotification.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alrera.wordnotification.data.accounts.room.AccountDao
import com.alrera.wordnotification.data.accounts.room.AccountEntity
import com.alrera.wordnotification.data.dictionaries.room.DictionaryDao
import com.alrera.wordnotification.data.dictionaries.room.DictionaryEntity
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.settings.room.ModeDao
import com.alrera.wordnotification.data.settings.room.ModeEntity

/**
 * Any change to these entities needs a higher version and a migration, or Room refuses to open an
 * existing database. No schema file is exported.
 */
@Database(
    entities = [DictionaryEntity::class, WordEntity::class, ModeEntity::class, AccountEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dictionaryDao(): DictionaryDao
    abstract fun modeDao(): ModeDao
    abstract fun accountDao(): AccountDao
}
