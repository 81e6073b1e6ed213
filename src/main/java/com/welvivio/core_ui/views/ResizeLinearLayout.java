/*
 * A LinearLayout that ignores the parent's height limit when measuring and posts a LayoutRunnable
 * after each measure pass. onChangeLayoutSize is a settable one-argument callback with a getter
 * and setter.
 */
package com.welvivio.core_ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeLinearLayout extends LinearLayout {
    public static final int DEFAULT_STYLE_RES;

    public kotlin.jvm.functions.Function1 onChangeLayoutSize;

    /**
     * In UNSPECIFIED mode the size 1 is only a hint, so children can take as much height as they
     * ask for.
     */
    public final int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.UNSPECIFIED);

    static {
        DEFAULT_STYLE_RES = 0;
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final kotlin.jvm.functions.Function1 getOnChangeLayoutSize() {
        return onChangeLayoutSize;
    }

    public final void setOnChangeLayoutSize(kotlin.jvm.functions.Function1 onChangeLayoutSize) {
        this.onChangeLayoutSize = onChangeLayoutSize;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is measured unconstrained; the resulting size is reported after layout.
        super.onMeasure(widthMeasureSpec, unspecifiedSpec);
        // A runnable is queued on every measure pass, so several can be pending when measuring
        // repeats.
        post(new LayoutRunnable(this, 0));
    }
}
