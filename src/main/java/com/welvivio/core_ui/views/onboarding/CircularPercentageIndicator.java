/*
 * Ring-shaped progress indicator that shows a 0-100 value in its centre, followed by a percent
 * sign. The constructor inflates the layout into this frame, binds four child views, and applies
 * progress, text padding and ring width from XML attributes through the setters. setTextPadding
 * and setProgressCircleWidth request a new layout. onMeasure then sizes the ring around the widest
 * label, "100%", plus padding.
 */
package com.welvivio.core_ui.views.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.payment.ErrorCardBinding;

import com.welvivio.yasnomobile.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import com.welvivio.core_ui.utils.ViewUtilsKt;


public final class CircularPercentageIndicator extends FrameLayout {

    public int progress;
    public int progressCircleWidth;
    public int textPadding;
    public final ErrorCardBinding binding;

    public CircularPercentageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_circular_percentage_indicator, this);
        // missingId is advanced before each lookup, so the exception names the first child absent
        // from the inflated layout.
        int missingId = R.id.container_title;
        LinearLayout containerTitle = (LinearLayout) ViewBindings.findChildViewById(this, R.id.container_title);
        if (containerTitle != null) {
            missingId = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(this, R.id.progressIndicator);
            if (progressIndicator != null) {
                missingId = R.id.title_progress;
                TextView titleProgress = (TextView) ViewBindings.findChildViewById(this, R.id.title_progress);
                if (titleProgress != null) {
                    missingId = R.id.title_progress_symbol;
                    TextView titleProgressSymbol = (TextView) ViewBindings.findChildViewById(this, R.id.title_progress_symbol);
                    if (titleProgressSymbol != null) {
                        // iconView holds the CircularProgressIndicator and titleView the number
                        // text, as the casts in onMeasure and setProgress rely on.
                        this.binding = new ErrorCardBinding((View) this, (View) containerTitle, (View) progressIndicator, titleProgress, titleProgressSymbol, 0);
                        // Without attrs the fields stay 0, the setters are not called and the
                        // percent sign is never set.
                        if (attrs != null) {
                            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.CircularPercentageIndicator);
                            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                            // Styleable indexes as read here: 0 is progress (default 0), 1 is ring
                            // width (default 1 dp), 2 is text padding (default 0).
                            this.progress = typedArray.getInt(0, 0);
                            this.textPadding = typedArray.getDimensionPixelSize(2, 0);
                            this.progressCircleWidth = typedArray.getDimensionPixelSize(1, (int) ViewUtilsKt.dpToPx(1));
                            titleProgressSymbol.setText("%");
                            // Going through the setters clamps and displays the progress and
                            // requests layout for the padding and ring width.
                            this.setProgress(this.progress);
                            this.setTextPadding(this.textPadding);
                            this.setProgressCircleWidth(this.progressCircleWidth);
                            typedArray.recycle();
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Sizes the circle so that "100%" plus padding fits inside the track
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures with the number view's own paint and the widest value, so the ring keeps one
        // size as progress changes.
        int textWidth = (int) ((TextView) this.binding.titleView).getPaint().measureText("100") + (int) ((TextView) this.binding.titleView).getPaint().measureText("%");
        int diameter = textWidth + this.textPadding * 2;
        // Example: "100" at 30 px plus "%" at 10 px with 8 px padding gives a 56 px diameter, and
        // a 4 px track makes the indicator size 64. The thickness is read before the next line
        // updates it, so a new progressCircleWidth enters this sum only on the following measure
        // pass.
        int equivalentWidth = diameter + 2 * ((CircularProgressIndicator) this.binding.iconView).getTrackThickness();
        ((CircularProgressIndicator) this.binding.iconView).setIndicatorSize(equivalentWidth);
        ((CircularProgressIndicator) this.binding.iconView).setTrackThickness(this.progressCircleWidth);
    }

    public final void setProgress(int value) {
        // Out-of-range input is clamped: 150 shows 100 and -5 shows 0.
        this.progress = RangesKt.coerceIn(value, 0, 100);
        ((CircularProgressIndicator) this.binding.iconView).setProgress(this.progress);
        ((TextView) this.binding.titleView).setText(String.valueOf(this.progress));
    }

    public final void setProgressCircleWidth(int value) {
        this.progressCircleWidth = value;
        // Leads to onMeasure, where the width is actually applied to the track.
        this.requestLayout();
    }

    public final void setTextPadding(int value) {
        this.textPadding = value;
        this.requestLayout();
    }
}
