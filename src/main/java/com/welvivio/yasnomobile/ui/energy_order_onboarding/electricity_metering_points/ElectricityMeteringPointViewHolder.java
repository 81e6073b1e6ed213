/*
 * Binds one metering-point card of ElectricityMeteringPointsAdapter and switches it between an
 * edit layout and a details layout according to the point's edit mode. The constructor wires the
 * card's fields and buttons to the adapter's callbacks and inflates the forecast rows once.
 * bindPoint then fills both layouts for whichever point the holder shows. The adapter's flags
 * isRenderingEdit, isRenderingName, isRenderingLocality and isUpdatingCheckbox are raised around
 * each text or check change made from code, and the adapter's viewHolderCache keeps cursor
 * positions per list position. bindPoint clears focus before anything else because the name and
 * EIC binders skip a focused field.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatisticsBinding2;
import app.binding.TextInputPairBinding;
import app.payment.TitleValueRowBinding;
import binding.ConsumptionForecastBinding;
import binding.MeteringPointDetailsBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import forecasts.ConsumptionForecastsAdapter;
import themes.ColorAttrKt;

/**
 * One metering-point card of ElectricityMeteringPointsAdapter. binding.titleView is the edit layout
 * (StatisticsBinding2, variant 1), binding.valueView the details layout. The forecast rows are
 * built once, from the first point's forecast count, and reused for every point bound here.
 */
