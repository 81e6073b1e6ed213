/*
 * Binds the your_object_add_edit form layout under a LinearLayout root. The layout holds four
 * TextInputLayouts (eic, locality drop-down, name and second input), a YasnoSwitchToggle, five
 * MaterialTextViews, a close image, a save button, a ConstraintLayout forecastsContainer and a
 * Flow. bind checks the fourteen ids in a fixed order and breaks to a named NullPointerException
 * at the first miss. Otherwise it casts the root to LinearLayout and passes everything
 * positionally to the constructor. The binding only holds references; it sets no text, listeners
 * or visibility.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_your_object_add_edit that have an id, as the screens read them.
 */
public final class FragmentYourObjectAddEditBinding implements ViewBinding {
    /**
     * Root typed as LinearLayout. bind casts to it only after all fourteen lookups succeed.
     */
    private final LinearLayout rootView;

    /**
     * The first id bind checks. When it is absent, no later id is looked up at all.
     */
    public final YasnoSwitchToggle amountInputSameConsumptionToggle;

    public final MaterialTextView consumptionForecastsEditSubtitle;

    /**
     * Distinct from consumptionForecastsEditSubtitle above; both are MaterialTextViews with their
     * own ids.
     */
    public final MaterialTextView consumptionForecatsEditTitle;

    public final TextInputLayout eicTextInputLayout;

    /**
     * A ConstraintLayout bound separately from the root. bind checks it before the Flow, so a
     * missing container is reported ahead of a missing Flow.
     */
    public final ConstraintLayout forecastsContainer;

    public final ShapeableImageView imageClose;

    public final TextInputLayout localityDropDownLayout;

    public final TextInputLayout nameTextInputLayout;

    public final MaterialButton saveButton;

    /**
     * One of four TextInputLayouts. Like the others, it is bound as the wrapping layout, not as
     * the edit text inside it.
     */
    public final TextInputLayout secondInput;

    public final MaterialTextView textViewConsumption;

    public final MaterialTextView textViewDeviation;

    public final MaterialTextView toolbarTitle;

    /** The Flow helper inside forecastsContainer that lays the forecast fields out. */
    public final Flow flow;

    /**
     * Assigns the fifteen references (root plus fourteen views) without checks. A direct caller
     * could pass null, but bind never does.
     */
    public FragmentYourObjectAddEditBinding(LinearLayout rootView, YasnoSwitchToggle amountInputSameConsumptionToggle, MaterialTextView consumptionForecastsEditSubtitle, MaterialTextView consumptionForecatsEditTitle, TextInputLayout eicTextInputLayout, ConstraintLayout forecastsContainer, ShapeableImageView imageClose, TextInputLayout localityDropDownLayout, TextInputLayout nameTextInputLayout, MaterialButton saveButton, TextInputLayout secondInput, MaterialTextView textViewConsumption, MaterialTextView textViewDeviation, MaterialTextView toolbarTitle, Flow flow) {
        this.rootView = rootView;
        this.amountInputSameConsumptionToggle = amountInputSameConsumptionToggle;
        this.consumptionForecastsEditSubtitle = consumptionForecastsEditSubtitle;
        this.consumptionForecatsEditTitle = consumptionForecatsEditTitle;
        this.eicTextInputLayout = eicTextInputLayout;
        this.forecastsContainer = forecastsContainer;
        this.imageClose = imageClose;
        this.localityDropDownLayout = localityDropDownLayout;
        this.nameTextInputLayout = nameTextInputLayout;
        this.saveButton = saveButton;
        this.secondInput = secondInput;
        this.textViewConsumption = textViewConsumption;
        this.textViewDeviation = textViewDeviation;
        this.toolbarTitle = toolbarTitle;
        this.flow = flow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentYourObjectAddEditBinding bind(View rootView) {
        // Tracks the id under test and is reassigned before each of the fourteen lookups.
        int id;
        missingId: {
            id = R.id.amountInputSameConsumptionToggle;
            YasnoSwitchToggle amountInputSameConsumptionToggle = ViewBindings.findChildViewById(rootView, id);
            if (amountInputSameConsumptionToggle == null) {
                break missingId;
            }

            id = R.id.consumptionForecastsEditSubtitle;
            MaterialTextView consumptionForecastsEditSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (consumptionForecastsEditSubtitle == null) {
                break missingId;
            }

            id = R.id.consumptionForecatsEditTitle;
            MaterialTextView consumptionForecatsEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (consumptionForecatsEditTitle == null) {
                break missingId;
            }

            id = R.id.eicTextInputLayout;
            TextInputLayout eicTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (eicTextInputLayout == null) {
                break missingId;
            }

            id = R.id.forecastsContainer;
            ConstraintLayout forecastsContainer = ViewBindings.findChildViewById(rootView, id);
            if (forecastsContainer == null) {
                break missingId;
            }

            id = R.id.imageClose;
            ShapeableImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.localityDropDownLayout;
            TextInputLayout localityDropDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (localityDropDownLayout == null) {
                break missingId;
            }

            id = R.id.nameTextInputLayout;
            TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.secondInput;
            TextInputLayout secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.textViewConsumption;
            MaterialTextView textViewConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textViewConsumption == null) {
                break missingId;
            }

            id = R.id.textViewDeviation;
            MaterialTextView textViewDeviation = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeviation == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Flow is a ConstraintLayout helper but still a View, so the same id lookup applies to
            // it. It is checked last, so it is reached only when the thirteen views before it were
            // all found.
            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            // The constructor takes its arguments by position. Several share a type (four
            // TextInputLayouts, five MaterialTextViews), so swapping two of them would still
            // compile but bind the wrong view to a field.
            return new FragmentYourObjectAddEditBinding((LinearLayout) rootView, amountInputSameConsumptionToggle, consumptionForecastsEditSubtitle, consumptionForecatsEditTitle, eicTextInputLayout, forecastsContainer, imageClose, localityDropDownLayout, nameTextInputLayout, saveButton, secondInput, textViewConsumption, textViewDeviation, toolbarTitle, flow);
        }
        // Reached by any of the fourteen breaks. At that point id names the view that was not
        // found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
