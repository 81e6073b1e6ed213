/*
 * Shows a form for adding or editing one object: a name, an EIC code, a locality and one amount
 * field per consumption forecast, plus a toggle for the same consumption in every month. State
 * flows one way from the view model into handleState, which fills the views. User input goes back
 * through watchers, focus listeners and editor-action listeners that receive this fragment. The
 * updating flags are raised around each programmatic write so those listeners can skip changes
 * that came from state rather than from the user. Forecast fields are built into a
 * ConstraintLayout Flow only when the state asks for it; later states rebind the existing fields
 * by index, and cursorPositions keeps the caret in place while a focused field is rewritten.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditEventCollector
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.inSpans
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import callbacks.SaveChangesWarningListener
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.YasnoTextInputLayout
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentYourObjectAddEditBinding
import app.binding.TextInputPairBinding
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.ViewTouchListener
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.EditorActionListener
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.FindLocalityBottomSheetDialog
import com.welvivio.yasnomobile.utils.formatDecimal
import com.welvivio.yasnomobile.utils.AppHelpers
import kotlinx.coroutines.flow.collectLatest

/**
 * The base class is given the state, event, binding and view model types; this class supplies the
 * view model, the binding and the state rendering.
 */
class YourObjectAddEditFragment : Hilt_YourObjectAddEditFragment<YourObjectsState, YourObjectsEvent, FragmentYourObjectAddEditBinding, YourObjectAddEditViewModel>() {

    // Set while views are filled from state, so that their listeners ignore the change
    @JvmField var updatingName = false
    /**
     * Raised only while the EIC field is written from state.
     */
    @JvmField var updatingEic = false
    /**
     * Raised for the whole of bindForecast, so forecast watchers can tell a rebind from typing.
     */
    @JvmField var updatingForecast = false
    /**
     * Read by the toggle's checked listener in onViewCreated, so setChecked from state is not sent
     * back as a user change.
     */
    var updatingSameConsumption = false

    /**
     * Keys are a prefix joined to an optional index, such as "cursor_forecast_2", and values are
     * caret offsets in that field's text.
     */
    val cursorPositions = mutableMapOf<String, Int>()

    /**
     * Holds one entry per forecast, in forecast order. It is cleared and refilled only when the
     * state asks for the fields to be prepared, and inputBindings refers to this same list object.
     */
    val forecastFieldLayouts = mutableListOf<TextInputPairBinding>()

    /** forecastFieldLayouts as the Java editor-action listener reads it (next field on IME Next). */
    @JvmField
    val inputBindings: MutableList<TextInputPairBinding> = forecastFieldLayouts

