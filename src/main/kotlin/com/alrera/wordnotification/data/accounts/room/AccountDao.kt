/*
 * Reads and saves the single account row, id 0, either as a Flow that re-emits on table changes or
 * once. Saving with REPLACE overwrites the row.
 */
package com.alrera.wordnotification.data.accounts.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {
    @Query("SELECT * FROM account WHERE id = 0")
    fun account(): Flow<AccountEntity?>

    @Query("SELECT * FROM account WHERE id = 0")
    suspend fun getAccount(): AccountEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAccount(account: AccountEntity)
}
