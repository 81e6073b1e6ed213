/*
 * Binds one electricity metering point in a RecyclerView row that shows either a read-only summary
 * (layoutView) or an edit form (layoutEdit). The init block builds the form once per holder: it
 * inflates one forecast input row per monthly forecast and gives every watcher and listener the
 * adapter and this holder. bind then fills both layouts from an ElectricityMeteringPoint and hands
 * the name, EIC, error and forecast fields to the helper methods. Around programmatic updates, the
 * adapter flags isRenderingName, isRenderingEic, isRenderingForecast and isUpdatingCheckbox are
 * set to true and then reset. Cursor positions are stored in adapter.viewHolderCache, keyed by
 * list position.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.util.set
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import binding.ForecastRowBinding
import app.binding.StatisticsBinding2
import app.binding.TextInputFormBinding
import app.payment.TitleValueRowBinding

import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.meter_readings.MeterReadingClickListener
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.ViewTouchListener
import com.welvivio.yasnomobile.utils.formatNumber
import com.google.android.gms.internal.measurement.M
import com.google.android.gms.internal.measurement.f4_2

import forecasts.ConsumptionForecastsAdapter
import theme.colorAttr

import java.util.Locale

/**
 * Holds the forecast row bindings built in init, which every later bind reuses, and reads the
 * shared editing state from the adapter.
 */
