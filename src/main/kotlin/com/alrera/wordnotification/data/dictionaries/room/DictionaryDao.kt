/*
 * Holds the Room queries for dictionaries and their words. The Flow variants re-emit whenever the
 * tables change and feed the screens. The suspend ones serve one-shot reads and writes from the
 * view models and the alarm.
 */
package com.alrera.wordnotification.data.dictionaries.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DictionaryDao {
    @Query("SELECT * FROM dictionaries ORDER BY id")
    fun dictionaries(): Flow<List<DictionaryEntity>>

    @Query("SELECT * FROM dictionaries ORDER BY id")
    suspend fun getDictionaries(): List<DictionaryEntity>

    /**
     * Two correlated subqueries count all words and the learned ones per dictionary. SQLite stores
     * the Boolean as 0 or 1, so w.learned alone is the test.
     */
    @Query(
        "SELECT d.*, (SELECT COUNT(*) FROM words w WHERE w.dictionaryId = d.id) AS total, " +
            "(SELECT COUNT(*) FROM words w WHERE w.dictionaryId = d.id AND w.learned) AS learned " +
            "FROM dictionaries d ORDER BY d.id"
    )
    fun dictionariesInfo(): Flow<List<DictionaryInfo>>

    @Query("SELECT * FROM dictionaries WHERE id = :id")
    fun dictionary(id: Long): Flow<DictionaryEntity?>

    @Query("SELECT * FROM dictionaries WHERE id = :id")
    suspend fun getDictionary(id: Long): DictionaryEntity?

    @Insert
    suspend fun insertDictionary(dictionary: DictionaryEntity): Long

    /**
     * Matches by primary key; an unknown id changes nothing.
     */
    @Update
    suspend fun updateDictionary(dictionary: DictionaryEntity)

    /**
     * The deleted dictionary's words go too, through the CASCADE foreign key declared on
     * WordEntity.
     */
    @Query("DELETE FROM dictionaries WHERE id = :id")
    suspend fun deleteDictionary(id: Long)

    @Query("SELECT * FROM words WHERE dictionaryId = :dictionaryId ORDER BY id")
    fun words(dictionaryId: Long): Flow<List<WordEntity>>

    @Query("SELECT * FROM words WHERE dictionaryId = :dictionaryId ORDER BY id")
    suspend fun getWords(dictionaryId: Long): List<WordEntity>

    @Query("SELECT * FROM words WHERE id = :id")
    suspend fun getWord(id: Long): WordEntity?

    @Insert
    suspend fun insertWords(words: List<WordEntity>)

    @Update
    suspend fun updateWord(word: WordEntity)

    @Query("DELETE FROM words WHERE id = :id")
    suspend fun deleteWord(id: Long)

    /** The words still to learn in active dictionaries, the most overdue first. */
    @Query(
        "SELECT w.* FROM words w JOIN dictionaries d ON d.id = w.dictionaryId " +
            "WHERE d.isActive AND NOT w.learned ORDER BY w.nextTime, w.id"
    )
    /**
     * The alarm reads only the head of this list, and ordering by id as well keeps that choice
     * stable among equal due times.
     */
    suspend fun getActiveWords(): List<WordEntity>
}
