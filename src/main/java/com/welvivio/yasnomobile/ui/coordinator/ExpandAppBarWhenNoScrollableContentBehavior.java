package com.welvivio.yasnomobile.ui.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.l1_2;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.sequences.k_2;
import kotlin.sequences.l_2;

import oa.y0_2;

/**
 * Expands the app bar when the scrolling child fits entirely, so a collapsed bar cannot stay
 * hidden with no scroll to reveal it.
 */
public final class ExpandAppBarWhenNoScrollableContentBehavior extends AppBarLayout.ScrollingViewBehavior {
    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout appBarLayout;
        y0_2.s(parent, "parent");
        if (!child.canScrollVertically(-1) && !child.canScrollVertically(1) && (appBarLayout = (AppBarLayout) l_2.C0(k_2.z0(l1_2.h(parent)))) != null) {
            // Expanded at once without animation.
            appBarLayout.setExpanded(true, false, true);
        }
        super.onLayoutChild(parent, child, layoutDirection);
        // True tells CoordinatorLayout the child is already laid out.
        return true;
    }

    public ExpandAppBarWhenNoScrollableContentBehavior(Context context, AttributeSet attributeSet) {
        y0_2.s(context, "context");
        super(context, attributeSet);
    }
}
