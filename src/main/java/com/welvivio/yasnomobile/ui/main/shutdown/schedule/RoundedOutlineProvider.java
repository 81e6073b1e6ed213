/*
 * Outline that rounds a rectangle from (0,0) to the given width and height, with a corner radius
 * of 20 dp converted to pixels.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    /**
     * The size is fixed at construction, so the outline does not follow later resizes of the view.
     */
    public final int width;
    public final int height;

    public RoundedOutlineProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRoundRect(0, 0, this.width, this.height, com.welvivio.core_ui.utils.ViewUtilsKt.dpToPx(20));
    }
}
