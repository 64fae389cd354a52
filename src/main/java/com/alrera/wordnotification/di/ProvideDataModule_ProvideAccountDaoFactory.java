/*
 * Hands out the AccountDao that ProvideDataModule builds from the AppDatabase. The graph wires it
 * through create, then get resolves the database and passes it to the static provideAccountDao,
 * which holds the actual module call.
 */
package com.alrera.wordnotification.di;

import com.alrera.wordnotification.data.accounts.room.AccountDao;
import com.alrera.wordnotification.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDataModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final ProvideDataModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideDataModule_ProvideAccountDaoFactory(ProvideDataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountDao get() {
    // The database provider is asked again on every call, and whether the same AppDatabase comes
    // back depends on that provider.
    return provideAccountDao(module, databaseProvider.get());
  }

  public static ProvideDataModule_ProvideAccountDaoFactory create(ProvideDataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideDataModule_ProvideAccountDaoFactory(module, databaseProvider);
  }

  public static AccountDao provideAccountDao(ProvideDataModule instance, AppDatabase database) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, rather than letting it fail later at a query.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDao(database));
  }
}
