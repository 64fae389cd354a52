/*
 * Supplies the ModeDao that ProvideDataModule builds from the AppDatabase. get fetches the
 * database from its provider and hands it to provideModeDao, which calls the module and rejects a
 * null result.
 */
package com.alrera.wordnotification.di;

import com.alrera.wordnotification.data.room.AppDatabase;
import com.alrera.wordnotification.data.settings.room.ModeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDataModule_ProvideModeDaoFactory implements Factory<ModeDao> {
  private final ProvideDataModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideDataModule_ProvideModeDaoFactory(ProvideDataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ModeDao get() {
    // Each get repeats the module call, and this factory keeps no result of its own.
    return provideModeDao(module, databaseProvider.get());
  }

  public static ProvideDataModule_ProvideModeDaoFactory create(ProvideDataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideDataModule_ProvideModeDaoFactory(module, databaseProvider);
  }

  public static ModeDao provideModeDao(ProvideDataModule instance, AppDatabase database) {
    // A null from provideModeDao fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModeDao(database));
  }
}
