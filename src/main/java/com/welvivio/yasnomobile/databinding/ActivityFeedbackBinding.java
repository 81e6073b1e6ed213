package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of R.layout.activity_feedback, a plain LinearLayout with no views of its own (the
 * feedback screen shows its bottom sheets over it).
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    private final LinearLayout rootView;

    public ActivityFeedbackBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        return new ActivityFeedbackBinding((LinearLayout) rootView);
    }
}
