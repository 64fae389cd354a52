package com.alrera.wordnotification.data.accounts.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The account (one row): how many randomizer cards were remembered and not remembered. */
@Entity(tableName = "account")
data class AccountEntity(
    @PrimaryKey val id: Int = 0,
    val remembered: Int = 0,
    val notRemembered: Int = 0
)