class MeteringPointViewHolder(
    private val adapter: ElectricityMeteringPointAdapter,
    private val binding: TitleValueRowBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /** Биндинги полей ввода прогноза потребления по месяцам. */
    private val forecastRows = arrayListOf<ForecastRowBinding>()

    /**
     * Runs once per holder, so the number of forecast rows is fixed by the first metering point in
     * adapter.state at creation time. bind later indexes forecastRows by forecast position, so any
     * point bound here must have no more forecasts than that.
     */
    init {
        with(binding.layoutEdit) {
            // слушатель изменений названия ТУ
            nameInputLayout.editText?.apply {
                // The name and EIC fields use the same watcher and focus listener classes. They
                // differ only in the leading integer: 1 for the name, 0 for the EIC.
                addTextChangedListener(
                    ConfigurableTextWatcher(adapter, 1, this@MeteringPointViewHolder, this)
                )
                onFocusChangeListener = MeteringPointFocusListener(1, this, this@MeteringPointViewHolder, adapter)
            }

            // слушатель изменений кода ЕИК-а
            eicInputLayout.editText?.apply {
                addTextChangedListener(
                    ConfigurableTextWatcher(adapter, 0, this@MeteringPointViewHolder, this)
                )
                onFocusChangeListener = MeteringPointFocusListener(0, this, this@MeteringPointViewHolder, adapter)
            }

            // слушатель выбора местности ТУ
            localityDropDownLayout.editText?.apply {
                // The locality field takes no typed text handlers. It only gets a touch listener.
                setOnTouchListener(ViewTouchListener(adapter, 1))
            }

            // количество форм вбивания потребления по месяцам
            val forecastsCount = (adapter.state.meteringPoints[INITIAL_INDEX] as ElectricityMeteringPoint)
                .consumptionForecasts
                .count()

            // создаём формы вбивания потребления по месяцам
            forecastRows.clear()
            // Each row is inflated with attachToRoot false and then added to forecastsContainer
            // explicitly, so every row's binding can be captured right after it is added.
            for (index in 0 until forecastsCount) {
                // создаём форму
                val itemView = LayoutInflater.from(M()).inflate(
                    R.layout.item_metering_point_forecast_edit,
                    forecastsContainer,
                    false
                )
                forecastsContainer.addView(itemView)
                val itemBinding = ForecastRowBinding.bind(itemView)
                // The EditText inside the text input layout is nullable, so later steps use the
                // null-safe id assignment and the check below.
                val forecastAmountEditText = itemBinding.textInputLayoutAmount.editText

                // задаём полю ввода уникальный id
                forecastAmountEditText?.id = View.generateViewId()
                forecastRows.add(itemBinding)

                // The binding is already in forecastRows at this point. When the row has no
                // EditText, the loop ends here: this row gets no listeners and no further rows are
                // inflated.
                if (forecastAmountEditText == null) break

                // последнее поле завершает ввод, остальные переходят к следующему
                forecastAmountEditText.imeOptions = if (index < forecastsCount - 1) {
                    // Example: with three forecasts, indices 0 and 1 get NEXT and index 2 gets
                    // DONE. With a single forecast, that one field gets DONE.
                    EditorInfo.IME_ACTION_NEXT
                } else {
                    EditorInfo.IME_ACTION_DONE
                }

                // The focus, text and editor-action listeners are created per row with the row
                // index, so each instance belongs to one forecast position.
                forecastAmountEditText.onFocusChangeListener = ForecastFocusListener(
                    index,
                    forecastAmountEditText,
                    this@MeteringPointViewHolder,
                    adapter
                )

                forecastAmountEditText.addTextChangedListener(
                    ForecastTextWatcher(
                        index,
                        forecastAmountEditText,
                        this@MeteringPointViewHolder,
                        adapter
                    )
                )

                forecastAmountEditText.setOnEditorActionListener(
                    ForecastEditorActionListener(index, 0, this@MeteringPointViewHolder, forecastAmountEditText)
                )

                // переключатель одинакового потребления для всех месяцев
                itemBinding.amountInputSameConsumptionToggle.setOnCheckedListener { isChecked ->
                    if (!adapter.isUpdatingCheckbox) {
                        // The callback is skipped while adapter.isUpdatingCheckbox is true, which
                        // bindForecastRow sets around its programmatic isChecked change. This
                        // means only changes made outside that span reach
                        // onSameConsumptionChanged.
                        adapter.onSameConsumptionChanged(this@MeteringPointViewHolder, isChecked)
                    }
                }
            }

            // после поля ЕИК фокус переходит к первому полю прогноза
            forecastRows[INITIAL_INDEX].textInputLayoutAmount.editText
                ?.let { nextForecastField -> eicInputLayout.editText?.nextFocusDownId = nextForecastField.id }

            // One MeteringPointClickListener class serves the save button (2), the summary root
            // (0) and its inputEdit control (1). The trailing integer is the only difference.
            saveButton.setOnClickListener(
                MeteringPointClickListener(adapter, this@MeteringPointViewHolder, 2)
            )

            // кнопка отмены редактирования ТУ
            cancelButton.setOnClickListener(
                MeterReadingClickListener(adapter, 5, this@MeteringPointViewHolder, this)
            )
        }

        // Taps on the summary card and on its inputEdit view both go to the adapter through
        // MeteringPointClickListener.
        with(binding.layoutView) {
            root.setOnClickListener(
                MeteringPointClickListener(adapter, this@MeteringPointViewHolder, 0)
            )
            inputEdit.setOnClickListener(
                MeteringPointClickListener(adapter, this@MeteringPointViewHolder, 1)
            )
        }
    }

    /** Сохраняет позицию курсора поля по ключу (и номеру прогноза) для позиции в списке. */
    fun saveCursorPosition(
        editText: EditText,
        position: Int,
        key: String,
        index: Int? = null,
        toStart: Boolean = false,
    ) {
        // Copies the cached map for this position, or an empty one, into a new mutable map and
        // writes it back. The cache entry is replaced, not changed in place.
        val list = adapter.viewHolderCache[position] ?: emptyMap()

        val newList = list.toMutableMap()
        // The key is the field key plus the optional index. For example, key "cursor_forecast_"
        // with index 2 becomes "cursor_forecast_2", the form bindForecastAmount reads. toStart
        // stores selectionStart; otherwise the text length is stored, which puts the cursor at the
        // end.
        newList[key + (index?.toString() ?: "")] =
            if (toStart) editText.selectionStart else editText.length()

        adapter.viewHolderCache[position] = newList
    }

    /**
     * Refreshes both layouts on every call, even though isEditMode leaves only one of them
     * visible.
     */
    fun bind(meteringPoint: ElectricityMeteringPoint) {
        // Clearing focus first matters: bindName, bindEic and bindForecastAmount branch on focus,
        // so a point leaving edit mode is rendered through their unfocused, formatted paths.
        if (!meteringPoint.isEditMode) {
            binding.layoutEdit.root.findFocus()?.run {
                clearFocus()
                hideKeyboard(this)
            }
        }

        with(binding.layoutView) {
            root.visibility = if (meteringPoint.isEditMode) View.GONE else View.VISIBLE
        }

        with(binding.layoutEdit) {
            root.visibility = if (meteringPoint.isEditMode) View.VISIBLE else View.GONE

            bindName(this, meteringPoint.name)
            bindNameError(this, meteringPoint.nameValidationError)
            bindEic(this, meteringPoint.eic)
            bindEicError(this, meteringPoint.eicValidationError)
            val locality = meteringPoint.locality
            localityDropDownLayout.editText?.setText(locality?.toString() ?: "")
            // Cancelling is offered only after adapter.pointsProvider reports
            // firstPointCreatingCompleted.
            cancelButton.isVisible = adapter.pointsProvider.firstPointCreatingCompleted

            val forecastsCount = meteringPoint.consumptionForecasts.size

            // More than one forecast selects the pre-pay title. Exactly one selects the
            // ahead-of-day title.
            textTitle.text = M().getString(
                if (forecastsCount > 1) R.string.item_metering_point_edit_consumption_forecasts_pre_pay_title
                else R.string.item_metering_point_edit_consumption_forecasts_ahead_of_day_title
            )

            // Rich text is built when the trading type is PrePay or Unknown, or when there is more
            // than one forecast. Example: DayAheadOfMarket with three forecasts takes the rich
            // branch with the ahead-of-day limit suffix. DayAheadOfMarket with one forecast gets
            // the plain ahead-of-day sentence.
            val description: CharSequence = with(adapter.pointsProvider) {
                if (tariffTradingType == TradingType.PrePay ||
                    tariffTradingType == TradingType.Unknown ||
                    forecastsCount > 1
                ) {
                    val additionalPartResId =
                        if (tariffTradingType == TradingType.DayAheadOfMarket) {
                            R.string.item_metering_point_edit_consumption_forecast_ahead_of_day_tariff_limit_additional
                        } else {
                            R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff_limit_additional
                        }

                    // Joins four parts with spaces: the tariff sentence, the bold limit, the
                    // completion sentence and the bold additional part chosen above.
                    val prePayPart = SpannableStringBuilder()
                        .append(
                            M().getString(
                                R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff, tariffName
                            )
                        )
                        .append(" ")
                        .bold {
                            append(
                                M().getString(
                                    R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff_limit,
                                    tariffLimit.toString()
                                )
                            )
                        }
                        .append(" ")
                        .append(
                            M().getString(
                                R.string.item_metering_point_edit_consumption_forecast_pre_pay_tariff_limit_complete
                            )
                        )
                        .append(" ")
                        .bold {
                            append(M().getString(additionalPartResId))
                        }

                    prePayPart
                } else {
                    M().getString(
                        R.string.item_metering_point_edit_consumption_forecast_ahead_of_day_tariff_complete,
                        tariffName
                    )
                }
            }

            textSubTitle.text = description

            // Forecast i is bound into forecastRows[i], so the row count built in init must cover
            // every forecast.
            meteringPoint.consumptionForecasts.forEachIndexed { i, forecast -> bindForecastRow(forecastRows[i], meteringPoint, forecast, i) }
        }

        with(binding.layoutView) {
            labelError.text = M().getString(R.string.item_metering_point_name, meteringPoint.name)
            labelValue.text = M().getString(R.string.item_metering_point_eic_datahub_code_title)

            // A duplicate in a sent order colours both labelValue and labelSubtitle with the error
            // colour.
            val textColor = if (meteringPoint.hasEicDuplicateInSentOrderError) {
                M().colorAttr(R.attr.colorErrorForegroundPrimary)
            } else {
                M().colorAttr(R.attr.colorTextPrimary)
            }
            labelValue.setTextColor(textColor)
            labelSubtitle.setTextColor(textColor)

            // Uses the same pattern as bindEic, so the summary and the edit field format the EIC
            // alike. A null EIC becomes an empty string.
            val formattedEic = meteringPoint.eic?.let {
                f4_2.a(it, "[___] [___] [___] [___] [____]").a.a
            } ?: ""

            labelSubtitle.text = formattedEic

            // Checks are ordered: a blank EIC shows the empty status even if the duplicate flag is
            // set. The alert shows only for a non-blank duplicate.
            iconRight.setImageResource(
                if (meteringPoint.eic.isNullOrBlank()) {
                    R.drawable.vector_status_empty_20
                } else if (meteringPoint.hasEicDuplicateInSentOrderError) {
                    R.drawable.vector_alert_20
                } else {
                    R.drawable.vector_success_check_20
                }
            )

            inputLayout.setImageResource(
                if (meteringPoint.locality == null) {
                    R.drawable.vector_status_empty_20
                } else {
                    R.drawable.vector_success_check_20
                }
            )

            labelHint.text = meteringPoint.locality?.value

            // Being over the limit wins over empty fields. A point with one empty and one
            // over-limit forecast shows the alert.
            iconLeft.setImageResource(
                when {
                    meteringPoint.isAnyElectricityConsumptionOverLimit -> R.drawable.vector_alert_20
                    !meteringPoint.isAllConsumptionForecastsNotEmpty -> R.drawable.vector_status_empty_20
                    else -> R.drawable.vector_success_check_20
                }
            )

            labelTitle.setTextColor(
                if (meteringPoint.isAnyElectricityConsumptionOverLimit)
                    ContextCompat.getColor(M(), R.color.error_500)
                else
                    M().colorAttr(R.attr.colorTextPrimary)
            )

            // A new layout manager and ConsumptionForecastsAdapter are created on each bind, so
            // the list always reflects the forecasts of the point just bound.
            optionList.isVisible = meteringPoint.isAnyConsumptionForecastNotEmpty
            optionList.layoutManager = LinearLayoutManager(M())
            optionList.adapter = ConsumptionForecastsAdapter(meteringPoint.consumptionForecasts)
        }
    }

    fun bindForecastRow(binding: ForecastRowBinding, meteringPoint: ElectricityMeteringPoint, forecast: ElectricityConsumptionForecast, index: Int) {
        // A null date leaves the month title null. Otherwise only the first character of the month
        // text is uppercased, using Locale.ROOT.
        binding.monthTitle.text = forecast.date?.formatDateTime("LLLL", true)
            ?.let { text ->
                text.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
            }

        binding.yearTitle.text = forecast.date?.formatDateTime("yyyy", true)

        // The status is active only for a positive amount within the limit. An amount of 0 or an
        // over-limit amount leaves it inactive.
        binding.amountInputStatusImageView.isActivated = forecast.amount > 0 && !forecast.isOverLimit

        // The toggle appears only on the first row, and only when there are several forecasts. It
        // is enabled only once the last forecast has a positive amount.
        binding.amountInputSameConsumptionToggle.isVisible = index == 0 && meteringPoint.consumptionForecasts.size > 1

        binding.amountInputSameConsumptionToggle.isEnabled = meteringPoint.consumptionForecasts.last().amount > 0

        // Always targets the first row's toggle, whichever row is being bound. The flag makes the
        // toggle listener set in init ignore this programmatic change.
        adapter.isUpdatingCheckbox = true
        forecastRows[INITIAL_INDEX].amountInputSameConsumptionToggle.isChecked = meteringPoint.isSameConsumption
        adapter.isUpdatingCheckbox = false

        val forecastEditText = binding.textInputLayoutAmount.editText
        if (forecastEditText != null) {
            // Zero or a negative amount is passed as null, so the field is shown empty instead of
            // 0.
            val amount = if (forecast.amount > 0) forecast.amount else null
            bindForecastAmount(forecastEditText, index, amount)
        }

        // Only the over-limit state shows an error. Any other case clears the error and disables
        // error space on the layout.
        if (forecast.isOverLimit) {
            with(binding.textInputLayoutAmount) {
                isErrorEnabled = true
                error = M().getString(R.string.item_metering_point_edit_field_error)
            }
        } else {
            with(binding.textInputLayoutAmount) {
                isErrorEnabled = false
                error = null
            }
        }
    }

    /**
     * isRenderingName is true only while setText runs. A focused field is never overwritten, so
     * text being typed and its cursor stay as they are.
     */
    fun bindName(binding: StatisticsBinding2, name: String?) {
        adapter.isRenderingName = true

        with(binding.nameInputLayout) {
            if (editText?.isFocused != true) {
                editText?.setText(
                    name ?: M().getString(R.string.item_metering_point_new_item_name, d() + 1)
                )
            }
        }
        adapter.isRenderingName = false
    }

    fun bindNameError(binding: StatisticsBinding2, nameValidationError: MeteringPointNameValidationError?) {
        with(binding.nameInputLayout) {
            // The error state is enabled for every value except None, including null. Only IsEmpty
            // supplies a message, though.
            isErrorEnabled = nameValidationError != MeteringPointNameValidationError.None
            error = when (nameValidationError) {
                MeteringPointNameValidationError.IsEmpty -> M().getString(R.string.item_metering_point_name_required_error)
                else -> null
            }
        }
    }

    /**
     * The hint is reset on each bind. As with the name, a focused EIC field keeps its current
     * text, and a null EIC sets null text.
     */
    fun bindEic(binding: StatisticsBinding2, eic: String?) {
        with(binding.eicInputLayout) {
            hint = M().getString(R.string.item_metering_point_edit_eic_datahub_hint)
            adapter.isRenderingEic = true

            if (editText?.isFocused != true) {
                val formattedEic = eic?.let {
                    f4_2.a(it, "[___] [___] [___] [___] [____]").a
                }?.a
                editText?.setText(formattedEic)
            }
            adapter.isRenderingEic = false
        }
    }

    /**
     * Builds new forecast copies from the typed text of the rows with the same index. Spaces are
     * removed before parsing, so "1 200" becomes 1200. Empty or unparsable text becomes 0.
     */
    fun readForecastAmounts(): List<ElectricityConsumptionForecast> {
        val meteringPoint = adapter.state.meteringPoints[d()] as ElectricityMeteringPoint

        return meteringPoint.consumptionForecasts.mapIndexed { index, forecast ->
            val forecastEditText = forecastRows[index].textInputLayoutAmount.editText

            forecast.copy(
                amount = forecastEditText?.text?.toString()?.replace(" ", "")?.toIntOrNull() ?: 0
            )
        }
    }

    /**
     * IsEmpty and None show no error. IncorrectFormat and DuplicateInCurrentOrder show plain
     * messages. DuplicateInSentOrders appends an underlined part that carries a DuplicateOrderSpan
     * built from the adapter, the error and this holder.
     */
    fun bindEicError(binding: StatisticsBinding2, eicValidationError: MeteringPointEicValidationError?) {
        with(binding.eicInputLayout) {
            isErrorEnabled = eicValidationError != MeteringPointEicValidationError.None && eicValidationError != MeteringPointEicValidationError.IsEmpty
            error = when (eicValidationError) {
                MeteringPointEicValidationError.IncorrectFormat -> M().getString(R.string.item_metering_point_eic_incorrect_format_error)
                MeteringPointEicValidationError.DuplicateInCurrentOrder -> M().getString(R.string.item_metering_point_eic_already_used_error)
                is MeteringPointEicValidationError.DuplicateInSentOrders -> buildSpannedString {
                    append(M().getString(R.string.item_metering_point_eic_already_used_in_order_error))
                    inSpans(UnderlineSpan(), DuplicateOrderSpan(adapter, eicValidationError, this@MeteringPointViewHolder)) {
                        append(M().getString(R.string.item_metering_point_eic_already_used_in_order_error_cancel_it_part))
                    }
                }

                else -> null
            }

            // Spans in a TextView receive clicks only when it uses LinkMovementMethod. This is
            // applied to the layout's internal error view if one is found.
            findViewById<TextView>(R.id.textinput_error)?.apply {
                movementMethod = LinkMovementMethod()
            }
        }
    }

    /**
     * isRenderingForecast is true only while this method sets text. A focused field shows raw
     * digits with no hint; an unfocused field shows the grouped amount inside the formatted
     * string, plus the placeholder hint.
     */
    fun bindForecastAmount(forecastEditText: EditText, index: Int, amount: Int?) {
        adapter.isRenderingForecast = true
        if (forecastEditText.hasFocus()) {
            forecastEditText.setHint("")
            forecastEditText.setText(amount?.toString())

            // The restored cursor is clamped to the text length. For example, a cached position of
            // 5 over the text "120" becomes 3, and a missing entry puts the cursor at the end.
            val cursorPositions = adapter.viewHolderCache[d()] ?: emptyMap()
            val cachedCursorPos = cursorPositions["cursor_forecast_$index"]
            forecastEditText.setSelection(
                if (cachedCursorPos == null || cachedCursorPos > forecastEditText.length()) {
                    forecastEditText.length()
                } else {
                    cachedCursorPos
                }
            )
        } else {
            // A null amount gives an empty string, which is still passed into the formatted
            // resource. Otherwise "#,###" groups thousands.
            val newText = amount?.let { amt -> formatNumber("#,###", amt) } ?: ""
            forecastEditText.setHint(forecastEditText.resources.getString(R.string.item_metering_point_forecast_amount_empty_placeholder))
            forecastEditText.setText(M().getString(R.string.item_metering_point_edit_consumption_forecast_formatted, newText))
        }
        adapter.isRenderingForecast = false
    }

    companion object {
        /**
         * The first list index, used for the point that sizes the rows and for the forecast row
         * that holds the toggle.
         */
        private const val INITIAL_INDEX = 0
    }
}
