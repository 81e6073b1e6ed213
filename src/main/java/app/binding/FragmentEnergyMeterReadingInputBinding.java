/*
 * Binds the meter-reading input screen's inflated layout to typed fields. Most views form five
 * parallel groups, AllTime, Day, HalfPeak, Night and Peak, each with an image, a container
 * LinearLayout, an input layout, a consumed text and a previous-consumption text. A save button, a
 * support image, a total text and a toolbar stand outside the groups. bind looks up all
 * twenty-nine ids beneath the root in alphabetical order of name rather than group by group. It
 * either returns a binding whose every field is non-null or throws a NullPointerException naming
 * the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_energy_meter_reading_input that have an id, as EnergyMeterReadingInputFragment
 * reads them.
 */
public final class FragmentEnergyMeterReadingInputBinding implements ViewBinding {
    /**
     * The root bind was given, held as LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Like every field here, set once by the constructor and non-null when built through bind; the
     * class attaches no listeners and sets no text, so all behaviour belongs to the code holding
     * the binding.
     */
    public final MaterialButton buttonSaveMeterReading;

    /**
     * A ShapeableImageView like the group images below, but not part of any of the five groups.
     */
    public final ShapeableImageView imageToolbarSupport;

    /**
     * First of five images, one per group; no array or map joins the groups here, so each group is
     * reached only through its own named fields.
     */
    public final ShapeableImageView imageViewAllTimePreviousConsumption;

    public final ShapeableImageView imageViewDayPreviousConsumption;

    public final ShapeableImageView imageViewHalfPeakPreviousConsumption;

    public final ShapeableImageView imageViewNightPreviousConsumption;

    public final ShapeableImageView imageViewPeakPreviousConsumption;

    /**
     * Five containers, one per group; the inputs and texts are found beneath the root directly
     * rather than inside these, so the binding does not check which container holds which view.
     */
    public final LinearLayout linearLayoutAllTimeConsumption;

    public final LinearLayout linearLayoutDayConsumption;

    public final LinearLayout linearLayoutHalfPeakConsumption;

    public final LinearLayout linearLayoutNightConsumption;

    public final LinearLayout linearLayoutPeakConsumption;

    /**
     * Five input layouts, one per group; the binding holds only these layouts, with no field for
     * any edit view inside them.
     */
    public final YasnoTextInputLayout textInputAllTimeConsumption;

    public final YasnoTextInputLayout textInputDayConsumption;

    public final YasnoTextInputLayout textInputHalfPeakConsumption;

    public final YasnoTextInputLayout textInputNightConsumption;

    public final YasnoTextInputLayout textInputPeakConsumption;

    /**
     * The texts run in name order, so each group's consumed text sits next to its
     * previous-consumption text and the total text falls between the AllTime and Day pairs.
     */
    public final MaterialTextView textViewAllTimeConsumed;

    public final MaterialTextView textViewAllTimePreviousConsumption;

    /**
     * One total text for all groups, with no group suffix.
     */
    public final MaterialTextView textViewConsumptionTotalAmount;

    public final MaterialTextView textViewDayConsumed;

    public final MaterialTextView textViewDayPreviousConsumption;

    public final MaterialTextView textViewHalfPeakConsumed;

    public final MaterialTextView textViewHalfPeakPreviousConsumption;

    public final MaterialTextView textViewNightConsumed;

    public final MaterialTextView textViewNightPreviousConsumption;

    public final MaterialTextView textViewPeakConsumed;

    public final MaterialTextView textViewPeakPreviousConsumption;

    /**
     * Declared and looked up last, after all twenty-eight other views.
     */
    public final MaterialToolbar toolbar;

