/*
 * Routes one argument to one of two Verify2dScreenKt handlers chosen by $revIndex, casting the
 * stored target and the argument to the types that handler takes.
 */
package com.velvetec.ecomsdk.ui.auth2d;

import androidx.compose.foundation.text.p_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.ui.focus.g_2;
import androidx.compose.ui.layout.o_2;

import kotlin.jvm.functions.Function1;

public final class OneArgDispatcher implements Function1 {

    public final int $revIndex;
    public final Object target;

    public OneArgDispatcher(Object target, int $revIndex) {
        this.$revIndex = $revIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int $revIndex = this.$revIndex;
        Object target = this.target;
        // Index 0 selects onLayoutPositioned, and every other index selects onKeyboardAction, so
        // target must be a g_2 for any non-zero index.
        switch ($revIndex) {
            case 0: {
                return Verify2dScreenKt.onLayoutPositioned((d1_2) target, (o_2) value);
            }
            default:
                return Verify2dScreenKt.onKeyboardAction((g_2) target, (p_2) value);
        }
    }

}
