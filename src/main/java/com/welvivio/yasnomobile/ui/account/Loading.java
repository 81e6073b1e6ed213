/*
 * Loading state carrying only the isForFile flag; equals, hashCode and toString use just that
 * flag, so two Loading states with the same flag are equal and interchangeable.
 */
package com.welvivio.yasnomobile.ui.account;

public final class Loading extends AccountState {
    public final boolean isForFile;

    public Loading(boolean isForFile) {
        this.isForFile = isForFile;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        if (this.isForFile != ((Loading) obj).isForFile) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        return Boolean.hashCode(this.isForFile);
    }

    public final String toString() {
        return "Loading(isForFile=" + this.isForFile + ")";
    }
}
