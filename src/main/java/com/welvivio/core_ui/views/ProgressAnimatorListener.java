/*
 * Animator update listener that routes each frame to one of two progress bars, chosen by i. With 0
 * the animator goes to SegmentedProgressBar.updateProgressFromAnimator; with any other value it
 * goes to StepProgressBar.onAnimationUpdate. view must be the matching bar type, because it is
 * cast without a check.
 */
package com.welvivio.core_ui.views;

import android.animation.ValueAnimator;
import android.view.View;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int i;

    public ProgressAnimatorListener(View view, int i) {
        this.i = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.i;
        View view = this.view;
        switch (i) {
            case 0:
                SegmentedProgressBar.updateProgressFromAnimator((SegmentedProgressBar) view, valueAnimator);
                return;
            default:
                StepProgressBar.onAnimationUpdate((StepProgressBar) view, valueAnimator);
                return;
        }
    }
}
