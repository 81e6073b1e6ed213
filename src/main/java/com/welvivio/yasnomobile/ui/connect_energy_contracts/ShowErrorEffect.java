/*
 * Error effect that carries one Throwable and takes its equality, hash and text from it.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEffect extends ConnectEnergyContractsEffect {
    public final Throwable throwable;

    public ShowErrorEffect(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.throwable,
                ((ShowErrorEffect) obj).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throwable does not override equals or hashCode, so unless a subclass does, two effects
        // are equal only when they hold the same exception object.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(throwable=" + this.throwable + ")";
    }
}
