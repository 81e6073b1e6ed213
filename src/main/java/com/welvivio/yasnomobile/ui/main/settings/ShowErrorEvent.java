package com.welvivio.yasnomobile.ui.main.settings;

/**
 * Asks the screen to show an error.
 */
public final class ShowErrorEvent extends SettingsEvent {
    /**
     * The collector shows it only while the fragment still has a view.
     */
    public final Throwable throwable;

    public ShowErrorEvent(Throwable th) {
        super();
        this.throwable = th;
    }
}
