/*
 * Lets the user enter electricity meter readings for each tariff zone, shows the previous and
 * consumed amounts per zone, and turns view-model output into dialogs and navigation. Input flows
 * out through a ConfigurableTextWatcher and focus listener on each zone field and through the save
 * button, which calls saveMeteringReadings. Results come back along two paths: the state flow
 * drives the progress dialog, which zone rows are visible and the amount labels, while the
 * single-event flow drives error messages, bottom-sheet dialogs and navigation. Dialog buttons
 * report back through fragment result listeners keyed by request strings, and some of these
 * resubmit the readings. The view model's isLoading flag is shared across the top-up navigation:
 * it is set before leaving and checked in onCreateView on return.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import colors.getColorFromAttr
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.YasnoTextInputLayout
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsInput
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.FragmentEnergyMeterReadingInputBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.ConfigurableTextWatcher
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorBottomSheetDialog
import com.welvivio.yasnomobile.utils.formatKiloWattHours
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The Hilt base is parameterised with the UI state type, the event type, the view binding and the
 * view model, so the binding, analytics and messaging helpers it supplies work on these types.
 */
class EnergyMeterReadingInputFragment :
    Hilt_EnergyMeterReadingInputFragment<UiState, MeterReadingInputEvent, FragmentEnergyMeterReadingInputBinding, EnergyMeterReadingInputViewModel>() {

    /**
     * The binding is created by calling the generated bind on the fragment's view, so it is only
     * usable between view creation and view destruction.
     */
    private val viewBinding: FragmentEnergyMeterReadingInputBinding by viewBindingFragment(
        FragmentEnergyMeterReadingInputBinding::bind
    )
    /**
     * Alias that returns the same delegate-backed binding and adds no extra behaviour.
     */
    private val binding get() = viewBinding

    /**
     * Analytics screen event reported for this screen; it is rebuilt on each read.
     */
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.meterReadingFill)

    override val screenName: String get() = "MeterReadingFill"

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily once,
     * so it survives view recreation.
     */
    private val viewModelDelegate: EnergyMeterReadingInputViewModel by viewModels()
    /**
     * viewModel and createViewModel both return the same delegate instance, so calling
     * createViewModel repeatedly never builds a new view model.
     */
    override val viewModel get() = createViewModel()
    override fun createViewModel(): EnergyMeterReadingInputViewModel = viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewModel = createViewModel()
        // isLoading is set to true just before navigating to top-up. When the fragment's view is
        // rebuilt after that, it calls finishIfLastScreen and returns a null view, so
        // onViewCreated does not run and no listeners or collectors are attached.
        return if (viewModel.isLoading) {
            finishIfLastScreen()
            null
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The state is read after super.onDestroyView. Only a LoadedData state is handed to
        // changedView; Loading and every other state are dropped.
        val viewModel = createViewModel()
        val state = viewModel.stateReadOnly.value
        if (state is LoadedData) {
            viewModel.changedView(state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.imageToolbarSupport.setOnClick { YasnoSupportBottomSheetDialog.showSupportDialog(this) }

        // Assigning onFocusChangeListener replaces any listener the field already had, so each
        // field ends up with exactly one MeterReadingFocusListener.
        fun attachFocusListener(layout: YasnoTextInputLayout) {
            layout.editText?.onFocusChangeListener = MeterReadingFocusListener()
        }

        // region input listeners for each tariff zone
        fun addAmountWatcher(layout: YasnoTextInputLayout, type: TariffZoneType) {
            // A fresh watcher is added on every onViewCreated. Because the view is new each time,
            // watchers do not pile up on the same EditText. The watcher receives the layout, the
            // value 2 as given, this fragment and the zone type.
            layout.editText?.addTextChangedListener(
                ConfigurableTextWatcher(
                    layout,
                    2,
                    this,
                    type
                )
            )
        }
        // All five zones get a watcher and a focus listener whether or not their row is later
        // shown. Hidden rows therefore still carry listeners, even though the user cannot reach
        // them.
        addAmountWatcher(binding.textInputAllTimeConsumption, TariffZoneType.AllTime)
        attachFocusListener(binding.textInputAllTimeConsumption)
        addAmountWatcher(binding.textInputDayConsumption, TariffZoneType.Day)
        attachFocusListener(binding.textInputDayConsumption)
        addAmountWatcher(binding.textInputPeakConsumption, TariffZoneType.Peak)
        attachFocusListener(binding.textInputPeakConsumption)
        addAmountWatcher(binding.textInputNightConsumption, TariffZoneType.Night)
        attachFocusListener(binding.textInputNightConsumption)
        addAmountWatcher(binding.textInputHalfPeakConsumption, TariffZoneType.HalfPeak)
        attachFocusListener(binding.textInputHalfPeakConsumption)
        // endregion

        binding.buttonSaveMeterReading.setOnClickListener {
            // No argument is passed here. The explicit true or false forms are used only by the
            // retry paths further down.
            createViewModel().saveMeteringReadings()
        }

        val lifecycleOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the view drops below STARTED and collects
        // again from the current state when it returns. Because of that, the labels and the
        // progress dialog are rebuilt after every restart.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.stateReadOnly.collectLatest {
                    // The full-screen progress dialog is shown only for Loading. Every other
                    // state, LoadedData included, dismisses it.
                    if (it is Loading) {
                        FullScreenProgressDialog.show(requireActivity())
                    } else {
                        FullScreenProgressDialog.dismiss(requireActivity())
                    }
                    if (it is LoadedData) {
                        // Visibility and initial focus are applied only when isFirst is set. Later
                        // emissions refresh only the labels, so focus the user has moved elsewhere
                        // is not taken away. For example, a plan with Day and Night inputs shows
                        // those two rows, hides AllTime, Peak and HalfPeak, and focuses Day.
                        if(it.isFirst){
                            binding.linearLayoutAllTimeConsumption.visibility = if (it.findAllTimeInput() != null) View.VISIBLE else View.GONE
                            binding.linearLayoutDayConsumption.visibility = if (it.findDayInput() != null) View.VISIBLE else View.GONE
                            binding.linearLayoutPeakConsumption.visibility = if (it.findPeakInput() != null) View.VISIBLE else View.GONE
                            binding.linearLayoutHalfPeakConsumption.visibility = if (it.findHalfPeakInput() != null) View.VISIBLE else View.GONE
                            binding.linearLayoutNightConsumption.visibility = if (it.findNightInput() != null) View.VISIBLE else View.GONE
                            // The focus priority is AllTime, then Day, then Peak. HalfPeak and
                            // Night are never auto-focused, so with only those zones present
                            // viewToFocus is null and the keyboard does not open.
                            val viewToFocus = when {
                                it.findAllTimeInput() != null -> {
                                    binding.textInputAllTimeConsumption
                                }
                                it.findDayInput() != null -> {
                                    binding.textInputDayConsumption
                                }
                                it.findPeakInput() != null -> {
                                    binding.textInputPeakConsumption
                                }
                                else -> null
                            }
                            viewToFocus?.requestFocus()
                            // open the keyboard for the focused field once it is laid out
                            viewToFocus?.post {
                                val inputMethodManager =
                                    viewToFocus.context.getSystemService(InputMethodManager::class.java)
                                // getSystemService may return null, hence the safe call.
                                // SHOW_IMPLICIT asks for the keyboard without forcing it.
                                inputMethodManager?.showSoftInput(viewToFocus, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                        // ui building
                        val allTimeInput = it.findAllTimeInput()
                        binding.textViewAllTimePreviousConsumption.text =
                            allTimeInput?.previousAmount?.formatKiloWattHours()
                        binding.textViewAllTimeConsumed.apply {
                            text = allTimeInput?.consumedAmount?.formatKiloWattHours()
                            // The colour depends on the sign of consumedAmount. A negative amount
                            // switches to the error colour through resolveConsumedColor.
                            allTimeInput?.let { setTextColor(resolveConsumedColor(it)) }
                        }
                        // The listener is replaced on every emission and captures the current
                        // LoadedData. All five zone icons build their text from the same
                        // lastReadings, so the tooltip text is identical for every zone.
                        binding.imageViewAllTimePreviousConsumption.setOnClickListener { view ->
                            MeterReadingTooltipDialog.showTooltip(view, this@EnergyMeterReadingInputFragment, getTooltipText(it))
                        }

                        val dayInput = it.findDayInput()
                        binding.textViewDayPreviousConsumption.text =
                            dayInput?.previousAmount?.formatKiloWattHours()
                        binding.textViewDayConsumed.apply {
                            text = dayInput?.consumedAmount?.formatKiloWattHours()
                            dayInput?.let { setTextColor(resolveConsumedColor(it)) }
                        }
                        binding.imageViewDayPreviousConsumption.setOnClickListener { view ->
                            MeterReadingTooltipDialog.showTooltip(view, this@EnergyMeterReadingInputFragment, getTooltipText(it))
                        }

                        val peakInput = it.findPeakInput()
                        binding.textViewPeakPreviousConsumption.text =
                            peakInput?.previousAmount?.formatKiloWattHours()
                        binding.textViewPeakConsumed.apply {
                            text = peakInput?.consumedAmount?.formatKiloWattHours()
                            peakInput?.let { setTextColor(resolveConsumedColor(it)) }
                        }
                        binding.imageViewPeakPreviousConsumption.setOnClickListener { view ->
                            MeterReadingTooltipDialog.showTooltip(view, this@EnergyMeterReadingInputFragment, getTooltipText(it))
                        }

                        val halfPeakInput = it.findHalfPeakInput()
                        binding.textViewHalfPeakPreviousConsumption.text =
                            halfPeakInput?.previousAmount?.formatKiloWattHours()
                        binding.textViewHalfPeakConsumed.apply {
                            text = halfPeakInput?.consumedAmount?.formatKiloWattHours()
                            halfPeakInput?.let { setTextColor(resolveConsumedColor(it)) }
                        }
                        binding.imageViewHalfPeakPreviousConsumption.setOnClickListener { view ->
                            MeterReadingTooltipDialog.showTooltip(view, this@EnergyMeterReadingInputFragment, getTooltipText(it))
                        }

                        val nightInput = it.findNightInput()
                        binding.textViewNightPreviousConsumption.text =
                            nightInput?.previousAmount?.formatKiloWattHours()
                        binding.textViewNightConsumed.apply {
                            text = nightInput?.consumedAmount?.formatKiloWattHours()
                            nightInput?.let { setTextColor(resolveConsumedColor(it)) }
                        }
                        binding.imageViewNightPreviousConsumption.setOnClickListener { view ->
                            MeterReadingTooltipDialog.showTooltip(view, this@EnergyMeterReadingInputFragment, getTooltipText(it))
                        }

                        // The total adds consumedAmount over every consumptionInputs entry,
                        // negatives included. For example, Day 120 and Night -5 give 115. An empty
                        // list gives zero.
                        val sumAmount = it.consumptionInputs.sumOf { input -> input.consumedAmount }
                        binding.textViewConsumptionTotalAmount.text = sumAmount.formatKiloWattHours()
                    }
                }
            }
        }

        // One-off events are collected in the view's lifecycle scope while it is at least
        // STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled one at a time. Each branch either shows UI or navigates and
                // does not suspend.
                viewModelDelegate.singleEventFlow.collectLatest {
                    when (it) {
                        is ShowMissingFieldError -> {
                            // A general message is shown, and the error state is enabled on the
                            // layout of the zone named by the event, so the user can see which
                            // field is missing.
                            showMessage(
                                requireView(),
                                getString(R.string.fragment_meter_readings_missing_field_error)
                            )
                            when (it.energyMeterReadingsInput.zoneType) {
                                TariffZoneType.AllTime -> binding.textInputAllTimeConsumption
                                TariffZoneType.Day -> binding.textInputDayConsumption
                                TariffZoneType.Peak -> binding.textInputPeakConsumption
                                TariffZoneType.Night -> binding.textInputNightConsumption
                                TariffZoneType.HalfPeak -> binding.textInputHalfPeakConsumption
                                // None has no field on this screen. Receiving it throws and stops
                                // the app, instead of marking an arbitrary field.
                                TariffZoneType.None -> {
                                    throw IllegalArgumentException("TariffZoneType.None not possible on this screen")
                                }
                            }.isErrorEnabled = true
                        }
                        is ShowClientLessThanPreviousErrorDialog -> {
                            // The Dnipro flag chooses the title and subtitle and also the primary
                            // button: Continue for other clients, Understand for Dnipro clients.
                            // The flag is sent back as additionalData so that the result listener
                            // can tell the two cases apart.
                            TwoActionsDialogBuilder(
                                "REQUEST_KEY_LESS_THAN_PREVIOUS_CLIENT_ERROR_DIALOG"
                            ).apply {
                                this.title = getString(
                                    if (it.isClientFromDnipro) R.string.fragment_energy_meter_reading_less_than_previous_client_dnipro_error_title else R.string.fragment_energy_meter_reading_less_than_previous_client_error_title
                                )
                                this.subtitle = getString(
                                    if (it.isClientFromDnipro) R.string.fragment_energy_meter_reading_less_than_previous_client_dnipro_error_subtitle else R.string.fragment_energy_meter_reading_less_than_previous_client_error_subtitle
                                )
                                this.primaryButtonTitle = getString(
                                    if (!it.isClientFromDnipro) R.string.all_continue else R.string.all_understand
                                )
                                this.secondaryButtonTitle = getString(R.string.all_support)
                                additionalData = it.isClientFromDnipro
                            }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                        }
                        is ShowMeterReadingsErrorDialog -> {
                            // The subtitle is the event's message as given. The result listener
                            // for this key acts only on the secondary (support) button.
                            TwoActionsDialogBuilder(
                                "REQUEST_METER_READINGS_ERROR_DIALOG"
                            ).apply {
                                this.title =
                                    getString(R.string.fragment_energy_meter_reading_common_error_title)
                                this.subtitle = it.message
                                this.primaryButtonTitle = getString(R.string.all_understand)
                                this.secondaryButtonTitle = getString(R.string.all_support)
                            }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                        }
                        is ShowContactDSOErrorDialog -> {
                            TwoActionsDialogBuilder(
                                "REQUEST_METER_CONTACT_DSO_ERROR_DIALOG"
                            ).apply {
                                this.title =
                                    getString(R.string.fragment_energy_meter_reading_contact_dso_error_title)
                                // The event message is put into the formatted text, or a default
                                // string is used when the message is null.
                                this.subtitle =
                                    getString(
                                        R.string.fragment_energy_meter_reading_contact_dso_error_text,
                                        it.message ?: getString(R.string.fragment_energy_meter_reading_contact_dso_error_default)
                                    )
                                this.primaryButtonTitle = getString(R.string.all_understand)
                                this.secondaryButtonTitle = getString(R.string.all_support)
                            }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                        }
                        is MeterReadingInputCompleted -> {
                            // The nullable flag is compared with true, so null counts as not
                            // enrolled later and falls through to the navigation branch.
                            if (it.isEnrolledLater == true) {
                                TwoActionsDialogBuilder(
                                    "REQUEST_METER_READINGS_ENROLLED_LATER_DIALOG"
                                ).apply {
                                    this.title =
                                        getString(R.string.fragment_energy_meter_reading_enrolled_later_title)
                                    this.subtitle =
                                        getString(R.string.fragment_energy_meter_reading_enrolled_later_subtitle)
                                    this.primaryButtonTitle = getString(R.string.all_understand)
                                    this.secondaryButtonTitle = getString(R.string.all_support)
                                }.build()
                                    .show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                            } else {
                                val accountId = it.accountId
                                val feeId = it.feeId
                                // The branch is chosen from balance and feeId. Balance 150 with a
                                // feeId opens the bill details. No feeId opens top-up. Balance 0
                                // or null with a feeId just goes back. The local feeId copy allows
                                // the smart cast for the arguments.
                                if (it.balance != null && feeId != null && it.balance > 0) {
                                    val navigationData = BillDetailsB2CArguments(
                                        accountId = accountId,
                                        feeId = feeId,
                                        isTinyBillEnable = true
                                    )
                                    val action =
                                        EnergyMeterReadingInputFragmentDirections.actionEnergyMeterReadingInputFragmentToFeeFragment(
                                            argNavigationData = navigationData
                                        )
                                    findNavController().navigate(action)
                                } else if (feeId == null && it.isEnrolledLater != true) {
                                    // Setting this before navigating makes onCreateView skip
                                    // rebuilding if the user later returns to this fragment.
                                    createViewModel().isLoading = true
                                    findNavController().navigate(
                                        R.id.action_energyMeterReadingInputFragment_to_topupFragment,
                                        bundleOf(
                                            "topUpAccountId" to accountId,
                                            "isDefaultView" to false
                                        )
                                    )
                                } else {
                                    findNavController().navigateUp()
                                }
                            }
                        }
                        is ShowCommonError -> {
                            // Understand resubmits the readings with the event's
                            // ignoreLessThanPrevious flag, so a retry keeps the choice made in the
                            // previous attempt.
                            UnknownErrorBottomSheetDialog.show(
                                host = this@EnergyMeterReadingInputFragment,
                                onUnderstand = {
                                    createViewModel().saveMeteringReadings(it.ignoreLessThanPrevious)
                                },
                                onContactSupport = {
                                    YasnoSupportBottomSheetDialog.showSupportDialog(this@EnergyMeterReadingInputFragment)
                                }
                            )
                        }
                        is BadGatewayError -> {
                            // The ignore flag travels in additionalData so that the retry started
                            // by the result listener keeps it.
                            TwoActionsDialogBuilder(
                                "REQUEST_METER_READINGS_BAD_GATEWAY_ERROR_DIALOG"
                            ).apply {
                                this.resImageId = R.drawable.vector_maintenance
                                this.title =
                                    getString(R.string.fragment_energy_meter_reading_bad_gateway_error_title)
                                this.useHeader2TitleAppearance()
                                this.subtitle =
                                    getString(R.string.fragment_energy_meter_reading_bad_gateway_error_text)
                                this.primaryButtonTitle =
                                    getString(R.string.fragment_energy_meter_reading_bad_gateway_error_button)
                                this.additionalData = it.ignoreLessThanPrevious
                            }.build()
                                .show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                        }
                    }
                }
            }
        }

        // Listeners are registered on childFragmentManager because the dialogs are shown there.
        // Using this fragment as the lifecycle owner ties them to the fragment. Registering again
        // for the same key replaces the earlier listener.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_METER_READINGS_ERROR_DIALOG",
            this@EnergyMeterReadingInputFragment,
            FragmentResultListener { _, result ->
                if (result.getBoolean(SupportBottomSheetHelper.isSecondary)) {
                    YasnoSupportBottomSheetDialog.showSupportDialog(this)
                }
            })

        // Any result for this key resubmits, regardless of which button produced it. A missing or
        // non-Boolean additionalData is treated as false.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_METER_READINGS_BAD_GATEWAY_ERROR_DIALOG",
            this@EnergyMeterReadingInputFragment,
            FragmentResultListener { _, result ->
                createViewModel().saveMeteringReadings(
                    (result.getSerializable(SupportBottomSheetHelper.additionalData) as? Boolean) == true
                )
            })

        childFragmentManager.setFragmentResultListener(
            "REQUEST_METER_CONTACT_DSO_ERROR_DIALOG",
            this@EnergyMeterReadingInputFragment,
            FragmentResultListener { _, result ->
                if (result.getBoolean(SupportBottomSheetHelper.isSecondary)) {
                    YasnoSupportBottomSheetDialog.showSupportDialog(this)
                }
            })

        childFragmentManager.setFragmentResultListener(
            "REQUEST_METER_READINGS_ENROLLED_LATER_DIALOG",
            this@EnergyMeterReadingInputFragment,
            FragmentResultListener { _, result ->
                if (result.getBoolean(SupportBottomSheetHelper.isSecondary)) {
                    YasnoSupportBottomSheetDialog.showSupportDialog(this)
                }
            })

        childFragmentManager.setFragmentResultListener(
            "REQUEST_VALIDATION_ERROR_DIALOG",
            this@EnergyMeterReadingInputFragment,
            FragmentResultListener { _, result ->
                if (result.getBoolean(SupportBottomSheetHelper.isSecondary)) {
                    YasnoSupportBottomSheetDialog.showSupportDialog(this)
                }
            })

        // The secondary button opens support. Otherwise the readings are resubmitted with the
        // less-than-previous check ignored, but only when the flag is false (a non-Dnipro client).
        // Dnipro clients therefore cannot override the check from this dialog.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_LESS_THAN_PREVIOUS_CLIENT_ERROR_DIALOG",
            this@EnergyMeterReadingInputFragment,
            FragmentResultListener { _, result ->
                if (result.getBoolean(SupportBottomSheetHelper.isSecondary)) {
                    YasnoSupportBottomSheetDialog.showSupportDialog(this)
                } else if ((result.getSerializable(SupportBottomSheetHelper.additionalData) as? Boolean) == false) {
                    createViewModel().saveMeteringReadings(true)
                }
                // if invoked SupportDialog -> primary button click is == cancel dialog. No additional action needed.
            })
    }

    /**
     * The tooltip is built from lastReadings and not from any one zone. The owner chooses the
     * string resource, which is then formatted with the creation date (null if absent) and the
     * reading method.
     */
    fun getTooltipText(loadedData: LoadedData): String {
        return loadedData.lastReadings.let { input ->
            val ownerType = when (input.owner) {
                EnergyMeterReadingsOwner.Client -> R.string.fragment_energy_meter_reading_tooltip_client
                EnergyMeterReadingsOwner.DistributionSystemOperator -> R.string.fragment_energy_meter_reading_tooltip_dso
                EnergyMeterReadingsOwner.UnknownSource -> R.string.fragment_energy_meter_reading_tooltip_unknown
            }
            // The date uses the pattern d MMM yyyy. The second argument to formatDateTime is
            // passed as given.
            getString(
                ownerType,
                input.createdOn?.formatDateTime("d MMM yyyy", true),
                input.readingMethod
            )
        }
    }

    /**
     * Resolves a theme attribute to a colour integer. Only strictly negative amounts get the error
     * colour, so -3 is shown as an error and 0 uses the secondary text colour.
     */
    fun resolveConsumedColor(input: EnergyMeterReadingsInput): Int {
        return getColorFromAttr(
            requireContext(),
            if (input.consumedAmount < 0) R.attr.colorErrorForegroundPrimary else R.attr.colorTextSecondary
        )
    }
}
