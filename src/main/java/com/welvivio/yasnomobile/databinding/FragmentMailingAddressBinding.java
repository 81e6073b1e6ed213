/*
 * Binds the mailing address form: cancel and save buttons, four typed drop-downs, six edit fields,
 * an image, three input fields, six input layouts, three more input fields and a scroll view, all
 * under a LinearLayout root. A screen calls the static bind on the inflated root. bind looks up
 * all 26 views in a fixed order and stops at the first missing one with a NullPointerException
 * naming that id. Otherwise it passes them positionally to the constructor, which stores each in a
 * final public field. Two getters expose the locality and street layouts under shorter names; they
 * return the same objects as the matching fields.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.energy_common.District;
import com.welvivio.domain.models.energy_common.LocalityType;
import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.yasnomobile.R;
import app.address.StreetType;

/**
 * The views of R.layout.fragment_mailing_address that have an id, as the screens read them.
 */
public final class FragmentMailingAddressBinding implements ViewBinding {
    /**
     * The same view the caller passed to bind, cast to LinearLayout. getRoot returns it.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonSave;

    /**
     * The four drop-downs differ only in their element type: District, LocalityType, Region and
     * StreetType. The type argument exists only on the field, because bind and the constructor
     * handle them as raw YasnoDropDownInputLayout.
     */
    public final YasnoDropDownInputLayout<District> dropDownDistricts;

    public final YasnoDropDownInputLayout<LocalityType> dropDownLocality;

    public final YasnoDropDownInputLayout<Region> dropDownRegion;

    public final YasnoDropDownInputLayout<StreetType> dropDownStreetType;

    /**
     * editApartment and inputApartment are two distinct views, each bound from its own id. The
     * same pairing holds for building, house, locality name and postal code. For street name the
     * pair is editStreetName and inputStreetName.
     */
    public final TextInputEditText editApartment;

    public final TextInputEditText editBuilding;

    public final TextInputEditText editHouse;

    public final TextInputEditText editLocalityName;

    public final TextInputEditText editPostalCode;

    public final TextInputEditText editStreetName;

    public final ShapeableImageView imageClose;

    public final TextInputEditText inputApartment;

    public final TextInputEditText inputBuilding;

    public final TextInputEditText inputHouse;

    /**
     * Layouts wrapping the text fields. The locality-name and street-name ones can also be reached
     * through getInputLayoutLocality and getInputLayoutStreet.
     */
    public final YasnoTextInputLayout inputLayoutApartment;

    public final YasnoTextInputLayout inputLayoutBuilding;

    public final YasnoTextInputLayout inputLayoutHouse;

    public final YasnoTextInputLayout inputLayoutLocalityName;

    public final YasnoTextInputLayout inputLayoutPostalCode;

    public final YasnoTextInputLayout inputLayoutStreetName;

    public final TextInputEditText inputLocalityName;

    public final TextInputEditText inputPostalCode;

    public final TextInputEditText inputStreetName;

    public final NestedScrollView scrollView;

