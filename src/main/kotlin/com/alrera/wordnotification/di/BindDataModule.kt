/*
 * Makes the Application the Context injected wherever a plain Context is requested, as in
 * SessionRepository and MainActivityVM.
 */
package com.alrera.wordnotification.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindDataModule {
    @Binds
    abstract fun bindContext(application: Application): Context
}
