/*
 * Injects the session repository and context into an ImportInCash that already exists. It writes
 * no fields of its own and forwards both values to FileReader_MembersInjector, since those fields
 * live on FileReader. ImportInCash_Factory performs the same two steps after construction.
 */
package com.alrera.wordnotification.presentation.reader;

import android.content.Context;

import com.alrera.wordnotification.data.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportInCash_MembersInjector implements MembersInjector<ImportInCash> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ImportInCash_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ImportInCash> create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    return new ImportInCash_MembersInjector(sessionRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(ImportInCash instance) {
    // The session repository is set first, then the context, and each provider is read once per
    // injectMembers call.
    FileReader_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    FileReader_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
