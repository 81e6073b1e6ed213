/*
 * Screen state shown while work is pending. withAnimation chooses between the full loading
 * animation layout and merely disabling the connect button, as the collector applies it.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

public final class LoadingState extends PersonalAccountNumberState {

    public final boolean withAnimation;

    public LoadingState(boolean withAnimation) {
        this.withAnimation = withAnimation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoadingState)) return false;
        LoadingState other = (LoadingState) obj;
        // Equal whenever the flags match, so two Loading(false) states compare equal.
        return withAnimation == other.withAnimation;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(withAnimation);
    }

    @Override
    public final String toString() {
        return "Loading(withAnimation=" + withAnimation + ')';
    }
}
