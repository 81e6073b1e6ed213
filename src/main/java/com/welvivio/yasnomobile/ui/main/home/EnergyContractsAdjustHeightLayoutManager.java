package com.welvivio.yasnomobile.ui.main.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.t1_2;

import kotlin.jvm.internal.Intrinsics;
import td.c_2;
import zd.d_2;

/**
 * Vertical list that sends its content height to a listener so the container can shrink to fit.
 */
public final class EnergyContractsAdjustHeightLayoutManager extends LinearLayoutManager {
    /**
     * Cleared whenever the list or its items change, so the next layout pass reports the height
     * again.
     */
    public boolean heightReported;
    public final c_2 heightListener;

    public EnergyContractsAdjustHeightLayoutManager(Context context, c_2 function1) {
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        super(1);
        this.heightListener = function1;
    }

    @Override
    public final void V(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.g0(0);
        }
        this.heightReported = false;
    }

    @Override
    public final void c0(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Re-arms the height report after an item change.
        this.heightReported = false;
    }

    @Override
    public final void d0(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.heightReported = false;
    }

    @Override
    public final void f0(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.heightReported = false;
    }

    // Sums the heights of the fully visible children and reports it once when they don't fill the layout.
    @Override
    public final void i0(t1_2 state) {
        super.i0(state);
        View firstView = U0(0, w(), true, false);
        int firstPosition = firstView == null ? -1 : g1_2.J(firstView);
        View lastView = U0(w() - 1, -1, true, false);
        int lastPosition = lastView != null ? g1_2.J(lastView) : -1;
        int last = new d_2(firstPosition, lastPosition).d;
        int i = 0;
        if (firstPosition <= last) {
            while (true) {
                View child = q(firstPosition);
                if (child != null) {
                    i += g1_2.A(child);
                }
                if (firstPosition == last) {
                    break;
                }
                firstPosition++;
            }
        }
        // Reports at most once until something clears the flag; for example, visible children of
        // 120, 120 and 80 px report 320.
        if (!this.heightReported && this.o > i) {
            this.heightListener.invoke(Integer.valueOf(i));
            this.heightReported = true;
        }
    }
}