    /**
     * Suppresses the unchecked warnings from assigning the raw drop-down arguments to the
     * generically typed fields. Java erases the type arguments, so nothing here verifies that a
     * drop-down really holds District, LocalityType, Region or StreetType items.
     */
    @SuppressWarnings("unchecked")
    public FragmentMailingAddressBinding(LinearLayout rootView, MaterialButton buttonCancel, MaterialButton buttonSave, YasnoDropDownInputLayout dropDownDistricts, YasnoDropDownInputLayout dropDownLocality, YasnoDropDownInputLayout dropDownRegion, YasnoDropDownInputLayout dropDownStreetType, TextInputEditText editApartment, TextInputEditText editBuilding, TextInputEditText editHouse, TextInputEditText editLocalityName, TextInputEditText editPostalCode, TextInputEditText editStreetName, ShapeableImageView imageClose, TextInputEditText inputApartment, TextInputEditText inputBuilding, TextInputEditText inputHouse, YasnoTextInputLayout inputLayoutApartment, YasnoTextInputLayout inputLayoutBuilding, YasnoTextInputLayout inputLayoutHouse, YasnoTextInputLayout inputLayoutLocalityName, YasnoTextInputLayout inputLayoutPostalCode, YasnoTextInputLayout inputLayoutStreetName, TextInputEditText inputLocalityName, TextInputEditText inputPostalCode, TextInputEditText inputStreetName, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.dropDownDistricts = dropDownDistricts;
        this.dropDownLocality = dropDownLocality;
        this.dropDownRegion = dropDownRegion;
        this.dropDownStreetType = dropDownStreetType;
        this.editApartment = editApartment;
        this.editBuilding = editBuilding;
        this.editHouse = editHouse;
        this.editLocalityName = editLocalityName;
        this.editPostalCode = editPostalCode;
        this.editStreetName = editStreetName;
        this.imageClose = imageClose;
        this.inputApartment = inputApartment;
        this.inputBuilding = inputBuilding;
        this.inputHouse = inputHouse;
        this.inputLayoutApartment = inputLayoutApartment;
        this.inputLayoutBuilding = inputLayoutBuilding;
        this.inputLayoutHouse = inputLayoutHouse;
        this.inputLayoutLocalityName = inputLayoutLocalityName;
        this.inputLayoutPostalCode = inputLayoutPostalCode;
        this.inputLayoutStreetName = inputLayoutStreetName;
        this.inputLocalityName = inputLocalityName;
        this.inputPostalCode = inputPostalCode;
        this.inputStreetName = inputStreetName;
        this.scrollView = scrollView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentMailingAddressBinding bind(View rootView) {
        // Reassigned before every lookup, so when a break leaves the block it holds the id of the
        // first view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw below. Only when all 26 lookups succeed does control fall through to the
        // return.
        missingId: {
            id = R.id.buttonCancel;
            // findChildViewById searches beneath the given root and returns null when no view
            // there has the id. A view of the wrong class would fail at the assignment's cast
            // instead.
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.dropDownDistricts;
            // Found as a raw YasnoDropDownInputLayout. The constructor's parameter is raw too, so
            // the element type is never checked here.
            YasnoDropDownInputLayout dropDownDistricts = ViewBindings.findChildViewById(rootView, id);
            if (dropDownDistricts == null) {
                break missingId;
            }

            id = R.id.dropDownLocality;
            YasnoDropDownInputLayout dropDownLocality = ViewBindings.findChildViewById(rootView, id);
            if (dropDownLocality == null) {
                break missingId;
            }

            id = R.id.dropDownRegion;
            YasnoDropDownInputLayout dropDownRegion = ViewBindings.findChildViewById(rootView, id);
            if (dropDownRegion == null) {
                break missingId;
            }

            id = R.id.dropDownStreetType;
            YasnoDropDownInputLayout dropDownStreetType = ViewBindings.findChildViewById(rootView, id);
            if (dropDownStreetType == null) {
                break missingId;
            }

            // The edit* lookups run before the input* lookups. If both editApartment and
            // inputApartment were missing, the error would name editApartment.
            id = R.id.editApartment;
            TextInputEditText editApartment = ViewBindings.findChildViewById(rootView, id);
            if (editApartment == null) {
                break missingId;
            }

            id = R.id.editBuilding;
            TextInputEditText editBuilding = ViewBindings.findChildViewById(rootView, id);
            if (editBuilding == null) {
                break missingId;
            }

            id = R.id.editHouse;
            TextInputEditText editHouse = ViewBindings.findChildViewById(rootView, id);
            if (editHouse == null) {
                break missingId;
            }

            id = R.id.editLocalityName;
            TextInputEditText editLocalityName = ViewBindings.findChildViewById(rootView, id);
            if (editLocalityName == null) {
                break missingId;
            }

            id = R.id.editPostalCode;
            TextInputEditText editPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (editPostalCode == null) {
                break missingId;
            }

            id = R.id.editStreetName;
            TextInputEditText editStreetName = ViewBindings.findChildViewById(rootView, id);
            if (editStreetName == null) {
                break missingId;
            }

            id = R.id.imageClose;
            ShapeableImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            // A separate id from editApartment above. Each must exist for bind to succeed.
            id = R.id.inputApartment;
            TextInputEditText inputApartment = ViewBindings.findChildViewById(rootView, id);
            if (inputApartment == null) {
                break missingId;
            }

            id = R.id.inputBuilding;
            TextInputEditText inputBuilding = ViewBindings.findChildViewById(rootView, id);
            if (inputBuilding == null) {
                break missingId;
            }

            id = R.id.inputHouse;
            TextInputEditText inputHouse = ViewBindings.findChildViewById(rootView, id);
            if (inputHouse == null) {
                break missingId;
            }

            // The six layout lookups run in alphabetical order: apartment, building, house,
            // locality name, postal code, street name. The first absent one is the one reported.
            id = R.id.inputLayoutApartment;
            YasnoTextInputLayout inputLayoutApartment = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutApartment == null) {
                break missingId;
            }

            id = R.id.inputLayoutBuilding;
            YasnoTextInputLayout inputLayoutBuilding = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutBuilding == null) {
                break missingId;
            }

            id = R.id.inputLayoutHouse;
            YasnoTextInputLayout inputLayoutHouse = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutHouse == null) {
                break missingId;
            }

