/*
 * Builds ImportInDb the way ImportInCash is built, but with a DictionaryRepository. The
 * constructor gets the repository, then FileReader's static injectors set the session repository
 * and context. Those two fields are therefore still null while the ImportInDb constructor runs.
 * Each get resolves all three providers again and returns a new instance.
 */
package com.alrera.wordnotification.presentation.reader;

import android.content.Context;

import com.alrera.wordnotification.data.dictionaries.DictionaryRepository;
import com.alrera.wordnotification.data.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportInDb_Factory implements Factory<ImportInDb> {
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ImportInDb_Factory(Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportInDb get() {
    ImportInDb instance = newInstance(dictionaryRepositoryProvider.get());
    // ImportInDb is accepted as a FileReader here, so the inherited FileReader fields are the ones
    // being set.
    FileReader_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    FileReader_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ImportInDb_Factory create(
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    return new ImportInDb_Factory(dictionaryRepositoryProvider, sessionRepositoryProvider, contextProvider);
  }

  public static ImportInDb newInstance(DictionaryRepository dictionaryRepository) {
    // Runs only the constructor. A caller using this directly must inject the FileReader fields
    // itself, for example through ImportInDb_MembersInjector.
    return new ImportInDb(dictionaryRepository);
  }
}
