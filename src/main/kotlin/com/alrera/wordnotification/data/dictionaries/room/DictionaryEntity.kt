/*
 * Defines the Room tables for dictionaries and their words, plus DictionaryInfo, which carries a
 * dictionary with its word counts from dictionariesInfo.
 */
package com.alrera.wordnotification.data.dictionaries.room

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * isActive decides whether a dictionary's words enter the alarm queue; new dictionaries start
 * active.
 */
@Entity(tableName = "dictionaries")
data class DictionaryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val creationDate: Long = System.currentTimeMillis(),
    val isActive: Boolean = true
)

/** A word and its repetition state: [stage] intervals passed, shown again at [nextTime]. */
@Entity(
    tableName = "words",
    foreignKeys = [ForeignKey(
        entity = DictionaryEntity::class,
        parentColumns = ["id"],
        childColumns = ["dictionaryId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("dictionaryId")]
)
data class WordEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dictionaryId: Long,
    val word: String,
    val translation: String,
    val stage: Int = 0,
    val nextTime: Long,
    val learned: Boolean = false
)

data class DictionaryInfo(
    @Embedded val dictionary: DictionaryEntity,
    val total: Int,
    val learned: Int
)
