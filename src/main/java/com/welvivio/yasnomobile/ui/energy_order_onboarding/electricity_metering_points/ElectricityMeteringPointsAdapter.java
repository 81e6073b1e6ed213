/*
 * Shows metering points in a RecyclerView, where each card holds an edit form and a details block
 * that onCreateViewHolder builds and checks. The diff callback turns list changes into Bundles of
 * changed fields. The payload form of onBindViewHolder applies each Bundle to the matching part of
 * the view holder. It falls back to a full bindPoint when no payload arrives or edit mode flips.
 * The view holder is given the adapter at creation and reads shared state such as
 * isUpdatingCheckbox through it; findEditModeIndex reports which point is being edited.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ConsumptionForecastBinding;
import binding.MeteringPointDetailsBinding;
import app.binding.StatisticsBinding2;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.energy_common.Locality;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;
import com.google.android.material.button.MaterialButton;

import app.payment.TitleValueRowBinding;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class ElectricityMeteringPointsAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * This is the source of the point list for findEditModeIndex, and it is not final, so it can
     * be replaced after construction.
     */
    public MeteringPointsTariffData pointsProvider;
    /**
     * The callbacks below are only stored in this class and nothing here calls them; the view
     * holder receives this adapter when it is created.
     */
    public final kotlin.jvm.functions.Function2 onEditChanged;
    public final kotlin.jvm.functions.Function1 onSaveClick;
    public final kotlin.jvm.functions.Function1 onCancelClick;
    public final kotlin.jvm.functions.Function1 onLocalityClick;
    public final kotlin.jvm.functions.Function2 onConsumptionChanged;
    public final kotlin.jvm.functions.Function2 onSameConsumptionChanged;
    public final kotlin.jvm.functions.Function3 onForecastsRequested;
    public final kotlin.jvm.functions.Function1 onNameEdited;
    public final kotlin.jvm.functions.Function1 onEicEdited;
    public final kotlin.jvm.functions.Function0 onLocalityEdited;
    public final SparseArray<Map<String, Integer>> viewHolderCache;
    public boolean isRenderingEdit;
    public boolean isRenderingName;
    public boolean isRenderingLocality;
    /**
     * This flag is true only while the payload bind sets the same-consumption checkbox, and false
     * at every other point in this class.
     */
    public boolean isUpdatingCheckbox;

    public ElectricityMeteringPointsAdapter(
            MeteringPointsTariffData pointsProvider,
            kotlin.jvm.functions.Function2 onEditChanged,
            kotlin.jvm.functions.Function1 onSaveClick,
            kotlin.jvm.functions.Function1 onCancelClick,
            kotlin.jvm.functions.Function1 onLocalityClick,
            kotlin.jvm.functions.Function2 onConsumptionChanged,
            kotlin.jvm.functions.Function2 onSameConsumptionChanged,
            kotlin.jvm.functions.Function3 onForecastsRequested,
            kotlin.jvm.functions.Function1 onNameEdited,
            kotlin.jvm.functions.Function1 onEicEdited,
            kotlin.jvm.functions.Function0 onLocalityEdited
    ) {
        // The diff callback decides which rows change and builds the Bundle payloads that the
        // three-argument onBindViewHolder reads.
        super(new ElectricityMeteringPointDiffCallback());
        this.pointsProvider = pointsProvider;
        this.onEditChanged = onEditChanged;
        this.onSaveClick = onSaveClick;
        this.onCancelClick = onCancelClick;
        this.onLocalityClick = onLocalityClick;
        this.onConsumptionChanged = onConsumptionChanged;
        this.onSameConsumptionChanged = onSameConsumptionChanged;
        this.onForecastsRequested = onForecastsRequested;
        this.onNameEdited = onNameEdited;
        this.onEicEdited = onEicEdited;
        this.onLocalityEdited = onLocalityEdited;
        this.viewHolderCache = new SparseArray<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ElectricityMeteringPointViewHolder holder = (ElectricityMeteringPointViewHolder) viewHolder;
        ElectricityMeteringPoint point = (ElectricityMeteringPoint) getItem(position);
        // This throws at once if the list holds null at this position, instead of failing later
        // inside bindPoint.
        Intrinsics.checkNotNull(point);
        holder.bindPoint(point);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ElectricityMeteringPointViewHolder holder = (ElectricityMeteringPointViewHolder) viewHolder;
        // An empty payload list means no partial update was posted, for example when the diff
        // callback returned null, so the whole row is bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Several Bundles can queue for one row before it is redrawn. They are applied in
            // order, so a later value overwrites an earlier one, and payloads that are not Bundles
            // are ignored.
            for (Object payload : payloads) {
            if (payload instanceof Bundle bundle) {
                // A change of edit mode rebinds the whole row from the adapter's current item,
                // found by the holder's binding position rather than the position argument. The
                // field-level updates below then run on top of that full bind.
                if (((Bundle) payload).containsKey("edit")) {
                    ElectricityMeteringPoint editedPoint = (ElectricityMeteringPoint) holder.adapter.getItem(holder.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(editedPoint, "access$getItem(...)");
                    holder.bindPoint(editedPoint);
                }

                String newName;
                if ((newName = bundle.getString("name")) != null) {
                    // The edit form is binding.titleView cast to StatisticsBinding2, and every
                    // field update below passes that layout to the holder.
                    StatisticsBinding2 editLayout = (StatisticsBinding2) holder.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(editLayout, "layoutEdit");
                    holder.bindName(editLayout, newName);
                }

                String newEic;
                if ((newEic = bundle.getString("eic")) != null) {
                    StatisticsBinding2 editLayout = (StatisticsBinding2) holder.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(editLayout, "layoutEdit");
                    holder.bindEic(editLayout, newEic);
                }

                MeteringPointEicValidationError eicError;
                // On API 33 and above the value is read through BundleUtils. Older versions use
                // the untyped getSerializable and turn a value of the wrong type into null, so an
                // absent key and a mismatched one both skip the update. The same split is used for
                // each serializable key below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    eicError = (MeteringPointEicValidationError) BundleUtils.getEicError(bundle);
                } else {
                    Serializable serializedEicError = bundle.getSerializable("eicError");
                    eicError = (MeteringPointEicValidationError) (serializedEicError instanceof MeteringPointEicValidationError ? serializedEicError : null);
                }

                if (eicError != null) {
                    StatisticsBinding2 editLayout = (StatisticsBinding2) holder.binding.titleView;
                    EditText eicEditText = ((YasnoTextInputLayout) editLayout.badge).getEditText();
                    Editable eicEditable;
                    String eicText;

                    // The EIC bound next to the error is the field's current text with every space
                    // removed and then trimmed, so " 12 34 " becomes "1234". It is the typed text,
                    // not the model's EIC, and a missing EditText or text gives "".
                    if (eicEditText == null || (eicEditable = eicEditText.getText()) == null) {
                        eicText = "";
                    } else {
                        eicText = StringsKt.trim((CharSequence) StringsKt.replace(eicEditable.toString(), " ", "", false)).toString();
                    }

                    Intrinsics.checkNotNullExpressionValue(editLayout, "layoutEdit");
                    holder.bindEic(editLayout, eicText);
                    holder.showEicError(editLayout, eicError);
                }

                MeteringPointNameValidationError nameError;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    nameError = (MeteringPointNameValidationError) BundleUtils.getNameError(bundle);
                } else {
                    Serializable serializedNameError = bundle.getSerializable("nameError");
                    nameError = (MeteringPointNameValidationError) (serializedNameError instanceof MeteringPointNameValidationError ? serializedNameError : null);
                }

                if (nameError != null) {
                    StatisticsBinding2 editLayout = (StatisticsBinding2) holder.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(editLayout, "layoutEdit");
                    // Unlike the EIC case, the name text is left as typed and only the error is
                    // shown.
                    holder.showNameError(editLayout, nameError);
                }

                MeteringPointLocalityValidationError localityError;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    localityError = (MeteringPointLocalityValidationError) BundleUtils.getLocalityError(bundle);
                } else {
                    Serializable serializedLocalityError = bundle.getSerializable("localityError");
                    localityError = (MeteringPointLocalityValidationError) (serializedLocalityError instanceof MeteringPointLocalityValidationError ? serializedLocalityError : null);
                }

                if (localityError != null) {
                    StatisticsBinding2 editLayout = (StatisticsBinding2) holder.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(editLayout, "layoutEdit");
                    YasnoDropDownInputLayout localityDropdown = (YasnoDropDownInputLayout) editLayout.divider;

                    // None turns the error slot off and any other value turns it on. Only IsEmpty
                    // has a message, so other errors show an enabled slot with null text.
                    localityDropdown.setErrorEnabled(!Intrinsics.areEqual(localityError, MeteringPointLocalityValidationError.None.INSTANCE));
                    localityDropdown.setError(
                            localityError instanceof MeteringPointLocalityValidationError.IsEmpty ?
                                    holder.itemView.getContext().getString(R.string.item_metering_point_locality_not_setup_error) : null
                    );
                }

                if (bundle.containsKey("same_consumption")) {
                    boolean isSameConsumption;

                    isSameConsumption = bundle.getBoolean("same_consumption");
                    // The flag is held true only around setChecked, so a checked-change handler
                    // that reads it can tell this programmatic change from a tap. The checkbox
                    // comes from forecast row 0, so at least one row must exist.
                    holder.adapter.isUpdatingCheckbox = true;
                    ((ConsumptionForecastBinding) holder.forecastRows.get(0)).checkBox.setChecked(isSameConsumption);
                    holder.adapter.isUpdatingCheckbox = false;
                }

                Locality newLocality;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    newLocality = (Locality) BundleUtils.getLocality(bundle);
                } else {
                    Serializable serializedLocality = bundle.getSerializable("locality");
                    newLocality = (Locality) (serializedLocality instanceof Locality ? serializedLocality : null);
                }

                if (newLocality != null) {
                    StatisticsBinding2 editLayout = (StatisticsBinding2) holder.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(editLayout, "layoutEdit");
                    TextView newLocalityText;
                    if ((newLocalityText = ((YasnoDropDownInputLayout) editLayout.divider).getEditText()) != null) {
                        // The dropdown shows the Locality's toString.
                        newLocalityText.setText(newLocality.toString());
                    }
                }

                HashMap forecasts;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    forecasts = (HashMap) BundleUtils.getForecasts(bundle);
                } else {
                    Serializable serializedForecasts = bundle.getSerializable("forecasts");
                    forecasts = (HashMap) (serializedForecasts instanceof HashMap ? serializedForecasts : null);
                }

                if (forecasts != null) {
                    // The map keys are forecast indices from the diff callback and index
                    // holder.forecastRows directly, so each key needs a matching row. Each changed
                    // row is bound again with the current point, its new forecast and its index.
                    ElectricityMeteringPoint point = (ElectricityMeteringPoint) holder.adapter.getItem(holder.getBindingAdapterPosition());

                    for (Object o : forecasts.entrySet()) {
                        Map.Entry<Integer, ElectricityConsumptionForecast> entry = (Map.Entry<Integer, ElectricityConsumptionForecast>) o;
                        int i = entry.getKey();
                        ElectricityConsumptionForecast forecast = entry.getValue();
                        ConsumptionForecastBinding forecastRow = (ConsumptionForecastBinding) holder.forecastRows.get(i);
                        Intrinsics.checkNotNull(point);
                        holder.bindForecast(forecastRow, point, forecast, i);
                    }
                }
            }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated without attaching it, and its root is cast to CardView
        // without a check, so the layout's root must be a CardView.
        View itemView = ComposeHashHelpers.inflate(parent, "parent", R.layout.item_metering_point, parent, false);
        CardView cardView = (CardView) itemView;

        // Each required view is looked up here, and a missing one fails at creation with its
        // resource name rather than surfacing later as a null.
        View editView = ViewBindings.findChildViewById(itemView, R.id.layoutEdit);
        if (editView == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.layoutEdit);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Every child of the edit layout is required; the first missing one is reported.
        StatisticsBinding2 editBinding = null;
        // missingEditId moves forward before each lookup, so when a lookup fails and the block is
        // left it names the view not found. editBinding stays null only in that case.
        int missingEditId = R.id.cancelButton;
        editViews:
        {
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(editView, R.id.cancelButton);
            if (cancelButton == null) break editViews;
            missingEditId = R.id.consumptionForecastsEditSubtitle;
            TextView editSubtitle = (TextView) ViewBindings.findChildViewById(editView, R.id.consumptionForecastsEditSubtitle);
            if (editSubtitle == null) break editViews;
            missingEditId = R.id.consumptionForecatsEditTitle;
            TextView editTitle = (TextView) ViewBindings.findChildViewById(editView, R.id.consumptionForecatsEditTitle);
            if (editTitle == null) break editViews;
            missingEditId = R.id.eicCodeMessageInfoContainer;
            LinearLayout eicMessageContainer = (LinearLayout) ViewBindings.findChildViewById(editView, R.id.eicCodeMessageInfoContainer);
            if (eicMessageContainer == null) break editViews;
            missingEditId = R.id.eicTextInputLayout;
            YasnoTextInputLayout eicInputLayout = (YasnoTextInputLayout) ViewBindings.findChildViewById(editView, R.id.eicTextInputLayout);
            if (eicInputLayout == null) break editViews;
            missingEditId = R.id.forecastsContainer;
            LinearLayout forecastsContainer = (LinearLayout) ViewBindings.findChildViewById(editView, R.id.forecastsContainer);
            if (forecastsContainer == null) break editViews;
            missingEditId = R.id.localityDropDownLayout;
            YasnoDropDownInputLayout localityDropDown = (YasnoDropDownInputLayout) ViewBindings.findChildViewById(editView, R.id.localityDropDownLayout);
            if (localityDropDown == null) break editViews;
            missingEditId = R.id.nameMessageInfoContainer;
            LinearLayout nameMessageContainer = (LinearLayout) ViewBindings.findChildViewById(editView, R.id.nameMessageInfoContainer);
            if (nameMessageContainer == null) break editViews;
            missingEditId = R.id.nameTextInputLayout;
            YasnoTextInputLayout nameInputLayout = (YasnoTextInputLayout) ViewBindings.findChildViewById(editView, R.id.nameTextInputLayout);
            if (nameInputLayout == null) break editViews;
            missingEditId = R.id.saveButton;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(editView, R.id.saveButton);
            if (saveButton == null) break editViews;
            editBinding = new StatisticsBinding2((ConstraintLayout) editView, cancelButton, editSubtitle, editTitle,
                    eicMessageContainer, eicInputLayout, forecastsContainer, localityDropDown, nameMessageContainer,
                    nameInputLayout, saveButton);
        }
        if (editBinding == null) {
            String resourceName = editView.getResources().getResourceName(missingEditId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        View detailsView = ViewBindings.findChildViewById(itemView, R.id.layoutView);
        if (detailsView == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.layoutView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The details block uses the same pattern. iconImageView, iconImageViewFrameLayout and
        // localityTitleTextView are checked for presence but not passed to the binding.
        MeteringPointDetailsBinding detailsBinding = null;
        int missingDetailsId = R.id.consumptionForecastsRecyclerView;
        detailsViews:
        {
            RecyclerView forecastsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(detailsView, R.id.consumptionForecastsRecyclerView);
            if (forecastsRecyclerView == null) break detailsViews;
            missingDetailsId = R.id.consumptionForecastsStatusIcon;
            ImageView forecastsStatusIcon = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.consumptionForecastsStatusIcon);
            if (forecastsStatusIcon == null) break detailsViews;
            missingDetailsId = R.id.consumptionForecastsTitleTextView;
            TextView forecastsTitle = (TextView) ViewBindings.findChildViewById(detailsView, R.id.consumptionForecastsTitleTextView);
            if (forecastsTitle == null) break detailsViews;
            missingDetailsId = R.id.eicCodeStatusIconImageView;
            ImageView eicStatusIcon = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.eicCodeStatusIconImageView);
            if (eicStatusIcon == null) break detailsViews;
            missingDetailsId = R.id.eicCodeTextView;
            TextView eicText = (TextView) ViewBindings.findChildViewById(detailsView, R.id.eicCodeTextView);
            if (eicText == null) break detailsViews;
            missingDetailsId = R.id.eicCodeTitleTextView;
            TextView eicTitle = (TextView) ViewBindings.findChildViewById(detailsView, R.id.eicCodeTitleTextView);
            if (eicTitle == null) break detailsViews;
            missingDetailsId = R.id.eicSeparatorView;
            View eicSeparator = ViewBindings.findChildViewById(detailsView, R.id.eicSeparatorView);
            if (eicSeparator == null) break detailsViews;
            missingDetailsId = R.id.iconImageView;
            if ((ImageView) ViewBindings.findChildViewById(detailsView, R.id.iconImageView) == null) break detailsViews;
            missingDetailsId = R.id.iconImageViewFrameLayout;
            if ((FrameLayout) ViewBindings.findChildViewById(detailsView, R.id.iconImageViewFrameLayout) == null) break detailsViews;
            missingDetailsId = R.id.localitySeparatorView;
            View localitySeparator = ViewBindings.findChildViewById(detailsView, R.id.localitySeparatorView);
            if (localitySeparator == null) break detailsViews;
            missingDetailsId = R.id.localityStatusIconImageView;
            ImageView localityStatusIcon = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.localityStatusIconImageView);
            if (localityStatusIcon == null) break detailsViews;
            missingDetailsId = R.id.localityTextView;
            TextView localityText = (TextView) ViewBindings.findChildViewById(detailsView, R.id.localityTextView);
            if (localityText == null) break detailsViews;
            missingDetailsId = R.id.localityTitleTextView;
            if ((TextView) ViewBindings.findChildViewById(detailsView, R.id.localityTitleTextView) == null) break detailsViews;
            missingDetailsId = R.id.menuIconImageView;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(detailsView, R.id.menuIconImageView);
            if (menuIcon == null) break detailsViews;
            missingDetailsId = R.id.nameTextView;
            TextView nameText = (TextView) ViewBindings.findChildViewById(detailsView, R.id.nameTextView);
            if (nameText == null) break detailsViews;
            detailsBinding = new MeteringPointDetailsBinding((ConstraintLayout) detailsView, forecastsRecyclerView,
                    forecastsStatusIcon, forecastsTitle, eicStatusIcon, eicText, eicTitle, eicSeparator,
                    localitySeparator, localityStatusIcon, localityText, menuIcon, nameText);
        }
        if (detailsBinding == null) {
            String resourceName = detailsView.getResources().getResourceName(missingDetailsId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The card is passed as both root and card of the combined binding, and the holder gets
        // this adapter to reach its items and flags.
        TitleValueRowBinding binding = new TitleValueRowBinding(cardView, cardView, editBinding, detailsBinding, 11);
        return new ElectricityMeteringPointViewHolder(this, binding);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only the edit form is searched for focus: findFocus looks anywhere below its root, and
        // getFocusedChild is the fallback.
        ConstraintLayout container = ((StatisticsBinding2) ((ElectricityMeteringPointViewHolder) viewHolder).binding.titleView).getRootLayout();
        Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");
        View focused = container.findFocus();
        if (focused == null) focused = container.getFocusedChild();
        if (focused != null) {
            // Focus is dropped and the keyboard hidden so a recycled card does not keep either
            // while it is rebound to another point.
            focused.clearFocus();
            ViewUtilsKt.hideKeyboard(focused);
        }
    }

    public final int findEditModeIndex() {
        // The list is fetched from pointsProvider.updateMeteringPointsForEdit on every lookup.
        List<ElectricityMeteringPoint> points = pointsProvider.updateMeteringPointsForEdit();
        int i = 0;

        // Returns the index of the first point in edit mode, so [view, edit, edit] gives 1. No
        // edit point or an empty list gives -1.
        for (ElectricityMeteringPoint point : points) {
            if (point.isEditMode()) {
                return i;
            }

            ++i;
        }

        return -1;
    }

    /** The position of the point in edit mode (-1 when none is), the item the screen scrolls to. */
    public final int positionInEditMode() {
        return findEditModeIndex();
    }
}
