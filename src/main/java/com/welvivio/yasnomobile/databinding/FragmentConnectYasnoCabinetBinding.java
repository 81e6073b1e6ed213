/*
 * Keeps typed references to the views of the screen for connecting a cabinet by login and
 * password, and exposes several of them under a second set of names. bind checks eleven ids in
 * layout order, builds the object, then checks one more id, animationView, and stores it on the
 * binding. The constructor copies the login and password views and the continue button into alias
 * fields. An alias and its source field always refer to the same view object, so changing a view
 * through one name is visible through the other. getRoot returns the LinearLayout root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.contract.ConnectRegion;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_connect_yasno_cabinet that have an id, as the screens read them.
 */
public final class FragmentConnectYasnoCabinetBinding implements ViewBinding {
    /**
     * The inflated layout, returned by getRoot. Every other view here is found inside it.
     */
    private final LinearLayout rootView;

    public final LottieAnimationView animationViewResult;

    public final MaterialButton buttonContinue;

    public final YasnoDropDownInputLayout<ConnectRegion> dropDownRegions;

    public final MessageView errorMessageView;

    public final LinearLayout linearLayoutData;

    public final LinearLayout linearLayoutLoading;

    public final MaterialTextView textForgotPassword;

    public final TextInputEditText textInputLogin;

    public final YasnoTextInputLayout textInputLoginLayout;

    public final TextInputEditText textInputPassword;

    public final YasnoTextInputLayout textInputPasswordLayout;

    /** The loader shown while a slow request runs. */
    public LottieAnimationView animationView;

    /** The views under the names the screen's collector uses. */
    public MaterialButton buttonConnect;

    /**
     * Set by the constructor to the same object as textInputLoginLayout.
     */
    public YasnoTextInputLayout loginInputLayout;

    /**
     * Set by the constructor to the same object as textInputPasswordLayout.
     */
    public YasnoTextInputLayout passwordInputLayout;

    /**
     * Typed as the core_ui edit text rather than TextInputEditText. The constructor casts the
     * login field to this type to fill it.
     */
    public com.welvivio.core_ui.views.YasnoTextInputEditText loginEditText;

    /**
     * Set by the constructor to the same object as textInputPassword, with no cast.
     */
    public TextInputEditText passwordEditText;

    /**
     * Fills the eleven final fields and then the five alias fields from the same arguments.
     * animationView is not a parameter and stays null until bind sets it.
     */
    public FragmentConnectYasnoCabinetBinding(LinearLayout rootView, LottieAnimationView animationViewResult, MaterialButton buttonContinue, YasnoDropDownInputLayout<ConnectRegion> dropDownRegions, MessageView errorMessageView, LinearLayout linearLayoutData, LinearLayout linearLayoutLoading, MaterialTextView textForgotPassword, TextInputEditText textInputLogin, YasnoTextInputLayout textInputLoginLayout, TextInputEditText textInputPassword, YasnoTextInputLayout textInputPasswordLayout) {
        this.rootView = rootView;
        this.animationViewResult = animationViewResult;
        this.buttonContinue = buttonContinue;
        this.dropDownRegions = dropDownRegions;
        this.errorMessageView = errorMessageView;
        this.linearLayoutData = linearLayoutData;
        this.linearLayoutLoading = linearLayoutLoading;
        this.textForgotPassword = textForgotPassword;
        this.textInputLogin = textInputLogin;
        this.textInputLoginLayout = textInputLoginLayout;
        this.textInputPassword = textInputPassword;
        this.textInputPasswordLayout = textInputPasswordLayout;
        // buttonConnect and buttonContinue then refer to one button. A listener set through either
        // name replaces the one set through the other.
        this.buttonConnect = buttonContinue;
        this.loginInputLayout = textInputLoginLayout;
        this.passwordInputLayout = textInputPasswordLayout;
        // The login view must be the core_ui edit text or a subclass of it. A plain
        // TextInputEditText throws ClassCastException here. bind does not catch it, so that error
        // reaches the caller instead of the missing-view message.
        this.loginEditText = (com.welvivio.core_ui.views.YasnoTextInputEditText) textInputLogin;
        this.passwordEditText = textInputPassword;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentConnectYasnoCabinetBinding bind(View rootView) {
        // Tracks the id under lookup so the throw after the labelled block can name the first
        // missing one.
        int id;
        missingId: {
            id = R.id.animationViewResult;
            LottieAnimationView animationViewResult = ViewBindings.findChildViewById(rootView, id);
            if (animationViewResult == null) {
                break missingId;
            }

            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.dropDownRegions;
            YasnoDropDownInputLayout<ConnectRegion> dropDownRegions = ViewBindings.findChildViewById(rootView, id);
            if (dropDownRegions == null) {
                break missingId;
            }

            id = R.id.errorMessageView;
            MessageView errorMessageView = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageView == null) {
                break missingId;
            }

            id = R.id.linearLayoutData;
            LinearLayout linearLayoutData = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutData == null) {
                break missingId;
            }

            id = R.id.linearLayoutLoading;
            LinearLayout linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLoading == null) {
                break missingId;
            }

            id = R.id.textForgotPassword;
            MaterialTextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (textForgotPassword == null) {
                break missingId;
            }

            id = R.id.textInputLogin;
            TextInputEditText textInputLogin = ViewBindings.findChildViewById(rootView, id);
            if (textInputLogin == null) {
                break missingId;
            }

            id = R.id.textInputLoginLayout;
            YasnoTextInputLayout textInputLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLoginLayout == null) {
                break missingId;
            }

            id = R.id.textInputPassword;
            TextInputEditText textInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputPassword == null) {
                break missingId;
            }

            id = R.id.textInputPasswordLayout;
            YasnoTextInputLayout textInputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputPasswordLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout and the alias casts in the constructor both run only once
            // all eleven views were found.
            FragmentConnectYasnoCabinetBinding binding = new FragmentConnectYasnoCabinetBinding((LinearLayout) rootView, animationViewResult, buttonContinue, dropDownRegions, errorMessageView, linearLayoutData, linearLayoutLoading, textForgotPassword, textInputLogin, textInputLoginLayout, textInputPassword, textInputPasswordLayout);
            // Checked only after construction, yet still required. If it is missing, the new
            // object is discarded and the NullPointerException below is thrown.
            id = R.id.animationView;
            binding.animationView = ViewBindings.findChildViewById(rootView, id);
            if (binding.animationView == null) {
                break missingId;
            }
            return binding;
        }
        // Resolves the failing numeric id to its resource name for the message. For example, a
        // layout without textInputPasswordLayout fails after ten successful lookups and reports
        // that name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
