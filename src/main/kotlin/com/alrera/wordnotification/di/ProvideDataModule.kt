/*
 * Builds one Room database per app and hands its DAOs to the repositories.
 */
package com.alrera.wordnotification.di

import android.content.Context
import androidx.room.Room
import com.alrera.wordnotification.data.room.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProvideDataModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "word_notification.db").build()

    /**
     * Unscoped, so each injection calls the accessor on the singleton database.
     */
    @Provides
    fun provideDictionaryDao(database: AppDatabase) = database.dictionaryDao()

    @Provides
    fun provideModeDao(database: AppDatabase) = database.modeDao()

    @Provides
    fun provideAccountDao(database: AppDatabase) = database.accountDao()
}
