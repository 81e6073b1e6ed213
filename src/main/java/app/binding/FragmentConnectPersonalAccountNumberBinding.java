/*
 * Binds the account-connect form's inflated layout to typed fields: a continue button, a region
 * drop-down, an error message view, data and loading containers, and two text inputs with their
 * layouts. bind resolves nine ids beneath the root, builds the object, then resolves
 * animationLoading and writes it into that instance; any id not found ends in a
 * NullPointerException naming it. Three mutable fields alias views the constructor already stores,
 * so either name reaches the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.contract.ConnectRegion;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_connect_personal_account_number that the screen reads.
 */
public final class FragmentConnectPersonalAccountNumberBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view bind was given, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /** The loader shown while a slow request runs. */
    public com.airbnb.lottie.LottieAnimationView animationLoading;

    /** The form's submit button under the name the collector uses. */
    public MaterialButton buttonConnect;

    /** The number's and the surname's input layouts under the names the collector uses. */
    public TextInputLayout textInputLayoutPersonalAccountNumber;

    /**
     * Like the other aliases it is not final: the constructor points it at textInputFioLayout, and
     * assigning it later changes only this name, not the final field.
     */
    public TextInputLayout textInputLayoutFio;

    public final MaterialButton buttonContinue;

    public final YasnoDropDownInputLayout<ConnectRegion> dropDownRegions;

    public final MessageView errorMessageView;

    public final LinearLayout linearLayoutData;

    public final LinearLayout linearLayoutLoading;

    public final TextInputEditText textInputFio;

    public final TextInputLayout textInputFioLayout;

    public final TextInputEditText textInputPersonalAccountNumber;

    public final TextInputLayout textInputPersonalAccountNumberLayout;

    /**
     * Stores the nine views, then fills the three aliases from the same arguments, so
     * buttonConnect is buttonContinue and the two layout aliases are the two input layouts;
     * animationLoading stays null until bind sets it.
     */
    public FragmentConnectPersonalAccountNumberBinding(LinearLayout rootView, MaterialButton buttonContinue, YasnoDropDownInputLayout<ConnectRegion> dropDownRegions, MessageView errorMessageView, LinearLayout linearLayoutData, LinearLayout linearLayoutLoading, TextInputEditText textInputFio, TextInputLayout textInputFioLayout, TextInputEditText textInputPersonalAccountNumber, TextInputLayout textInputPersonalAccountNumberLayout) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.dropDownRegions = dropDownRegions;
        this.errorMessageView = errorMessageView;
        this.linearLayoutData = linearLayoutData;
        this.linearLayoutLoading = linearLayoutLoading;
        this.textInputFio = textInputFio;
        this.textInputFioLayout = textInputFioLayout;
        this.textInputPersonalAccountNumber = textInputPersonalAccountNumber;
        this.textInputPersonalAccountNumberLayout = textInputPersonalAccountNumberLayout;
        this.buttonConnect = buttonContinue;
        this.textInputLayoutPersonalAccountNumber = textInputPersonalAccountNumberLayout;
        this.textInputLayoutFio = textInputFioLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentConnectPersonalAccountNumberBinding bind(View rootView) {
        // Holds the id being looked up so the throw below can name it, including for the lookup
        // that runs after construction.
        int id;
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.dropDownRegions;
            // The assignment checks only the raw drop-down class; the ConnectRegion type argument
            // is erased and cannot be checked against the view found.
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

            id = R.id.textInputFio;
            TextInputEditText textInputFio = ViewBindings.findChildViewById(rootView, id);
            if (textInputFio == null) {
                break missingId;
            }

            id = R.id.textInputFioLayout;
            TextInputLayout textInputFioLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputFioLayout == null) {
                break missingId;
            }

            id = R.id.textInputPersonalAccountNumber;
            TextInputEditText textInputPersonalAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputPersonalAccountNumber == null) {
                break missingId;
            }

            id = R.id.textInputPersonalAccountNumberLayout;
            TextInputLayout textInputPersonalAccountNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputPersonalAccountNumberLayout == null) {
                break missingId;
            }

            // Built before animationLoading is looked up, so if that lookup fails this instance is
            // dropped and never reaches the caller.
            FragmentConnectPersonalAccountNumberBinding binding = new FragmentConnectPersonalAccountNumberBinding((LinearLayout) rootView, buttonContinue, dropDownRegions, errorMessageView, linearLayoutData, linearLayoutLoading, textInputFio, textInputFioLayout, textInputPersonalAccountNumber, textInputPersonalAccountNumberLayout);
            id = R.id.animationLoading;
            // Written straight into the new instance's non-final field; the null check then reads
            // that field back.
            binding.animationLoading = ViewBindings.findChildViewById(rootView, id);
            if (binding.animationLoading == null) {
                break missingId;
            }
            // Returned with all ten looked-up views and the three aliases non-null.
            return binding;
        }
        // Shared by both phases: id holds R.id.animationLoading when the last lookup fails, or the
        // earlier failing id otherwise.
        String missingName = rootView.getResources().getResourceName(id);
        // Appends the resource name to a fixed prefix; for example, a missing dropDownRegions
        // yields a message ending in id/dropDownRegions, after only buttonContinue was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
