/*
 * Settings event with one flag; SettingsEventCollector shows the recurrent payment rows only when
 * both this flag and the feature toggle are true.
 */
package com.welvivio.yasnomobile.ui.main.settings;

public final class RecurrentPaymentEnabled extends SettingsEvent {
    public final boolean enabled;

    public RecurrentPaymentEnabled(boolean enabled) {
        super();
        this.enabled = enabled;
    }
}
