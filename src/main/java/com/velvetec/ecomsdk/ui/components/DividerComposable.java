/*
 * Stores a Modifier and two ints, and when invoked with a Composer and a change mask, forwards
 * them to the divider composable or to a token payment screen composable, chosen by the id.
 */
package com.velvetec.ecomsdk.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentScreenKt;

import td.Function2;

public final class DividerComposable implements Function2 {
    public final int $r8$classId;
    public final Modifier f$0;
    public final int f$1;
    public final int f$2;

    /**
     * The id is the last constructor argument, after the two forwarded ints.
     */
    public DividerComposable(Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = modifier;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override // td.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return DividerKt.invoke$lambda$0(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TokenPaymentScreenKt.invoke$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
