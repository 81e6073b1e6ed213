/*
 * Base type for profile screen events such as ProfileIdle and ProfileInfo; it declares no members.
 */
package com.welvivio.yasnomobile.ui.main.settings.profile;

public abstract class ProfileEvent {
}
