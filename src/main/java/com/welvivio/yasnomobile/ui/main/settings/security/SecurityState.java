package com.welvivio.yasnomobile.ui.main.settings.security;

/**
 * Common parent of screen states such as SecurityLoading and SecuritySettings.
 */
public abstract class SecurityState {
    /**
     * The loading state under the name the Kotlin screen reads. Built here, and SecurityLoading's
     * INSTANCE is this object, so both names hold it whichever class is initialised first.
     */
    public static final SecurityState Loading = new SecurityLoading();

    /** No settings row could be read for the signed-in user. */
    public static final SecurityState SettingsNotFoundError = new SecurityState() {
        @Override
        public String toString() {
            return "SettingsNotFoundError";
        }
    };
}
