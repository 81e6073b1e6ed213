/*
 * Empty common base for main-screen events, both singletons and events carrying data.
 */
package com.welvivio.yasnomobile.ui.main;

public abstract class MainEvent {
}
