package com.welvivio.yasnomobile.ui.main.settings.profile;

import app.tasks.e_2;

import oa.y0_2;

/**
 * Error for the profile screen. Equality and hash depend only on the wrapped throwable.
 */
public final class ProfileError {

    public final Throwable throwable;

    public ProfileError(Throwable th) {
        y0_2.s(th, "throwable");
        this.throwable = th;
    }

    public String toString() {
        return e_2.g(new StringBuilder("Error(throwable="), this.throwable, ")");
    }

    public int hashCode() {
        return this.throwable.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileError)) {
            return false;
        }
        if (!y0_2.c(this.throwable, ((ProfileError) obj).throwable)) {
            return false;
        }
        return true;
    }
}
