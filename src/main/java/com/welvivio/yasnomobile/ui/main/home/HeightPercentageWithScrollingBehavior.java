/*
 * CoordinatorLayout scrolling-view behavior that caps the child's height at a fraction of the
 * parent's height, read from XML with 0.6 as the default. onMeasureChild measures the child under
 * that cap and keeps the smaller of its natural height and the cap. It then writes that height
 * into the layout params and measures the child again exactly.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.welvivio.yasnomobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class HeightPercentageWithScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {
    public float heightPercentage;

    // Limits the child's height to the configured fraction of the parent's height.
    @Override
    public final boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        float f = this.heightPercentage;
        // A fraction of 0 returns false, letting CoordinatorLayout measure the child its default
        // way.
        if (!(f == 0.0f)) {
            int size = (int) (View.MeasureSpec.getSize(i3) * f);
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and a cap of 0 or less falls back to
            // UNSPECIFIED. Example: a parent height of 1000 with fraction 0.6 gives a cap of 600,
            // so a child wanting 400 keeps 400 and one wanting 900 is cut to 600.
            view.measure(i, size > 0 ? View.MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE) : View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredHeight = view.getMeasuredHeight();
            if (measuredHeight <= size) {
                size = measuredHeight;
            }
            view.getLayoutParams().height = size;
            // 1073741824 is MeasureSpec.EXACTLY, fixing the final height.
            view.measure(i, View.MeasureSpec.makeMeasureSpec(size, 1073741824));
            return true;
        }
        return false;
    }

    public HeightPercentageWithScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.heightPercentage = 0.6f;
        int[] styleable = R.styleable.HeightPercentageWithScrollingBehavior;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, styleable);
        // Index 0 of the styleable array holds the fraction, and the TypedArray is recycled right
        // after reading it.
        this.heightPercentage = typedArray.getFloat(0, 0.6f);
        typedArray.recycle();
    }
}
