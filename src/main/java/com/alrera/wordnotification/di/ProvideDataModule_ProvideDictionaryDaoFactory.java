/*
 * Supplies the DictionaryDao that ProvideDataModule builds from the AppDatabase. create wires the
 * factory, and get pulls the database from its provider and routes it through the static
 * provideDictionaryDao. Other code can call provideDictionaryDao directly when it already holds
 * both the module and a database.
 */
package com.alrera.wordnotification.di;

import com.alrera.wordnotification.data.dictionaries.room.DictionaryDao;
import com.alrera.wordnotification.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDataModule_ProvideDictionaryDaoFactory implements Factory<DictionaryDao> {
  private final ProvideDataModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideDataModule_ProvideDictionaryDaoFactory(ProvideDataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DictionaryDao get() {
    // This factory caches nothing, so each get repeats both the provider lookup and the module
    // call.
    return provideDictionaryDao(module, databaseProvider.get());
  }

  public static ProvideDataModule_ProvideDictionaryDaoFactory create(ProvideDataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideDataModule_ProvideDictionaryDaoFactory(module, databaseProvider);
  }

  public static DictionaryDao provideDictionaryDao(ProvideDataModule instance,
      AppDatabase database) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDictionaryDao(database));
  }
}