public final class ElectricityMeteringPointViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter; it supplies the callbacks, the current list, the render flags and the
     * cursor cache.
     */
    public final ElectricityMeteringPointsAdapter adapter;
    /**
     * Its titleView and valueView are cast to the edit and details bindings, so a root of any
     * other layout fails with a ClassCastException.
     */
    public final TitleValueRowBinding binding;
    /** The forecast rows of the edit layout, one per month. */
    public final ArrayList<ConsumptionForecastBinding> forecastRows = new ArrayList<>();
    /** The rows' amount fields, index for index with forecastRows (read by EditorActionListener). */
    public final ArrayList<TextInputPairBinding> forecastBindings = new ArrayList<>();

    public ElectricityMeteringPointViewHolder(ElectricityMeteringPointsAdapter adapter, TitleValueRowBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        StatisticsBinding2 edit = (StatisticsBinding2) binding.titleView;
        MeteringPointDetailsBinding details = (MeteringPointDetailsBinding) binding.valueView;

        EditText nameEditText = ((YasnoTextInputLayout) edit.subtitle).getEditText();
        if (nameEditText != null) {
            // The name field gets watcher kind 1 and the EIC field below gets kind 0. Each watcher
            // is given the field it watches.
            nameEditText.addTextChangedListener(new ConfigurableTextWatcher(adapter, 1, this, nameEditText));
        }
        EditText eicEditText = ((YasnoTextInputLayout) edit.badge).getEditText();
        if (eicEditText != null) {
            eicEditText.addTextChangedListener(new ConfigurableTextWatcher(adapter, 0, this, eicEditText));
        }
        EditText localityEditText = ((YasnoDropDownInputLayout) edit.divider).getEditText();
        if (localityEditText != null) {
            // A tap on the locality field calls onLocalityEdited without any point.
            localityEditText.setOnClickListener(v -> adapter.onLocalityEdited.invoke());
        }

        List<?> points = adapter.getCurrentList();
        // The row count is taken from the first point in the list at the time the holder is
        // created. For example, a first point with 3 forecasts gives 3 rows whose IME actions are
        // NEXT, NEXT and DONE. An empty list gives no rows at all.
        int forecastsCount = points.isEmpty() ? 0 : ((ElectricityMeteringPoint) points.get(0)).getConsumptionForecasts().size();
        LinearLayout forecastsContainer = (LinearLayout) edit.chart;
        for (int index = 0; index < forecastsCount; index++) {
            ConsumptionForecastBinding row = ConsumptionForecastBinding.inflate(
                    LayoutInflater.from(itemView.getContext()), forecastsContainer, true);
            EditText amountEditText = row.amountInputLayout.getEditText();
            forecastRows.add(row);
            // One binding wraps the same amount layout twice, so forecastBindings stays index for
            // index with forecastRows.
            forecastBindings.add(new TextInputPairBinding(row.amountInputLayout, row.amountInputLayout));
            // A row without an edit text is still recorded, but it ends the loop, so no later rows
            // are inflated.
            if (amountEditText == null) break;
            // Each field needs its own id so the EIC field can point its next focus at the first
            // one and NEXT can move on.
            amountEditText.setId(View.generateViewId());
            // The last field finishes input; the others move on to the next month.
            amountEditText.setImeOptions(index < forecastsCount - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
            // Both listeners are given the row index, so edits and IME actions are tied to a month
            // by position.
            amountEditText.addTextChangedListener(new ForecastTextWatcher(index, amountEditText, this, adapter));
            amountEditText.setOnEditorActionListener(new EditorActionListener(index, 0, this, amountEditText));
            // Every row gets this listener, but bindForecast shows the check box on the first row
            // only.
            row.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                // Only taps are reported; isUpdatingCheckbox is raised while the check is rendered.
                if (!adapter.isUpdatingCheckbox) {
                    // The callback is named onNameEdited, yet it receives the check state of the
                    // same-consumption box.
                    adapter.onNameEdited.invoke(isChecked);
                }
            });
        }
        // After the EIC field, focus moves on to the first forecast field.
        if (!forecastRows.isEmpty() && eicEditText != null && forecastRows.get(0).amountInputLayout.getEditText() != null) {
            eicEditText.setNextFocusDownId(forecastRows.get(0).amountInputLayout.getEditText().getId());
        }

        ((View) edit.icon).setOnClickListener(v -> adapter.onCancelClick.invoke(currentPoint()));
        edit.header.setOnClickListener(v -> adapter.onLocalityClick.invoke(currentPoint()));
        // The save callback and the edit callback below run only when the holder has a position.
        details.getRoot().setOnClickListener(v -> {
            ElectricityMeteringPoint point = currentPoint();
            if (point != null) adapter.onSaveClick.invoke(point);
        });
        details.menuIconImageView.setOnClickListener(v -> {
            ElectricityMeteringPoint point = currentPoint();
            // The second argument tells the callback whether the list holds more than one point.
            if (point != null) adapter.onEditChanged.invoke(point, adapter.getCurrentList().size() > 1);
        });
    }

    /** The point at this holder's adapter position, or null while the holder has none. */
    private ElectricityMeteringPoint currentPoint() {
        // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is detached or its
        // item is being removed, and the range check below turns that into null.
        int position = getBindingAdapterPosition();
        List<?> points = adapter.getCurrentList();
        return position < 0 || position >= points.size() ? null : (ElectricityMeteringPoint) points.get(position);
    }

    /**
     * Saves the cursor of a field for the given list position, under key plus the optional index
     * (e.g. "cursor_forecast_2"); without toStart the end of the text is saved.
     */
    public final void updateCursor(EditText editText, int position, String key, Integer index, boolean toStart) {
        Map<String, Integer> saved = adapter.viewHolderCache.get(position);
        // The saved map is copied instead of changed in place, and the copy replaces the entry for
        // this position.
        HashMap<String, Integer> updated = saved != null ? new HashMap<>(saved) : new HashMap<>();
        // Example: key "cursor_forecast_" with index 2, text "1500" and toStart false stores
        // "cursor_forecast_2" → 4. This is the key bindForecastAmount reads back.
        updated.put(key + (index != null ? index.toString() : ""), toStart ? editText.getSelectionStart() : editText.length());
        adapter.viewHolderCache.put(position, updated);
    }

    /**
     * A default-argument bridge: mask bit 8 drops the index and bit 16 saves the end of the text.
     * The other bits change nothing.
     */
    public static void updateCursor$default(ElectricityMeteringPointViewHolder holder, EditText editText, int position, String key, Integer index, boolean toStart, int mask) {
        if ((mask & 8) != 0) index = null;
        if ((mask & 16) != 0) toStart = false;
        holder.updateCursor(editText, position, key, index, toStart);
    }

    public final void bindPoint(ElectricityMeteringPoint point) {
        StatisticsBinding2 edit = (StatisticsBinding2) binding.titleView;
        MeteringPointDetailsBinding details = (MeteringPointDetailsBinding) binding.valueView;
        Context context = itemView.getContext();
        // Focus is cleared first: bindName and bindEic skip a focused field.
        if (!point.isEditMode()) {
            View focused = edit.getRootLayout().findFocus();
            if (focused != null) {
                focused.clearFocus();
                ViewUtilsKt.hideKeyboard(focused);
            }
        }
        // Exactly one of the two layouts is visible, chosen by the point's edit mode.
        details.getRoot().setVisibility(point.isEditMode() ? View.GONE : View.VISIBLE);
        edit.getRootLayout().setVisibility(point.isEditMode() ? View.VISIBLE : View.GONE);

        bindName(edit, point.getName());
        showNameError(edit, point.getNameValidationError());
        bindEic(edit, point.getEic());
        showEicError(edit, point.getEicValidationError());
        EditText localityEditText = ((YasnoDropDownInputLayout) edit.divider).getEditText();
        if (localityEditText != null) {
            // The edit field shows the locality's toString(), while the details layout further on
            // shows its getValue().
            localityEditText.setText(point.getLocality() != null ? point.getLocality().toString() : "");
        }
        // Cancel is hidden until the first point has been fully created.
        edit.header.setVisibility(adapter.pointsProvider.isFirstPointCreatingCompleted() ? View.VISIBLE : View.GONE);

        List<ElectricityConsumptionForecast> forecasts = point.getConsumptionForecasts();
        // More than one forecast selects the pre-pay title, and a single forecast selects the
        // ahead-of-day title.
        edit.firstColumn.setText(context.getString(forecasts.size() > 1
                ? R.string.item_metering_point_edit_consumption_forecasts_pre_pay_title
                : R.string.item_metering_point_edit_consumption_forecasts_ahead_of_day_title));
        edit.secondColumn.setText(forecastsDescription(context, forecasts.size()));
        // Each forecast takes the row at its own index. This relies on the point having no more
        // forecasts than rows were inflated from the first point.
        for (int i = 0; i < forecasts.size(); i++) {
            bindForecast(forecastRows.get(i), point, forecasts.get(i), i);
        }

        details.nameTextView.setText(context.getString(R.string.item_metering_point_name, point.getName()));
        details.eicCodeTitleTextView.setText(context.getString(R.string.item_metering_point_eic_datahub_code_title));
        // A duplicate in an already sent order colours the EIC title and value red.
        int textColor = ColorAttrKt.colorAttr(context, point.getHasEicDuplicateInSentOrderError()
                ? R.attr.colorErrorForegroundPrimary : R.attr.colorTextPrimary);
        details.eicCodeTitleTextView.setTextColor(textColor);
        details.eicCodeTextView.setTextColor(textColor);
        details.eicCodeTextView.setText(point.getEic() != null ? formatEic(point.getEic()) : "");
        String eic = point.getEic();
        // A null or blank EIC shows the empty icon. Otherwise a duplicate in a sent order shows
        // the alert icon, and any other EIC shows the check icon.
        details.eicCodeStatusIconImageView.setImageResource(eic == null || eic.trim().isEmpty()
                ? R.drawable.vector_status_empty_20
                : point.getHasEicDuplicateInSentOrderError() ? R.drawable.vector_alert_20 : R.drawable.vector_success_check_20);
        details.localityStatusIconImageView.setImageResource(point.getLocality() == null
                ? R.drawable.vector_status_empty_20 : R.drawable.vector_success_check_20);
        details.localityTextView.setText(point.getLocality() != null ? point.getLocality().getValue() : null);
        // Over-limit outranks incomplete.
        details.consumptionForecastsStatusIcon.setImageResource(point.isAnyElectricityConsumptionOverLimit()
                ? R.drawable.vector_alert_20
                : !point.isAllConsumptionForecastsNotEmpty() ? R.drawable.vector_status_empty_20 : R.drawable.vector_success_check_20);
        details.consumptionForecastsTitleTextView.setTextColor(point.isAnyElectricityConsumptionOverLimit()
                ? ContextCompat.getColor(context, R.color.error_500)
                : ColorAttrKt.colorAttr(context, R.attr.colorTextPrimary));
        // The forecast list appears once any forecast has a value. A new layout manager and
        // adapter are set on every bind.
        details.consumptionForecastsRecyclerView.setVisibility(point.isAnyConsumptionForecastNotEmpty() ? View.VISIBLE : View.GONE);
        details.consumptionForecastsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        details.consumptionForecastsRecyclerView.setAdapter(new ConsumptionForecastsAdapter(forecasts));
    }

    /** Pre-pay, unknown trading type or more than one month gives the composite text with the limit. */
    private CharSequence forecastsDescription(Context context, int forecastsCount) {
        MeteringPointsTariffData tariff = adapter.pointsProvider;
        TradingType tradingType = tariff.getTariffTradingType();
        // Example: DayAheadOfMarket with one forecast returns the short text with only the tariff
        // name. The same type with three forecasts falls through to the composite text.
        if (tradingType != TradingType.PrePay && tradingType != TradingType.Unknown && forecastsCount <= 1) {
            return context.getString(R.string.item_metering_point_edit_consumption_forecast_ahead_of_day_tariff_complete, tariff.getTariffName());
        }
        // Only DayAheadOfMarket takes the ahead-of-day closing part. PrePay, Unknown and every
        // other type take the pre-pay part.
        int additionalPartResId = tradingType == TradingType.DayAheadOfMarket
                ? R.string.item_metering_point_edit_consumption_forecast_ahead_of_day_tariff_limit_additional
                : R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff_limit_additional;
        SpannableStringBuilder text = new SpannableStringBuilder()
                .append(context.getString(R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff, tariff.getTariffName()))
                .append(" ");
        // The limit is inserted as its decimal string, with no digit grouping, and shown in bold.
        appendBold(text, context.getString(R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff_limit, String.valueOf(tariff.getConsumptionLimit())));
        text.append(" ").append(context.getString(R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff_limit_complete)).append(" ");
        appendBold(text, context.getString(additionalPartResId));
        return text;
    }

    private static void appendBold(SpannableStringBuilder text, String part) {
        // The bold span starts at the old length, so it covers only the part just appended.
        int start = text.length();
        text.append(part);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Groups the EIC's letters and digits as "[___] [___] [___] [___] [____]" (16 at most). */
    private static String formatEic(String eic) {
        StringBuilder formatted = new StringBuilder();
        int taken = 0;
        // Characters that are not letters or digits are skipped and do not count toward the 16.
        for (int i = 0; i < eic.length() && taken < 16; i++) {
            char c = eic.charAt(i);
            if (!Character.isLetterOrDigit(c)) continue;
            // A space goes before the 4th, 7th, 10th and 13th kept character. For example,
            // "62X1234567890ABCD" gives "62X 123 456 789 0ABC", and the 17th character is dropped.
            if (taken > 0 && taken % 3 == 0 && taken <= 12) formatted.append(' ');
            formatted.append(c);
            taken++;
        }
        return formatted.toString();
    }

    public final void bindName(StatisticsBinding2 edit, String name) {
        // The name watcher skips changes while isRenderingEdit is raised.
        adapter.isRenderingEdit = true;
        EditText editText = ((YasnoTextInputLayout) edit.subtitle).getEditText();
        // A field the user is editing is never overwritten.
        if (editText != null && !editText.isFocused()) {
            // A point without a name gets the new-item name, numbered from the holder's position
            // plus one, so the first card shows 1.
            editText.setText(name != null ? name
                    : itemView.getContext().getString(R.string.item_metering_point_new_item_name, getPosition() + 1));
        }
        adapter.isRenderingEdit = false;
    }

    public final void showNameError(StatisticsBinding2 edit, MeteringPointNameValidationError error) {
        YasnoTextInputLayout nameInputLayout = (YasnoTextInputLayout) edit.subtitle;
        // Every error other than None turns the error state on, but only IsEmpty has a message.
        // Any other name error shows the error state with no text.
        nameInputLayout.setErrorEnabled(error != MeteringPointNameValidationError.None.INSTANCE);
        nameInputLayout.setError(error == MeteringPointNameValidationError.IsEmpty.INSTANCE
                ? itemView.getContext().getString(R.string.item_metering_point_name_required_error) : null);
    }

    public final void bindEic(StatisticsBinding2 edit, String eic) {
        YasnoTextInputLayout eicInputLayout = (YasnoTextInputLayout) edit.badge;
        eicInputLayout.setHint(itemView.getContext().getString(R.string.item_metering_point_edit_eic_datahub_hint));
        // The EIC watcher skips changes while isRenderingName is raised.
        adapter.isRenderingName = true;
        EditText editText = eicInputLayout.getEditText();
        if (editText != null && !editText.isFocused()) {
            // A null EIC clears the field, and any other EIC is shown grouped by formatEic.
            editText.setText(eic != null ? formatEic(eic) : null);
        }
        adapter.isRenderingName = false;
    }

    public final void showEicError(StatisticsBinding2 edit, MeteringPointEicValidationError error) {
        YasnoTextInputLayout eicInputLayout = (YasnoTextInputLayout) edit.badge;
        Context context = itemView.getContext();
        // An empty EIC gets no error; only a wrong format or a duplicate shows a message.
        eicInputLayout.setErrorEnabled(error != MeteringPointEicValidationError.None.INSTANCE
                && error != MeteringPointEicValidationError.IsEmpty.INSTANCE);
        CharSequence message = null;
        // Any error not matched below leaves message null, so a message is shown only for the
        // three errors checked here.
        if (error == MeteringPointEicValidationError.IncorrectFormat.INSTANCE) {
            message = context.getString(R.string.item_metering_point_eic_incorrect_format_error);
        } else if (error == MeteringPointEicValidationError.DuplicateInCurrentOrder.INSTANCE) {
            message = context.getString(R.string.item_metering_point_eic_already_used_error);
        } else if (error instanceof MeteringPointEicValidationError.DuplicateInSentOrders) {
            // Example: a 40-character lead-in followed by a 10-character cancel part gives both
            // spans the range 40 to 50.
            SpannableStringBuilder text = new SpannableStringBuilder(context.getString(R.string.item_metering_point_eic_already_used_in_order_error));
            int start = text.length();
            text.append(context.getString(R.string.item_metering_point_eic_already_used_in_order_error_cancel_it_part));
            text.setSpan(new UnderlineSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link span gets the error object itself, so a tap can reach the order that the
            // error names.
            text.setSpan(new DuplicateOrderLinkSpan(adapter, (MeteringPointEicValidationError.DuplicateInSentOrders) error, this),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message = text;
        }
        eicInputLayout.setError(message);
        TextView errorView = eicInputLayout.findViewById(R.id.textinput_error);
        if (errorView != null) {
            // Without a movement method the link in the error text would not react to taps.
            errorView.setMovementMethod(new LinkMovementMethod());
        }
    }

    public final void bindForecast(ConsumptionForecastBinding row, ElectricityMeteringPoint point, ElectricityConsumptionForecast forecast, int index) {
        Context context = itemView.getContext();
        if (forecast.getDate() != null) {
            // The standalone month name gets its first letter uppercased.
            String month = DateUtilsKt.formatDateTime(forecast.getDate(), "LLLL", true);
            // Example: "january" becomes "January". An empty month name is left as it is, which
            // keeps substring(0, 1) from running on empty text.
            row.monthTextView.setText(month.isEmpty() ? month : month.substring(0, 1).toUpperCase(Locale.ROOT) + month.substring(1));
            row.yearTextView.setText(DateUtilsKt.formatDateTime(forecast.getDate(), "yyyy", true));
        } else {
            row.monthTextView.setText(null);
            row.yearTextView.setText(null);
        }
        // The status icon is activated only for a positive amount that is within the limit.
        row.statusImageView.setActivated(forecast.getAmount() > 0 && !forecast.isOverLimit());

        List<ElectricityConsumptionForecast> forecasts = point.getConsumptionForecasts();
        // The same-consumption check box shows on the first row only, with more than one month,
        // and can be switched on once the last month has a positive amount.
        row.checkBox.setVisibility(index == 0 && forecasts.size() > 1 ? View.VISIBLE : View.GONE);
        // The call site passes a point whose forecasts are not empty, so the last index is valid.
        // A last month of 0 disables the box.
        row.checkBox.setEnabled(forecasts.get(forecasts.size() - 1).getAmount() > 0);
        adapter.isUpdatingCheckbox = true;
        // The first row's box is set on every row's bind, always from the point, with the flag
        // keeping the listener silent.
        forecastRows.get(0).checkBox.setChecked(point.isSameConsumption());
        adapter.isUpdatingCheckbox = false;

        EditText amountEditText = row.amountInputLayout.getEditText();
        if (amountEditText != null) {
            // An amount of 0 or less shows as an empty field.
            bindForecastAmount(amountEditText, index, forecast.getAmount() > 0 ? forecast.getAmount() : null);
        }
        row.amountInputLayout.setErrorEnabled(forecast.isOverLimit());
        row.amountInputLayout.setError(forecast.isOverLimit() ? context.getString(R.string.item_metering_point_edit_field_error) : null);
    }

    private void bindForecastAmount(EditText amountEditText, int index, Integer amount) {
        // The forecast watcher skips changes while isRenderingLocality is raised.
        adapter.isRenderingLocality = true;
        if (amountEditText.hasFocus()) {
            // A focused field gets raw digits and its saved cursor position.
            amountEditText.setHint("");
            // Text set from code is read back by the watcher only when isRenderingLocality is
            // down, which is why the flag is raised first.
            amountEditText.setText(amount != null ? amount.toString() : null);
            Map<String, Integer> cursors = adapter.viewHolderCache.get(getPosition());
            Integer cursor = cursors != null ? cursors.get("cursor_forecast_" + index) : null;
            // The saved cursor is clamped to the text. For example, a saved 5 with the text "120"
            // puts the cursor at 3, and no saved cursor puts it at the end.
            amountEditText.setSelection(cursor == null || cursor > amountEditText.length() ? amountEditText.length() : cursor);
        } else {
            // DecimalFormat groups the digits using the symbols of the default locale. For
            // example, 12500 becomes "12,500" under an English locale, and a null amount becomes
            // "" inside the formatted text.
            String text = amount != null ? new DecimalFormat("#,###").format(amount) : "";
            amountEditText.setHint(amountEditText.getResources().getString(R.string.item_metering_point_forecast_amount_empty_placeholder));
            amountEditText.setText(itemView.getContext().getString(R.string.item_metering_point_edit_consumption_forecast_formatted, text));
        }
        // The flag is lowered only after the text and the selection are set, so the watcher skips
        // both changes.
        adapter.isRenderingLocality = false;
    }
}
