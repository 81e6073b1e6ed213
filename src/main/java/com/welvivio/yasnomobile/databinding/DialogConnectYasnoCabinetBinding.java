/*
 * Binds the sheet for connecting a cabinet: login and password inputs with their layouts, a
 * forgot-password text, a continue button, and a form and loading pair with an animation. bind
 * runs in two stages. It first finds the six views the constructor needs and builds the binding,
 * then finds three more and stores them on that object's mutable fields. A miss in either stage
 * throws before anything is returned, so a returned binding has all nine views set. The
 * constructor also copies three of its views into second fields, so those names start out
 * referring to the same view objects.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_connect_yasno_cabinet that have an id, as the screens read them.
 */
public final class DialogConnectYasnoCabinetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonContinue;

    public final MaterialTextView textForgotPassword;

    public final TextInputEditText textInputLogin;

    public final TextInputEditText textInputPassword;

    public final YasnoTextInputLayout textInputLoginLayout;

    public final YasnoTextInputLayout textInputPasswordLayout;

    /** The form, and the loader shown in its place while a slow request runs. */
    public LinearLayout linearLayoutData;

    /**
     * Not final and not set by the constructor; only bind fills this field and linearLayoutData
     * and animationView, so an instance made through the constructor alone leaves all three null.
     */
    public LinearLayout linearLayoutLoading;

    public com.airbnb.lottie.LottieAnimationView animationView;

    /** The continue button and the input layouts under the names the sheet's collector uses. */
    public MaterialButton continueButton;

    /**
     * Set in the constructor to the same object as textInputLoginLayout; because both fields are
     * mutable, assigning one later does not change the other, and the same holds for the other two
     * second names.
     */
    public YasnoTextInputLayout textInputLayoutLogin;

    public YasnoTextInputLayout textInputLayoutPassword;

    public DialogConnectYasnoCabinetBinding(LinearLayout rootView, MaterialButton buttonContinue, MaterialTextView textForgotPassword, TextInputEditText textInputLogin, TextInputEditText textInputPassword, YasnoTextInputLayout textInputLoginLayout, YasnoTextInputLayout textInputPasswordLayout) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.textForgotPassword = textForgotPassword;
        this.textInputLogin = textInputLogin;
        this.textInputPassword = textInputPassword;
        this.textInputLoginLayout = textInputLoginLayout;
        this.textInputPasswordLayout = textInputPasswordLayout;
        // These three assignments make the second names start out referring to the same views as
        // buttonContinue, textInputLoginLayout and textInputPasswordLayout.
        this.continueButton = buttonContinue;
        this.textInputLayoutLogin = textInputLoginLayout;
        this.textInputLayoutPassword = textInputPasswordLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogConnectYasnoCabinetBinding bind(View rootView) {
        // Reused across both stages, so it always holds the id of the last lookup tried, including
        // the three done after construction.
        int id;
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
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

            id = R.id.textInputPassword;
            TextInputEditText textInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputPassword == null) {
                break missingId;
            }

            id = R.id.textInputLoginLayout;
            YasnoTextInputLayout textInputLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLoginLayout == null) {
                break missingId;
            }

            id = R.id.textInputPasswordLayout;
            YasnoTextInputLayout textInputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputPasswordLayout == null) {
                break missingId;
            }

            // Built before the last three lookups so their results can go straight into its
            // fields; if a later lookup fails, this object is dropped and never returned.
            DialogConnectYasnoCabinetBinding binding = new DialogConnectYasnoCabinetBinding((LinearLayout) rootView, buttonContinue, textForgotPassword, textInputLogin, textInputPassword, textInputLoginLayout, textInputPasswordLayout);
            // Second stage: a miss here takes the same break to the shared exception below, just
            // as in the first stage.
            id = R.id.linearLayoutData;
            binding.linearLayoutData = ViewBindings.findChildViewById(rootView, id);
            if (binding.linearLayoutData == null) {
                break missingId;
            }
            id = R.id.linearLayoutLoading;
            binding.linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (binding.linearLayoutLoading == null) {
                break missingId;
            }
            id = R.id.animationView;
            binding.animationView = ViewBindings.findChildViewById(rootView, id);
            if (binding.animationView == null) {
                break missingId;
            }
            return binding;
        }
        // Example: if all six first-stage views are found but linearLayoutLoading is missing, id
        // is left at R.id.linearLayoutLoading, and the message names it even though a binding was
        // already built.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