    /**
     * The binding is created from the fragment's view, so it is used only between onViewCreated
     * and the view's destruction.
     */
    val viewBinding: FragmentYourObjectAddEditBinding by viewBinding(FragmentYourObjectAddEditBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value in the view model's argument means an existing object is being edited; without
        // one the screen adds a new object.
        viewBinding.toolbarTitle.text =
            if (viewModel.argument.value != null)
                requireContext().getString(R.string.fragment_your_object_edit_title)
            else
                requireContext().getString(R.string.fragment_your_object_add_title)
        // The name and EIC fields share the watcher and focus listener classes and are told apart
        // by the number passed in, 1 for the name and 0 for the EIC.
        viewBinding.nameTextInputLayout.editText?.let { edit ->
            edit.addTextChangedListener(EicNameTextWatcher(1, edit, this))
            edit.onFocusChangeListener =
                EicNameFocusListener(this, edit, 1)
        }
        viewBinding.eicTextInputLayout.editText?.let { edit ->
            edit.addTextChangedListener(EicNameTextWatcher(0, edit, this))
            edit.onFocusChangeListener =
                EicNameFocusListener(this, edit, 0)
        }
        // The locality field reacts to touches instead of typed text.
        viewBinding.localityDropDownLayout.editText?.setOnTouchListener(
            ViewTouchListener(this, 2)
        )
        viewBinding.amountInputSameConsumptionToggle.setOnCheckedListener { checked ->
            if (updatingSameConsumption) return@setOnCheckedListener
            viewModel.updateSameConsumptionToggle(checked)
        }
        viewBinding.saveButton.setOnClick {
            viewModel.saveChanges(true)
        }
        viewBinding.imageClose.setOnClick {
            findNavController().navigateUp()
        }
        // collectLatest renders the newest state, and collection is tied to the view lifecycle at
        // STARTED.
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.stateFlow.collectLatest { state ->
                handleState(state)
            }
        }
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            // One-off effects go to a separate collector that is given this fragment to act on.
            viewModel.effectFlow.collect(YourObjectAddEditEventCollector(this@YourObjectAddEditFragment))
        }
        // The locality bottom sheet returns its pick under the "locality" key of the result
        // bundle.
        setFragmentResultListener(FindLocalityBottomSheetDialog.resultKey) { requestKey, bundle ->
            if (requestKey != FindLocalityBottomSheetDialog.resultKey)
                return@setFragmentResultListener
            // API 33 and later use the typed getSerializable; older versions cast the untyped
            // result. A missing or wrong-typed value leaves the view model untouched.
            val locality = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable("locality", Locality::class.java)
            else
                bundle.getSerializable("locality") as? Locality)
                ?: return@setFragmentResultListener
            viewModel.updateLocality(locality)
        }
        // The key equals SAVE_CHANGES_WARNING_KEY. The listener is registered on the child
        // fragment manager and scoped to the view lifecycle, so it is removed with the view.
        childFragmentManager.setFragmentResultListener(
            "save_changes_warning",
            viewLifecycleOwner,
            SaveChangesWarningListener(this, 18)
        )
    }

    private fun handleState(state: YourObjectsState) {
        when (state) {
            is YourObjectsData -> {
                val currentObj = state.currentObject

                // A focused field is not overwritten, so text the user is typing and its caret are
                // not reset by a state that echoes the same edit.
                updatingName = true
                viewBinding.nameTextInputLayout.let { nameInput ->
                    if (nameInput.editText?.isFocused != true) {
                        nameInput.editText?.setText(currentObj.name)
                    }
                }
                updatingName = false

                // Any error other than None marks the field, but only IsEmpty has a message; other
                // errors show the error state with no text.
                val nameValidationError = currentObj.nameValidationError.let {
                    if (it == MeteringPointNameValidationError.None)
                        false
                    else
                        true
                }
                viewBinding.nameTextInputLayout.let {
                    it.isErrorEnabled = nameValidationError
                    it.error = currentObj.nameValidationError.takeIf {
                        it == MeteringPointNameValidationError.IsEmpty
                    }
                        ?.let {
                            requireContext().getString(R.string.item_metering_point_name_required_error)
                        }
                }

                val eic = currentObj.eic
                viewBinding.eicTextInputLayout.let {
                    it.hint =
                        requireContext().getString(R.string.item_metering_point_edit_eic_datahub_hint)
                }

                updatingEic = true
                viewBinding.eicTextInputLayout.let { eicInput ->
                    if (eicInput.editText?.isFocused != true) {
                        // The mask groups the code as three, three, three, three and four
                        // characters separated by spaces, and a null EIC clears the field.
                        val eicTextFormatted = eic?.let {
                            AppHelpers.formatWithMask(it, "[___] [___] [___] [___] [____]")
                                .formattedText
                                ?.text
                        }
                        eicInput.editText?.setText(eicTextFormatted)
                    }
                }
                updatingEic = false

                // Unlike the name, an empty EIC is not shown as an error.
                val eicHasError = currentObj.eicValidationError.let {
                    it != MeteringPointEicValidationError.None &&
                            it != MeteringPointEicValidationError.IsEmpty
                }

                viewBinding.eicTextInputLayout.let {
                    it.isErrorEnabled = eicHasError
                    it.error = when {
                        currentObj.eicValidationError ==
                                MeteringPointEicValidationError.IncorrectFormat ->
                            requireContext().getString(R.string.item_metering_point_eic_incorrect_format_error)

                        currentObj.eicValidationError ==
                                MeteringPointEicValidationError.DuplicateInCurrentOrder ->
                            requireContext().getString(R.string.item_metering_point_eic_already_used_error)

                        // DuplicateInSentOrders is matched by type, since it carries data for the
                        // link; the cast repeats the type check so the value can be passed to the
                        // span.
                        currentObj.eicValidationError is MeteringPointEicValidationError.DuplicateInSentOrders -> {
                            val error = currentObj.eicValidationError as MeteringPointEicValidationError.DuplicateInSentOrders
                            // The message is built as a plain part followed by an underlined part
                            // that holds the link span, then copied into an immutable
                            // SpannedString for the error text.
                            SpannableStringBuilder()
                                .append(
                                    requireContext().getString(R.string.item_metering_point_eic_already_used_in_order_error)
                                )
                                .inSpans(
                                    UnderlineSpan(),
                                    DuplicateOrdersLinkSpan(this@YourObjectAddEditFragment, error)
                                ) {
                                    append(requireContext().getString(R.string.item_metering_point_eic_already_used_in_order_error_cancel_it_part))
                                }
                                .let { spannable ->
                                    SpannedString.valueOf(spannable)
                                }
                        }

                        else -> null
                    }

                    // Without a LinkMovementMethod on the error TextView, the link span in the
                    // error message would not receive clicks.
                    it.findViewById<TextView>(R.id.textinput_error)?.movementMethod =
                        LinkMovementMethod()
                }

                val locality = currentObj.locality

                viewBinding.localityDropDownLayout.let { localityDropDownInput ->
                    localityDropDownInput.editText?.setText(locality?.toString() ?: "")
                    val localityHasError = currentObj.localityValidationError
                        .let {  it != MeteringPointLocalityValidationError.None }
                    localityDropDownInput.let {
                        it.isErrorEnabled = localityHasError
                        it.error = currentObj.localityValidationError.takeIf {
                            it is MeteringPointLocalityValidationError.IsEmpty
                        }?.let {
                            requireContext().getString(R.string.item_metering_point_locality_not_setup_error)
                        }
                    }
                }

                val showSameConsumptionToggle = currentObj.isSameConsumptionToggleRequired
                val forecastSameConsumption = currentObj.isSameConsumption
                // first() throws on an empty list, so every state must carry at least one
                // forecast. The toggle is enabled only when the first amount is above zero.
                val consumptionsHasValue = currentObj.consumptionForecasts.first().amount > 0
                // The flag covers setChecked so the toggle listener ignores this update.
                updatingSameConsumption = true
                viewBinding.amountInputSameConsumptionToggle.let {
                    it.visibility =
                        if (showSameConsumptionToggle)
                            View.VISIBLE
                        else
                            View.GONE
                    it.setChecked(forecastSameConsumption)
                    it.isEnabled = consumptionsHasValue
                }
                updatingSameConsumption = false
                // More than one forecast selects the _mm title and subtitle, and exactly one
                // selects the _sm pair.
                val forecastsCount = currentObj.consumptionForecasts.count()
                viewBinding.consumptionForecatsEditTitle.text =
                    requireContext().getString(
                        if (forecastsCount > 1)
                            R.string.your_object_forecasts_edit_title_mm
                        else
                            R.string.your_object_forecasts_edit_title_sm
                    )
                viewBinding.consumptionForecastsEditSubtitle.text =
                    requireContext().getString(
                        if (forecastsCount > 1)
                            R.string.your_object_forecasts_edit_subtitle_mm
                        else
                            R.string.your_object_forecasts_edit_subtitle_sm
                    )

                viewBinding.textViewConsumption.text =
                    requireContext().getString(
                        R.string.fragment_your_object_title_tariff_consumption,
                        state.tariffLimit
                    )
                // Day-ahead-of-market trading selects the text without deviation, and every other
                // trading type selects the deviation text.
                viewBinding.textViewDeviation.text =
                    requireContext().getString(
                        if (state.tariffTradingType == TradingType.DayAheadOfMarket) {
                            R.string.fragment_your_object_title_tariff_no_deviation
                        } else {
                            R.string.fragment_your_object_title_tariff_deviation
                        }
                    )

                // Fields are rebuilt from scratch here; otherwise the fields already built are
                // rebound in place.
                if (state.prepareForecastsFields) {
                    val forecasts = currentObj.consumptionForecasts
                    val forecastsCount = forecasts.count()
                    forecastFieldLayouts.clear()
                    val forecastsContainer = viewBinding.forecastsContainer
                    // The Flow helper is a child of the same container and must stay, so only the
                    // other children are removed.
                    val containerChildren = forecastsContainer
                        .children
                        .filter { it !is Flow }
                        .toList()
                    for (i in containerChildren) {
                        forecastsContainer.removeView(i)
                    }
                    for (i in 0 until forecastsCount) {
                        // Generated ids let the Flow reference each field and keep the ids of the
                        // inflated fields from clashing.
                        val forecastId = View.generateViewId()
                        // The inflated root is used as both inputs of the pair, so firstInput
                        // positions the field and secondInput holds its text.
                        val item = ((LayoutInflater
                            .from(requireContext())
                            .inflate(
                                R.layout.item_object_forecast_edit,
                                null,
                                false,
                            ) ?: throw NullPointerException("rootView")) as YasnoTextInputLayout)
                            .let { TextInputPairBinding(it, it) }
                        item.let {
                            val forecastLayout = it.firstInput
                            forecastLayout.id = forecastId
                            // A width of 0 with top and bottom tied to the parent lets the Flow
                            // decide the width and position.
                            forecastLayout.layoutParams =
                                ConstraintLayout.LayoutParams(
                                    0,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topToTop = ConstraintSet.PARENT_ID
                                    bottomToBottom = ConstraintSet.PARENT_ID
                                }
                            // The edit text gets its own id as well.
                            forecastLayout.editText?.id = View.generateViewId()

                            forecastsContainer.addView(forecastLayout)
                            forecastFieldLayouts.add(it)
                        }
                        item.let { forecastPair ->
                            val forecastEdit = forecastPair.secondInput.editText ?: return
                            // Every field but the last offers Next and the last offers Done; with
                            // three forecasts, fields 0 and 1 show Next and field 2 shows Done.
                            forecastEdit.imeOptions =
                                if (i < forecastsCount - 1)
                                    EditorInfo.IME_ACTION_NEXT
                                else
                                    EditorInfo.IME_ACTION_DONE
                            forecastEdit.onFocusChangeListener =
                                ForecastAmountFocusListener(
                                    i,
                                    forecastEdit,
                                    this@YourObjectAddEditFragment
                                )
                            forecastEdit.addTextChangedListener(
                                InputTextWatcher(
                                    i,
                                    forecastEdit,
                                    this@YourObjectAddEditFragment
                                )
                            )
                            // The editor-action listener gets the field index and the pair so it
                            // can act on IME Next and Done.
                            forecastEdit.setOnEditorActionListener(
                                EditorActionListener(
                                    i,
                                    1,
                                    this@YourObjectAddEditFragment,
                                    forecastPair,
                                )
                            )
                            bindForecast(
                                forecastPair,
                                forecasts[i],
                                i
                            )
                        }
                    }
                    // The Flow lays the fields out in the order of forecastFieldLayouts.
                    val layoutsIds = forecastFieldLayouts.map { it.firstInput.id }.toIntArray()
                    viewBinding.flow.setReferencedIds(layoutsIds)
                    // With four or more forecasts the Flow wraps after two fields per row; with
                    // three or fewer each field takes its own row.
                    viewBinding.flow.maxElementsWrap = if (forecastsCount > 3) 2 else 1
                } else {
                    // This reuses the fields built earlier by index, so the state must hold no
                    // more forecasts than there are entries in forecastFieldLayouts.
                    val forecasts = currentObj.consumptionForecasts
                    forecasts.forEachIndexed { index, forecast ->
                        bindForecast(
                            forecastFieldLayouts[index],
                            forecast,
                            index
                        )
                    }
                }
            }

            IdleState -> {}
            LoadingState -> {}
        }
    }

    /**
     * Trims the text, removes ordinary spaces and drops the unit string at the end before parsing,
     * so "1200" followed by the unit gives 1200. Null input or text that is still not an integer
     * gives null.
     */
    fun parseAmount(text: String?): Int? {
        return text?.trim()
            ?.replace(" ", "")
            ?.removeSuffix(
                requireContext().getString(R.string.metering_point_consumption_forecast_default_unit_of_measurement)
            )
            ?.toIntOrNull()
    }

    fun setForecastText(editText: EditText, index: Int, amount: Int?) {
        // Null, zero and negative amounts count as no value and clear the field.
        val amount = amount.takeIf { it?.let { it > 0 } == true }
        amount?.let {
            // A focused field shows bare digits so editing is simple, and an unfocused one shows
            // the grouped, formatted text.
            if (editText.hasFocus()) {
                editText.setText(amount.toString())
                // The caret comes from the position saved under "cursor_forecast_" plus the index,
                // or the end of the text when none is saved. A saved position at or past the new
                // length also moves the caret to the end.
                val cursorPos = cursorPositions["cursor_forecast_$index"] ?: editText.text.length
                editText.setSelection(
                    cursorPos.takeIf { cursorPos < editText.text.length }
                        ?: editText.text.length
                )
            } else {
                // formatDecimal with "#,###" groups thousands, so 12500 is shown grouped as 12,500
                // inside the resource string, while the focused form is 12500.
                editText.setText(
                    requireContext().getString(
                        R.string.item_metering_point_edit_consumption_forecast_formatted,
                        formatDecimal("#,###", amount)
                    )
                )
            }
        }
            ?: editText.setText("")
    }

    /**
     * The key is the prefix joined to the index, or the prefix alone without an index. With the
     * prefix "cursor_forecast_" and index 2 the key is "cursor_forecast_2", which setForecastText
     * reads back.
     */
    fun saveCursorPosition(
        editText: EditText,
        prefix: String,
        index: Int? = null,
        keepSelection: Boolean = false
    ) {
        // keepSelection stores the current selection start; otherwise the caret is remembered as
        // the end of the text.
        cursorPositions["$prefix${index ?: ""}"] =
            if (keepSelection) editText.selectionStart else editText.text.length
    }

    /**
     * Writes one forecast into its field under the updatingForecast flag: the month as the hint,
     * the amount as text and the over-limit error.
     */
    fun bindForecast(binding: TextInputPairBinding, forecast: ElectricityConsumptionForecast, index: Int) {
        updatingForecast = true
        // "LLLL yyyy" gives the month name with the year, and the first letter is made upper case
        // for the hint.
        val date = forecast.date?.formatDateTime("LLLL yyyy", true)?.replaceFirstChar {
            it.uppercaseChar()
        }
        binding.secondInput.hint = date

        // Values of zero or below become null, and setForecastText then clears the field.
        val amount = forecast.amount.takeIf { it > 0 }

        binding.secondInput.editText?.let { setForecastText(it, index, amount) }

        binding.secondInput.let {
            // Over-limit forecasts show the shared field error, and others have the error removed.
            if (forecast.isOverLimit) {
                it.isErrorEnabled = true
                it.error =
                    requireContext().getString(R.string.item_metering_point_edit_field_error)
            } else {
                it.isErrorEnabled = false
                it.error = null
            }
        }
        updatingForecast = false
    }

    /**
     * The view model is scoped to this fragment through viewModels().
     */
    override val viewModel: YourObjectAddEditViewModel by viewModels()

    /** The screen's own view model, as the field listeners and watchers use it. */
    override fun createViewModel(): YourObjectAddEditViewModel = viewModel

    /**
     * Puts the caret of a focused field back where [saveCursorPosition] stored it under [prefix]
     * plus [index], clamped to the text; a field without a stored position keeps its caret.
     */
    fun restoreCursor(editText: EditText, prefix: String, index: Int? = null) {
        if (!editText.hasFocus()) return
        val position = cursorPositions["$prefix${index ?: ""}"] ?: return
        editText.setSelection(position.coerceIn(0, editText.text.length))
    }

    /**
     * The key constant and the property array are read from outside this class.
     */
    companion object {
        /** The request key of the "save with missing data?" sheet. */
        const val SAVE_CHANGES_WARNING_KEY = "save_changes_warning"

        /** The delegated properties, as the Java editor-action listener reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(YourObjectAddEditFragment::viewBinding)
    }
}
