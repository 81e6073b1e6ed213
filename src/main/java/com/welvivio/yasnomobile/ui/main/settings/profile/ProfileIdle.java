/*
 * Profile event with no data, shared as the single INSTANCE so it can be matched by identity.
 */
package com.welvivio.yasnomobile.ui.main.settings.profile;

public final class ProfileIdle extends ProfileEvent {

    public static final ProfileIdle INSTANCE = new ProfileIdle();
}
