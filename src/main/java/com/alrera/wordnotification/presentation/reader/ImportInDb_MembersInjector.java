/*
 * Sets the session repository and context on an ImportInDb that already exists. Both fields belong
 * to FileReader, so this class forwards each value to FileReader_MembersInjector instead of
 * writing them itself. Its provider pair matches the one ImportInDb_Factory takes besides the
 * repository.
 */
package com.alrera.wordnotification.presentation.reader;

import android.content.Context;

import com.alrera.wordnotification.data.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportInDb_MembersInjector implements MembersInjector<ImportInDb> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ImportInDb_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ImportInDb> create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    return new ImportInDb_MembersInjector(sessionRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(ImportInDb instance) {
    // Uses the same order as ImportInDb_Factory.get, session repository before context, with each
    // provider asked once per call.
    FileReader_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    FileReader_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