    /**
     * Thirty parameters, twenty-nine of them views and many of one type; the order here must match
     * the call in bind exactly, since swapping two MaterialTextView arguments would compile yet
     * wire the wrong text.
     */
    public FragmentEnergyMeterReadingInputBinding(LinearLayout rootView, MaterialButton buttonSaveMeterReading, ShapeableImageView imageToolbarSupport, ShapeableImageView imageViewAllTimePreviousConsumption, ShapeableImageView imageViewDayPreviousConsumption, ShapeableImageView imageViewHalfPeakPreviousConsumption, ShapeableImageView imageViewNightPreviousConsumption, ShapeableImageView imageViewPeakPreviousConsumption, LinearLayout linearLayoutAllTimeConsumption, LinearLayout linearLayoutDayConsumption, LinearLayout linearLayoutHalfPeakConsumption, LinearLayout linearLayoutNightConsumption, LinearLayout linearLayoutPeakConsumption, YasnoTextInputLayout textInputAllTimeConsumption, YasnoTextInputLayout textInputDayConsumption, YasnoTextInputLayout textInputHalfPeakConsumption, YasnoTextInputLayout textInputNightConsumption, YasnoTextInputLayout textInputPeakConsumption, MaterialTextView textViewAllTimeConsumed, MaterialTextView textViewAllTimePreviousConsumption, MaterialTextView textViewConsumptionTotalAmount, MaterialTextView textViewDayConsumed, MaterialTextView textViewDayPreviousConsumption, MaterialTextView textViewHalfPeakConsumed, MaterialTextView textViewHalfPeakPreviousConsumption, MaterialTextView textViewNightConsumed, MaterialTextView textViewNightPreviousConsumption, MaterialTextView textViewPeakConsumed, MaterialTextView textViewPeakPreviousConsumption, MaterialToolbar toolbar) {
        // Fields are assigned in declaration order, one per parameter, with no checks or defaults.
        this.rootView = rootView;
        this.buttonSaveMeterReading = buttonSaveMeterReading;
        this.imageToolbarSupport = imageToolbarSupport;
        this.imageViewAllTimePreviousConsumption = imageViewAllTimePreviousConsumption;
        this.imageViewDayPreviousConsumption = imageViewDayPreviousConsumption;
        this.imageViewHalfPeakPreviousConsumption = imageViewHalfPeakPreviousConsumption;
        this.imageViewNightPreviousConsumption = imageViewNightPreviousConsumption;
        this.imageViewPeakPreviousConsumption = imageViewPeakPreviousConsumption;
        this.linearLayoutAllTimeConsumption = linearLayoutAllTimeConsumption;
        this.linearLayoutDayConsumption = linearLayoutDayConsumption;
        this.linearLayoutHalfPeakConsumption = linearLayoutHalfPeakConsumption;
        this.linearLayoutNightConsumption = linearLayoutNightConsumption;
        this.linearLayoutPeakConsumption = linearLayoutPeakConsumption;
        this.textInputAllTimeConsumption = textInputAllTimeConsumption;
        this.textInputDayConsumption = textInputDayConsumption;
        this.textInputHalfPeakConsumption = textInputHalfPeakConsumption;
        this.textInputNightConsumption = textInputNightConsumption;
        this.textInputPeakConsumption = textInputPeakConsumption;
        this.textViewAllTimeConsumed = textViewAllTimeConsumed;
        this.textViewAllTimePreviousConsumption = textViewAllTimePreviousConsumption;
        this.textViewConsumptionTotalAmount = textViewConsumptionTotalAmount;
        this.textViewDayConsumed = textViewDayConsumed;
        this.textViewDayPreviousConsumption = textViewDayPreviousConsumption;
        this.textViewHalfPeakConsumed = textViewHalfPeakConsumed;
        this.textViewHalfPeakPreviousConsumption = textViewHalfPeakPreviousConsumption;
        this.textViewNightConsumed = textViewNightConsumed;
        this.textViewNightPreviousConsumption = textViewNightPreviousConsumption;
        this.textViewPeakConsumed = textViewPeakConsumed;
        this.textViewPeakPreviousConsumption = textViewPeakPreviousConsumption;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object bind received, not a copy.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentEnergyMeterReadingInputBinding bind(View rootView) {
        // Tracks the id of the current lookup; it is set before each search so the break carries
        // the failing id to the error lines.
        int id;
        // Every break in this block skips the return and jumps to the lines after it; the block
        // has no normal exit, since its last statement returns.
        missingId: {
            id = R.id.buttonSaveMeterReading;
            // findChildViewById returns null when no view beneath rootView has this id; the
            // generic result is checked against MaterialButton on assignment, so a view of another
            // class under this id throws ClassCastException instead of breaking.
            MaterialButton buttonSaveMeterReading = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveMeterReading == null) {
                break missingId;
            }

            id = R.id.imageToolbarSupport;
            ShapeableImageView imageToolbarSupport = ViewBindings.findChildViewById(rootView, id);
            if (imageToolbarSupport == null) {
                break missingId;
            }

            // The five group images are looked up one after another, so a layout missing a whole
            // group fails at its image, before its container, input or texts; for example, with no
            // Night views, bind stops with id equal to R.id.imageViewNightPreviousConsumption.
            id = R.id.imageViewAllTimePreviousConsumption;
            ShapeableImageView imageViewAllTimePreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAllTimePreviousConsumption == null) {
                break missingId;
            }

            id = R.id.imageViewDayPreviousConsumption;
            ShapeableImageView imageViewDayPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDayPreviousConsumption == null) {
                break missingId;
            }

