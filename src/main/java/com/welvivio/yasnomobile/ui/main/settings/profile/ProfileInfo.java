/*
 * Profile event carrying the user's info. Unlike ProfileError it accepts null, so hashCode and
 * equals both handle a null userInfo.
 */
package com.welvivio.yasnomobile.ui.main.settings.profile;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.models.user.UserInfo;

public final class ProfileInfo extends ProfileEvent {

    public final UserInfo userInfo;

    public ProfileInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String toString() {
        return "Info(userInfo=" + this.userInfo + ")";
    }

    public int hashCode() {
        UserInfo userInfo = this.userInfo;
        // A null userInfo hashes to 0, consistent with equals, where two null infos compare equal
        // through the null-safe areEqual.
        if (userInfo != null) {
            return userInfo.hashCode();
        }
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, ((ProfileInfo) obj).userInfo)) {
            return false;
        }
        return true;
    }
}
