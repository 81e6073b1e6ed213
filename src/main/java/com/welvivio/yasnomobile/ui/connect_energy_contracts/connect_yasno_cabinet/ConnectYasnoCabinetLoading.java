/*
 * Loading state of the connect screen. withAnimation true makes the collector hide the form behind
 * the animated loading layout, while false only disables the connect button. Equality, hash and
 * text form depend solely on that flag.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

public final class ConnectYasnoCabinetLoading extends ConnectYasnoCabinetState {
    public final boolean withAnimation;

    public ConnectYasnoCabinetLoading(boolean z) {
        this.withAnimation = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectYasnoCabinetLoading)) {
            return false;
        }
        if (this.withAnimation != ((ConnectYasnoCabinetLoading) obj).withAnimation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.withAnimation);
    }

    public final String toString() {
        return "Loading(withAnimation=" + this.withAnimation + ")";
    }
}
