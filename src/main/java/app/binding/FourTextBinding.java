/*
 * Groups four TextViews under a ConstraintLayout root that getRoot returns.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FourTextBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final ConstraintLayout rootLayout;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The trailing int is never read or stored, so any value gives the same binding; the four
     * texts keep their argument order as first to fourth.
     */
    public FourTextBinding(ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, int unused) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
