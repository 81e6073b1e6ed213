package com.welvivio.yasnomobile.ui.main.settings;

/**
 * Progress states for the UI.
 */
public abstract class ProgressState {
}
