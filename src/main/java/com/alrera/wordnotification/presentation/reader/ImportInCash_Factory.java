/*
 * Builds ImportInCash in two steps. The constructor receives the CashDictionaryRepository, and
 * then the session repository and context are set on the fields it inherits from FileReader, using
 * FileReader's injector. Because the field writes come after construction, the ImportInCash
 * constructor cannot rely on those two fields. create wires the three providers.
 */
package com.alrera.wordnotification.presentation.reader;

import android.content.Context;

import com.alrera.wordnotification.data.dictionaries.CashDictionaryRepository;
import com.alrera.wordnotification.data.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportInCash_Factory implements Factory<ImportInCash> {
  private final Provider<CashDictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ImportInCash_Factory(
      Provider<CashDictionaryRepository> dictionaryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportInCash get() {
    ImportInCash instance = newInstance(dictionaryRepositoryProvider.get());
    // ImportInCash is passed where a FileReader is expected, so it is a FileReader subtype and
    // these are the fields FileReader declares.
    FileReader_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    FileReader_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ImportInCash_Factory create(
      Provider<CashDictionaryRepository> dictionaryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    return new ImportInCash_Factory(dictionaryRepositoryProvider, sessionRepositoryProvider, contextProvider);
  }

  public static ImportInCash newInstance(CashDictionaryRepository dictionaryRepository) {
    // Runs only the constructor and leaves both inherited fields unset, so a direct caller must
    // inject them itself.
    return new ImportInCash(dictionaryRepository);
  }
}
