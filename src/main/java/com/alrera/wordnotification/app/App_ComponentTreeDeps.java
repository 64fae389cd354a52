/*
 * Empty final class with no members; nothing else here refers to it.
 */
package com.alrera.wordnotification.app;

public final class App_ComponentTreeDeps {
}
