/*
 * Effect wrapping a Throwable to report an error; equality and hash follow the throwable.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends LoyaltySettingsEffect {
    public final Throwable throwable;

    @Override
    public final String toString() {
        return app.tasks.HashCombiner.appendWithSuffix(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }

    public ShowError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowError)) {
            return false;
        }
        // Throwable does not override equals, so unless a subclass does, two effects are equal
        // only when they hold the same throwable instance.
        return Intrinsics.areEqual(this.throwable, ((ShowError) object).throwable);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when throwable is null.
        return this.throwable.hashCode();
    }
}
