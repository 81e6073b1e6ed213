/*
 * Lays out a scrolling view under an AppBarLayout and expands the app bar when the content cannot
 * scroll in either direction. On each layout it checks upward (-1) and downward (1) scrolling of
 * the child. If both are impossible, it finds the first AppBarLayout among the parent's direct
 * children and expands it without animation. Otherwise a collapsed bar could stay collapsed with
 * no scrolling left to bring it back.
 */
package com.welvivio.yasnomobile.ui.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewGroupKt;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.sequences.SequencesKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAppBarWhenNoScrollableContentBehavior extends AppBarLayout.ScrollingViewBehavior {
    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout appBarLayout;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (!child.canScrollVertically(-1) && !child.canScrollVertically(1) && (appBarLayout = (AppBarLayout) SequencesKt.firstOrNull(SequencesKt.filterIsInstance(ViewGroupKt.getChildren(parent), AppBarLayout.class))) != null) {
            // The second argument, false, applies the expansion at once with no animation; if no
            // AppBarLayout child exists, nothing is expanded.
            appBarLayout.setExpanded(true, false);
        }
        super.onLayoutChild(parent, child, layoutDirection);
        // Returns true to report that this behavior has laid out the child.
        return true;
    }

    public ExpandAppBarWhenNoScrollableContentBehavior(Context context, AttributeSet attributeSet) {
        // The (Context, AttributeSet) constructor lets the behavior be created from a layout
        // attribute; a null context fails the check after the superclass is built.
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
