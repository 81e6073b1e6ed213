/*
 * Holds the views of a form screen, namely toolbar, action button, drop-down, radio card,
 * segmented progress bar, status text and two text inputs, under a CoordinatorLayout root that
 * getRoot returns. The constructor only stores references, so the caller must resolve every view
 * first.
 */
package app.binding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welvivio.core_ui.views.RadioButtonCardView;
import com.welvivio.core_ui.views.SegmentedProgressBar;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final YasnoDropDownInputLayout dropDownLayout;
    public final RadioButtonCardView radioCard;
    public final SegmentedProgressBar progressBar;
    public final TextView statusView;
    public final YasnoTextInputLayout firstInputLayout;
    public final YasnoTextInputLayout secondInputLayout;
    public final CoordinatorLayout rootView;

    /**
     * Arguments come root first and toolbar last, an order unlike the field declarations; callers
     * must follow this parameter order, because the two input layouts share a type and a swapped
     * pair would still compile.
     */
    public FormScreenBinding(CoordinatorLayout rootView, YasnoDropDownInputLayout dropDownLayout, RadioButtonCardView radioCard, SegmentedProgressBar progressBar, TextView statusView, MaterialButton actionButton, YasnoTextInputLayout firstInputLayout, YasnoTextInputLayout secondInputLayout, MaterialToolbar toolbar) {
        this.dropDownLayout = dropDownLayout;
        this.radioCard = radioCard;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.actionButton = actionButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.toolbar = toolbar;
        this.rootView = rootView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