            id = R.id.imageViewHalfPeakPreviousConsumption;
            ShapeableImageView imageViewHalfPeakPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHalfPeakPreviousConsumption == null) {
                break missingId;
            }

            id = R.id.imageViewNightPreviousConsumption;
            ShapeableImageView imageViewNightPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNightPreviousConsumption == null) {
                break missingId;
            }

            id = R.id.imageViewPeakPreviousConsumption;
            ShapeableImageView imageViewPeakPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPeakPreviousConsumption == null) {
                break missingId;
            }

            // Containers follow the images; with all images present, a missing Day container stops
            // bind with id equal to R.id.linearLayoutDayConsumption and no later lookup runs.
            id = R.id.linearLayoutAllTimeConsumption;
            LinearLayout linearLayoutAllTimeConsumption = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAllTimeConsumption == null) {
                break missingId;
            }

            id = R.id.linearLayoutDayConsumption;
            LinearLayout linearLayoutDayConsumption = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDayConsumption == null) {
                break missingId;
            }

            id = R.id.linearLayoutHalfPeakConsumption;
            LinearLayout linearLayoutHalfPeakConsumption = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutHalfPeakConsumption == null) {
                break missingId;
            }

            id = R.id.linearLayoutNightConsumption;
            LinearLayout linearLayoutNightConsumption = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNightConsumption == null) {
                break missingId;
            }

            id = R.id.linearLayoutPeakConsumption;
            LinearLayout linearLayoutPeakConsumption = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPeakConsumption == null) {
                break missingId;
            }

            // Input layouts follow the containers, so all twelve views before them have been found
            // once this step runs.
            id = R.id.textInputAllTimeConsumption;
            YasnoTextInputLayout textInputAllTimeConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textInputAllTimeConsumption == null) {
                break missingId;
            }

            id = R.id.textInputDayConsumption;
            YasnoTextInputLayout textInputDayConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textInputDayConsumption == null) {
                break missingId;
            }

            id = R.id.textInputHalfPeakConsumption;
            YasnoTextInputLayout textInputHalfPeakConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textInputHalfPeakConsumption == null) {
                break missingId;
            }

            id = R.id.textInputNightConsumption;
            YasnoTextInputLayout textInputNightConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textInputNightConsumption == null) {
                break missingId;
            }

            id = R.id.textInputPeakConsumption;
            YasnoTextInputLayout textInputPeakConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textInputPeakConsumption == null) {
                break missingId;
            }

            // The texts come last before the toolbar, in name order, each group's consumed text
            // ahead of its previous-consumption text.
            id = R.id.textViewAllTimeConsumed;
            MaterialTextView textViewAllTimeConsumed = ViewBindings.findChildViewById(rootView, id);
            if (textViewAllTimeConsumed == null) {
                break missingId;
            }

            id = R.id.textViewAllTimePreviousConsumption;
            MaterialTextView textViewAllTimePreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textViewAllTimePreviousConsumption == null) {
                break missingId;
            }

            // If only the total text were absent, nineteen lookups would have passed and id would
            // hold R.id.textViewConsumptionTotalAmount when this break fires.
            id = R.id.textViewConsumptionTotalAmount;
            MaterialTextView textViewConsumptionTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewConsumptionTotalAmount == null) {
                break missingId;
            }

            id = R.id.textViewDayConsumed;
            MaterialTextView textViewDayConsumed = ViewBindings.findChildViewById(rootView, id);
            if (textViewDayConsumed == null) {
                break missingId;
            }

            id = R.id.textViewDayPreviousConsumption;
            MaterialTextView textViewDayPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textViewDayPreviousConsumption == null) {
                break missingId;
            }

            id = R.id.textViewHalfPeakConsumed;
            MaterialTextView textViewHalfPeakConsumed = ViewBindings.findChildViewById(rootView, id);
            if (textViewHalfPeakConsumed == null) {
                break missingId;
            }

            id = R.id.textViewHalfPeakPreviousConsumption;
            MaterialTextView textViewHalfPeakPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textViewHalfPeakPreviousConsumption == null) {
                break missingId;
            }

            // Night's texts follow HalfPeak's; reaching a missing textViewNightConsumed means the
            // images, containers and inputs of all groups and the AllTime, total, Day and HalfPeak
            // texts were all found.
            id = R.id.textViewNightConsumed;
            MaterialTextView textViewNightConsumed = ViewBindings.findChildViewById(rootView, id);
            if (textViewNightConsumed == null) {
                break missingId;
            }

            id = R.id.textViewNightPreviousConsumption;
            MaterialTextView textViewNightPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textViewNightPreviousConsumption == null) {
                break missingId;
            }

            id = R.id.textViewPeakConsumed;
            MaterialTextView textViewPeakConsumed = ViewBindings.findChildViewById(rootView, id);
            if (textViewPeakConsumed == null) {
                break missingId;
            }

            id = R.id.textViewPeakPreviousConsumption;
            MaterialTextView textViewPeakPreviousConsumption = ViewBindings.findChildViewById(rootView, id);
            if (textViewPeakPreviousConsumption == null) {
                break missingId;
            }

            // A missing toolbar is reported only after all twenty-eight other views were found.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the cast of rootView to
            // LinearLayout happens here, so a root of another class fails with ClassCastException
            // only after the searches.
            return new FragmentEnergyMeterReadingInputBinding((LinearLayout) rootView, buttonSaveMeterReading, imageToolbarSupport, imageViewAllTimePreviousConsumption, imageViewDayPreviousConsumption, imageViewHalfPeakPreviousConsumption, imageViewNightPreviousConsumption, imageViewPeakPreviousConsumption, linearLayoutAllTimeConsumption, linearLayoutDayConsumption, linearLayoutHalfPeakConsumption, linearLayoutNightConsumption, linearLayoutPeakConsumption, textInputAllTimeConsumption, textInputDayConsumption, textInputHalfPeakConsumption, textInputNightConsumption, textInputPeakConsumption, textViewAllTimeConsumed, textViewAllTimePreviousConsumption, textViewConsumptionTotalAmount, textViewDayConsumed, textViewDayPreviousConsumption, textViewHalfPeakConsumed, textViewHalfPeakPreviousConsumption, textViewNightConsumed, textViewNightPreviousConsumption, textViewPeakConsumed, textViewPeakPreviousConsumption, toolbar);
        }
        // getResourceName turns the kept id into its package:type/entry name, such as one ending
        // in id/toolbar when the last lookup fails.
        String missingName = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix followed by that name; throwing instead of returning null
        // means callers get either a full binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
