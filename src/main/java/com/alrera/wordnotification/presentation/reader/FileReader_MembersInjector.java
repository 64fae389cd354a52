/*
 * Fills the sessionRepository and context fields of a FileReader after it has been constructed.
 * injectMembers pulls one value from each provider and assigns them in turn. The two static inject
 * methods are public so that the factories and injectors of FileReader's subtypes can reuse them
 * for the inherited fields.
 */
package com.alrera.wordnotification.presentation.reader;

import android.content.Context;

import com.alrera.wordnotification.data.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileReader_MembersInjector implements MembersInjector<FileReader> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public FileReader_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FileReader> create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider) {
    return new FileReader_MembersInjector(sessionRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(FileReader instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    // Context is set after the session repository, and each provider is read once per call.
    injectContext(instance, contextProvider.get());
  }

  public static void injectSessionRepository(FileReader instance,
      SessionRepository sessionRepository) {
    // This is a direct field write, so the field must be reachable from this package. It stays
    // null until this method runs.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectContext(FileReader instance, Context context) {
    instance.context = context;
  }
}