            id = R.id.inputLayoutLocalityName;
            YasnoTextInputLayout inputLayoutLocalityName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutLocalityName == null) {
                break missingId;
            }

            id = R.id.inputLayoutPostalCode;
            YasnoTextInputLayout inputLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutPostalCode == null) {
                break missingId;
            }

            id = R.id.inputLayoutStreetName;
            YasnoTextInputLayout inputLayoutStreetName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutStreetName == null) {
                break missingId;
            }

            id = R.id.inputLocalityName;
            TextInputEditText inputLocalityName = ViewBindings.findChildViewById(rootView, id);
            if (inputLocalityName == null) {
                break missingId;
            }

            id = R.id.inputPostalCode;
            TextInputEditText inputPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (inputPostalCode == null) {
                break missingId;
            }

            id = R.id.inputStreetName;
            TextInputEditText inputStreetName = ViewBindings.findChildViewById(rootView, id);
            if (inputStreetName == null) {
                break missingId;
            }

            // The last lookup. If scrollView is the only missing view, all 25 earlier views are
            // found and then discarded before the throw.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Arguments are matched to the constructor purely by position. Many neighbours share
            // the type TextInputEditText or YasnoTextInputLayout, so swapping two of them would
            // still compile but would bind the wrong view to a field.
            return new FragmentMailingAddressBinding((LinearLayout) rootView, buttonCancel, buttonSave, dropDownDistricts, dropDownLocality, dropDownRegion, dropDownStreetType, editApartment, editBuilding, editHouse, editLocalityName, editPostalCode, editStreetName, imageClose, inputApartment, inputBuilding, inputHouse, inputLayoutApartment, inputLayoutBuilding, inputLayoutHouse, inputLayoutLocalityName, inputLayoutPostalCode, inputLayoutStreetName, inputLocalityName, inputPostalCode, inputStreetName, scrollView);
        }
        // Turns the id into its full resource name, for example one ending in id/buttonSave when
        // buttonCancel was found but buttonSave was not.
        String missingName = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller either gets every view or no binding at
        // all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** The locality field's layout under the name the screen reads. */
    public YasnoTextInputLayout getInputLayoutLocality() {
        // Returns the inputLayoutLocalityName field itself, not a new lookup.
        return inputLayoutLocalityName;
    }

    /** The street field's layout under the name the screen reads. */
    public YasnoTextInputLayout getInputLayoutStreet() {
        // Returns the inputLayoutStreetName field itself, not a new lookup.
        return inputLayoutStreetName;
    }
}
