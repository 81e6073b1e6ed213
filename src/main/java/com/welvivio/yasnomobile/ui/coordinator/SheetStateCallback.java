/*
 * Holds one callback class for three kinds of target, chosen by type. For slide events, type 0
 * passes the offset to the BottomSheetMoveVerticallyBehavior's onBottomSheetSlide once for each
 * view key in dependencyHeights, and the other types ignore slides. For state changes, type 0 does
 * nothing. Type 1 cancels its target when the state becomes 5. Every other type dismisses its
 * target through dismissInternal at that same state.
 */
package com.welvivio.yasnomobile.ui.coordinator;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.Map;
import java.util.Set;

import n8.b_2;
import n8.f_2;
import n8.g_2;

public final class SheetStateCallback extends b_2 {
    public final int type;
    /**
     * Its runtime type must match type: BottomSheetMoveVerticallyBehavior for 0, f_2 for 1 and g_2
     * otherwise, or the casts below fail.
     */
    public final Object target;

    public SheetStateCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void b(View bottomSheet, float slideOffset) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                BottomSheetMoveVerticallyBehavior bottomSheetMoveVerticallyBehavior = (BottomSheetMoveVerticallyBehavior) obj;
                // Only the key views are used here; the stored heights are ignored.
                for (Map.Entry entry : (Set<Map.Entry>) bottomSheetMoveVerticallyBehavior.dependencyHeights.entrySet()) {
                    View view = (View) entry.getKey();
                    bottomSheetMoveVerticallyBehavior.onBottomSheetSlide.invoke(view, Float.valueOf(slideOffset));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(View bottomSheet, int newState) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                // 5 is the hidden state of the sheet
                if (newState == 5) {
                    ((f_2) obj).cancel();
                    return;
                }
                return;
            default:
                // Covers every type other than 0 and 1.
                if (newState == 5) {
                    DialogFragment dialogFragment = (g_2) obj;
                    int i2 = g_2.R;
                    // All three flags are passed as false.
                    dialogFragment.dismissInternal(false, false, false);
                    return;
                }
                return;
        }
    }
}
