/*
 * Declares one member-injection method that fills an App instance's dependencies.
 */
package com.alrera.wordnotification.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
