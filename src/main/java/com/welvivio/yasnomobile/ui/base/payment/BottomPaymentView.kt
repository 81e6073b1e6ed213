/*
 * A payment panel that takes an amount, either typed or picked from preset chips, lets the user
 * choose a saved card and pays by card or Google Pay. Hilt injects its dependencies in the first
 * init block, and the second inflates the layout and wires the listeners. User input goes into the
 * shared BottomPaymentViewModel through saveAndEmit. configure must run before the pay buttons are
 * used, because it sets the lateinit delegates and the fragment manager. While attached,
 * PaymentThreeDsCollector collects the view model's state, and the companion's static functions
 * let outside code reach the view model and the private render step, setupLoadedPaymentsData.
 */
package com.welvivio.yasnomobile.ui.base.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.PaymentBottomSheetFieldEditEvent
import com.welvivio.yasnomobile.analytics.PaymentBottomSheetPayWithCardButtonPressedEvent
import com.welvivio.yasnomobile.analytics.PaymentBottomSheetPayWithPlatformButtonPressedEvent
import com.welvivio.yasnomobile.analytics.PaymentBottomSheetViewEvent
import com.welvivio.yasnomobile.analytics.PaymentMainPayBottomSheetViewEvent
import com.welvivio.yasnomobile.analytics.PaymentPresetAmountBottomSheetFieldPressedEvent
import com.welvivio.yasnomobile.analytics.PaymentSelectCardDropdownPressedEvent
import com.welvivio.yasnomobile.analytics.PaymentViewTextFieldMaxAmountError
import com.welvivio.yasnomobile.analytics.PaymentViewTextFieldMinAmountError
import com.welvivio.yasnomobile.analytics.PaymentViewVisaBannerViewEvent
import com.welvivio.yasnomobile.ui.base.payment.gpay.GPay3DsDialog
import com.welvivio.yasnomobile.ui.energy_payments.save_card.SavePaymentCardBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsBottomSheetDialog
import com.welvivio.yasnomobile.utils.Utils
import com.google.android.material.chip.Chip
import dagger.hilt.android.internal.managers.ViewComponentManager
import databinding.ViewPaymentBinding
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.round
import com.welvivio.core_ui.utils.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Always passes 0 for the default style attribute and resource to PaymentStatisticView, so it must
 * be created through the two-argument (Context, AttributeSet?) constructor that layout inflation
 * uses.
 */
class BottomPaymentView(context: Context, attrs: AttributeSet?) : PaymentStatisticView(context, attrs, 0, 0) {

    /**
     * The lookup is lazy because findViewTreeViewModelStoreOwner only finds an owner once the view
     * is attached under one; touching viewModel earlier hits the !! and throws. Views that share
     * the same store owner get the same instance.
     */
    private val viewModel: BottomPaymentViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[BottomPaymentViewModel::class.java]
    }
    private val binding: ViewPaymentBinding

    /**
     * Created once and reused on every render by setCheckedWithListener.
     */
    private val checkboxSaveCardListener by lazy { SaveCardCheckboxListener(this) }

    /**
     * Runs on each edit only while the view model has at least one invoice. It logs the edit event
     * once per focus session, since focus gain re-arms shouldRefreshAmount. It then clears the
     * field error and stores the typed amount with isConfigurePayingAmount false, so the next
     * render leaves the typed text alone. Text that does not parse as a double is stored as 0.0.
     */
    private val amountTextWatcher by lazy {
        MultiTypeTextWatcher({ changedString: CharSequence? ->
            val invoice = viewModel.paymentsData.invoices.firstOrNull()
            invoice?.let {
                if (shouldRefreshAmount) {
                    analyticsService.logEvent(PaymentBottomSheetFieldEditEvent(it))
                    shouldRefreshAmount = false
                }
                binding.textEditPayingAmount.isErrorEnabled = false
                viewModel.saveAndEmit(
                    viewModel.paymentsData.copy(
                        editedAmount = changedString.toString().toDoubleOrNull() ?: 0.0,
                        isConfigurePayingAmount = false,
                    )
                )
            }
        }, 8)
    }

    /**
     * Walks from the Hilt fragment context wrapper to its activity, takes the first fragment as a
     * NavHostFragment and reads its current destination id. If any step fails, for example a
     * context of another kind or a first fragment that is not a nav host, the result is -1.
     */
    private val currentDestination: Int get() = ((context as? ViewComponentManager.FragmentContextWrapper)?.baseContext as? AppCompatActivity)?.supportFragmentManager?.fragments?.
    firstOrNull()?.let { it as? NavHostFragment }?.findNavController()?.currentDestination?.id ?: -1

    /**
     * All four lateinit fields below are set only in configure; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentManager: FragmentManager
    private lateinit var areInvoicesValid: suspend (invoices: List<YasnoInvoice>) -> Boolean
    private lateinit var payDelegate: VelvetecPaymentDelegate
    private lateinit var googlePayDelegate: GooglePayDelegate

    // Analytics
    private var shouldRefreshAmount = true
    /**
     * Assigned by the injection in the first init block, which runs before the layout init, so it
     * is set before any listener can fire.
     */
    lateinit var analyticsService: AnalyticsTracker

    /**
     * Kept so a re-attach can cancel the previous collection and a detach can stop it.
     */
    private var threeDsCollectorJob: Job? = null

    init {
        // As Hilt injects a view: through the view component of the activity it sits in.
        (ViewComponentManager(this, false).generatedComponent() as PaymentCallbacks).injectBottomPaymentView(this)
    }

    init {
        // With this as the root, the inflated views are attached to this view and the call returns
        // this view, which bind then searches for the children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_payment, this)
        binding = ViewPaymentBinding.bind(rootView).apply {

            textEditPayingAmount.editText?.apply {
                // On focus gain, spaces and ₴ are stripped so the user edits a bare number, the
                // chip selection is cleared with -1, and the edit event is armed again. On focus
                // loss, the amount is formatted with the currency string, or the raw text is kept
                // if it does not parse. setText also fires amountTextWatcher; if the formatted
                // text does not parse, the watcher stores 0.0, and the saveAndEmit that follows
                // overwrites it with the parsed amount and isConfigurePayingAmount true.
                setOnFocusChangeListener { _, hasFocus ->
                    val currentText = Utils.removeAll(text.toString(), " ", "₴")
                    if (hasFocus) {
                        shouldRefreshAmount = true
                        viewModel.changeRecommendedSelectedAmount(-1)
                        setText(currentText)
                    } else {
                        val formattedAmount = runCatching {
                            context.getString(R.string.all_amount_with_uah, Utils.formatThousands(currentText.toDouble()))
                        }.getOrElse { currentText }
                        setText(formattedAmount)
                        viewModel.saveAndEmit(viewModel.paymentsData.copy(
                            editedAmount = Utils.removeAll(currentText, " ", "₴").toDoubleOrNull() ?: 0.0,
                            isConfigurePayingAmount = true,
                        ))
                    }
                }
                setOnEditorActionListener(
                    HideKeyboardOnDoneListener(
                        textEditPayingAmount
                    )
                )
                addTextChangedListener(amountTextWatcher)
            }

            // Analytics are logged only when there are invoices, and then only when a
            // configuration exists; with invoices but no configuration, the click does nothing.
            // With no invoices, it pays without logging.
            buttonGooglePay.setOnClick {
                val configuration = viewModel.paymentsData.configuration
                val invoices = viewModel.paymentsData.invoices
                if (invoices.isNotEmpty()) { // Если платеж вне биллинга, то не отправляем ивент
                    if (configuration == null) return@setOnClick
                    analyticsService.logEvent(
                        PaymentBottomSheetPayWithPlatformButtonPressedEvent(
                            invoices.any { it.customerType == CustomerType.Business },
                            configuration.billIdsNumber,
                            configuration.allBillsSelected,
                            configuration.allBillsUnselected,
                            configuration.paymentSplitPartAll,
                            configuration.paymentSplitPartNeg,
                        )
                    )
                }

                viewModel.payWithGoogle(areInvoicesValid, googlePayDelegate)
            }

            // Needs both a configuration and card data, otherwise nothing opens. The sheet's
            // choice comes back through the "request_key_saved_payment_cards_dialog" listener
            // registered in configure.
            includePayWithCardButton.buttonCardsDropdown.setOnClick {
                val configuration = viewModel.paymentsData.configuration ?: return@setOnClick

                viewModel.paymentsData.paymentCardsData?.let {
                    analyticsService.logEvent(PaymentSelectCardDropdownPressedEvent.INSTANCE)
                    SavedPaymentCardsBottomSheetDialog.show(
                        viewModel.paymentsData.shouldSaveCard,
                        it,
                        currentDestination,
                        modelCustomerType = getFirstInvoiceCustomerType(configuration),
                        hasB2Cs = viewModel.paymentsData.hasB2Cs,
                        promotion = viewModel.paymentsData.promotion,
                        fragmentManager
                    )
                }
            }

            // Unlike the Google Pay button, a missing configuration stops the payment even when
            // there are no invoices.
            includePayWithCardButton.buttonPay.setOnClick {
                val cfg = viewModel.paymentsData.configuration ?: return@setOnClick
                val paymentsData = viewModel.paymentsData
                val invoices = paymentsData.invoices
                if (invoices.isNotEmpty()) { // Если платеж вне биллинга, то не отправляем ивент
                    analyticsService.logEvent(
                        PaymentBottomSheetPayWithCardButtonPressedEvent(
                            invoices.any { it.customerType == CustomerType.Business },
                            cfg.billIdsNumber,
                            cfg.allBillsSelected,
                            cfg.allBillsUnselected,
                            cfg.paymentSplitPartAll,
                            cfg.paymentSplitPartNeg,
                        )
                    )
                }
                val currentCardId = paymentsData.paymentCardsData?.currentCardId
                // With no saved card selected, payment goes through payDelegate; with a selected
                // card id, the view model pays with that card.
                if (currentCardId == null) {
                    viewModel.payInvoicesWithoutCard(areInvoicesValid, payDelegate)
                } else {
                    viewModel.payInvoicesWithCard(currentCardId, cfg.allowGlobalEdit, areInvoicesValid)
                }
            }
        }
    }

    /**
     * Renders a loaded state into the views and does nothing at all when the state has no
     * configuration.
     */
    private fun setupLoadedPaymentsData(paymentsUiData: YasnoPaymentsUiState.LoadedPaymentsData) {
        val config = paymentsUiData.configuration  ?: return
        binding.imageHintPayingRecommendedAmount.apply {
            isVisible = (config.topUpData != null && config.showRecommendedAmountHints)
            setOnClickListener(PresetAmountInfoClickListener(this@BottomPaymentView))
        }

        val recommendedAmounts: List<Double>? = config.topUpData?.recommendedAmounts
        // An explicit selection in the state wins, then topUpData's default index, then -1, which
        // matches no chip. Because focusing the field stores -1 rather than null, no chip stays
        // highlighted after the user starts typing.
        val selectedRecommendedAmountIndex = paymentsUiData.selectedRecommendedAmount ?: config.topUpData?.getSelectedAmountIndex() ?: -1
        with (binding.horizontalScrollViewRecommendedAmountsContainer) {
            isVisible = recommendedAmounts != null
            with (recommendedAmounts ?: listOf()) {

                // The scroll container's first child must be a ViewGroup. It is cleared on every
                // render so chips from the previous state don't pile up.
                val flexboxBehavior = (getChildAt(0) as ViewGroup).apply {
                    removeAllViews()
                }

                forEachIndexed { amountIndex, amount ->
                    val chipStyle = if (amountIndex == selectedRecommendedAmountIndex) R.attr.yasnoChipRecommendedAmountSelectedStyle else R.attr.yasnoChipRecommendedAmountStyle
                    // The selected index gets the selected chip style through the style attribute.
                    val chip = Chip(context, null, chipStyle)
                        .apply {
                            chipMinHeight = 30.dpToPx()
                            chipStartPadding = 20.dpToPx()
                            chipEndPadding = 20.dpToPx()
                            isClickable = true
                            isCheckable = false
                            text = context.getString(
                                R.string.all_amount_with_uah,
                                Utils.formatWithPattern("#,###.##", amount)
                            )
                        }

                    flexboxBehavior.addView(chip)

                    with(chip) {
                        setOnClickListener {
                            // Logs the 1-based position, so the first chip is reported as 1 while
                            // index 0 is stored.
                            analyticsService.logEvent(PaymentPresetAmountBottomSheetFieldPressedEvent(amountIndex + 1))
                            viewModel.changeRecommendedSelectedAmount(amountIndex)
                        }
                        // layoutParams exist only after addView, which is why the chip is added
                        // first. The cast relies on the container giving children margin params,
                        // and the params are reassigned so the new end margin is applied.
                        val lp = layoutParams as ViewGroup.MarginLayoutParams
                        lp.marginEnd = 10.dpToPx().toInt()
                        layoutParams = lp
                    }
                }
            }
        }

        with (binding.includePayWithCardButton) {
            // The banner shows only for B2C invoices with a Value promotion. The view event is
            // still logged and the text still set on every Value render, even when hasB2Cs hides
            // the banner.
            cardViewPromotionBanner.isVisible = paymentsUiData.hasB2Cs && paymentsUiData.promotion is VisaPromotion.Value
            when (paymentsUiData.promotion) {
                VisaPromotion.None -> {}
                VisaPromotion.Value -> {
                    analyticsService.logEvent(PaymentViewVisaBannerViewEvent.INSTANCE)
                    textViewPromotion.text = context.getString(R.string.visa_promotion_banner_text)
                }
                else -> {}
            }

            // The dropdown shows only when a saved card is selected.
            groupCardsDropdown.isVisible = paymentsUiData.paymentCardsData?.currentCardId != null
            textCardNumber.text = context.getString(R.string.payments_card_number_mask, paymentsUiData.paymentCardsData?.currentCardMaskLastNumbers)
        }

        // With global edit, the payment becomes one copy of the first selected invoice, which
        // requires a non-empty selectPaymentInvoices. Its amount is the chip amount for an
        // explicit selection, otherwise the typed amount. For example, with recommendedAmounts
        // [100, 200, 500] and selection 1, the amount is 200. topUpData's default index is not
        // used here.
        val invoices = if (config.allowGlobalEdit) {
            val firstInvoice = config.selectPaymentInvoices.first()
            val recommendedSum = config.topUpData?.let { topUpData ->
                paymentsUiData.selectedRecommendedAmount?.takeIf { it != -1 }?.let {
                    topUpData.recommendedAmounts[it]
                }
            } ?: viewModel.paymentsData.editedAmount

            listOf(firstInvoice.copy(amount = recommendedSum))
        } else {
            paymentsUiData.invoices
        }
        // Вычисляем сумму заказа
        val summaryAmount = abs(invoices.sumOf { it.amount })

        val commissionAmount = paymentsUiData.commission

        val allowGlobalEditToggle = config.allowGlobalEdit
        val paymentsParams = paymentsUiData.paymentsParams
        val resetTextEditNeededFlag = paymentsUiData.isConfigurePayingAmount

        // Изменяем состояние ввода суммы в зависимости от allowGlobalEditToggle
        binding.flowEditPayingAmount.isVisible = allowGlobalEditToggle
        binding.flowPayingAmount.isVisible = !allowGlobalEditToggle
        // В textPayingAmount записываем сумму, независимо от allowGlobalEditToggle
        binding.textPayingAmount.text = context.getString(
            R.string.all_amount_with_uah,
            Utils.formatThousands(summaryAmount)
        )

        // Логика для таблички ввода суммы
        if (resetTextEditNeededFlag) {
            // Fills the field only when the state asks for the amount to be reset, so text the
            // user is typing is not replaced mid-edit.
            binding.textEditPayingAmount.editText?.let {
                // Text is set without notifying amountTextWatcher
                it.setTextWithWatcher(
                    context.getString(R.string.all_amount_with_uah, Utils.formatThousands(summaryAmount)),
                    amountTextWatcher
                )
            }
        }

        // Validates the typed amount in edit mode and the summed amount otherwise.
        val currentPayingAmount = if (binding.flowEditPayingAmount.isVisible) {
            viewModel.paymentsData.editedAmount
        } else summaryAmount

        binding.errorText.apply {
            // The min and max error events are logged on every render while the amount stays out
            // of range. For example, with limit 1000 and amount 1250.4, the max event carries
            // round(250.4) = 250.
            if (currentPayingAmount < paymentsParams.minimum) {
                analyticsService.logEvent(PaymentViewTextFieldMinAmountError.INSTANCE)
                isVisible = true
                text = context.getString(R.string.payments_view_error_paying_min,
                    Utils.formatThousands(paymentsParams.minimum))
            } else if (currentPayingAmount > paymentsParams.limit) {
                val event = PaymentViewTextFieldMaxAmountError(
                    round(currentPayingAmount - paymentsParams.limit).toInt()
                )
                analyticsService.logEvent(event)
                isVisible = true
                text = context.getString(R.string.payments_view_error_paying_overflow,
                    Utils.formatWithPattern("#,###.##", paymentsParams.limit))
            } else {
                isVisible = false
            }
        }

        binding.textCommissionAmount.apply {
            // Hidden for a commission of 1.0 or less.
            isVisible = commissionAmount > 1.0
            text = context.getString(R.string.commission_with_uah, Utils.formatThousands(commissionAmount))
        }

        binding.checkboxSaveCard.apply {
            // Shown only when card data exists and no card is selected, that is, when paying with
            // a new card.
            isVisible = paymentsUiData.paymentCardsData != null && paymentsUiData.paymentCardsData.currentCardId == null
            setCheckedWithListener(paymentsUiData.shouldSaveCard, checkboxSaveCardListener)
        }
    }

    /**
     * Logs the main-pay view event on the energy payments destination; elsewhere it logs a
     * per-invoice event built from the first invoice, or nothing when there are no invoices. It
     * then configures the view model and stores the callbacks. Fragment result listeners are
     * registered only if a tree lifecycle owner exists, so calling this before attach registers
     * none. Each key replaces any earlier listener for it on that FragmentManager.
     */
    fun configure(configuration: PaymentConfiguration) {
        val analyticsEvent: AnalyticsEvent? = if (currentDestination == R.id.energyPaymentsFragment) {
            PaymentMainPayBottomSheetViewEvent.INSTANCE
        } else {
            configuration.paymentInvoices.firstOrNull()?.let {
                PaymentBottomSheetViewEvent(it, configuration.isFormedAccrual)
            }
        }
        analyticsEvent?.let { analyticsService.logEvent(it) }

        viewModel.configure(configuration)

        this.fragmentManager = configuration.fragmentManager
        this.areInvoicesValid = configuration.areInvoicesValid
        this.payDelegate = configuration.paymentDelegate
        this.googlePayDelegate = configuration.googlePayDelegate

        findViewTreeLifecycleOwner()?.let {
            fragmentManager.setFragmentResultListener("request_key_3ds_dialog", it) { _, bundle ->
                val billNumber = bundle.getString(GPay3DsDialog.BUNDLE_RESULT_BILL_NUMBER, "")
                viewModel.openPaymentsResult(billNumber!!)
            }
            fragmentManager.setFragmentResultListener("request_key_saved_payment_cards_dialog", it) { _, bundle ->
                if (bundle.getBoolean(SavedPaymentCardsBottomSheetDialog.ANOTHER_CARD_KEY, false)) {
                    viewModel.setTermsAccepted(bundle.getBoolean(SavedPaymentCardsBottomSheetDialog.SAVE_CARD_KEY, true))
                    viewModel.payInvoicesWithoutCard(areInvoicesValid, payDelegate)
                } else {
                    val currentCardId = bundle.getInt(SavedPaymentCardsBottomSheetDialog.CARD_ID_KEY, -1).takeIf { it != -1 }
                    currentCardId?.let { cardId ->
                        viewModel.saveAndEmit(
                            viewModel.paymentsData.copy(
                                paymentCardsData = viewModel.paymentsData.paymentCardsData?.copy(currentCardId = cardId)
                            )
                        )
                    }
                }
            }
            // The terms stay unaccepted unless the dialog explicitly returns true.
            fragmentManager.setFragmentResultListener("request_key_propose_save_card_dialog", it) { _, bundle ->
                viewModel.setTermsAccepted(bundle.getBoolean(SavePaymentCardBottomSheetDialog.saveResultKey, false))
            }
        }
    }

    // ViewTree-зависимая инициализация
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach starts a fresh collection and reloads the data. Without a lifecycle owner,
        // loadData still runs but no state is collected.
        findViewTreeLifecycleOwner()?.let { setupTreeLifecycleOwner(it) }
        viewModel.loadData()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so no collection outlives the attachment.
        threeDsCollectorJob?.cancel()
        threeDsCollectorJob = null
        super.onDetachedFromWindow()
    }

    private fun setupTreeLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Cancelling first keeps repeated attaches from collecting twice. repeatOnLifecycle stops
        // collection below STARTED and restarts it with a new PaymentThreeDsCollector when the
        // lifecycle returns to STARTED.
        threeDsCollectorJob?.cancel()
        threeDsCollectorJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(PaymentThreeDsCollector(this@BottomPaymentView))
            }
        }
    }

    /**
     * Serializable so invoices can be put into Bundles and navigation arguments.
     */
    data class YasnoInvoice(
        val accountId: Int,
        val invoiceId: Int?,
        val customerType: CustomerType,
        val invoiceType: InvoiceType,
        val isPrePayment: Boolean = false,
        val amount: Double = 0.0,
    ) : Serializable {
        /**
         * Uses invoiceId when present, otherwise the account id: a null invoiceId and accountId 42
         * give "42".
         */
        val billId get() = invoiceId?.toString() ?: accountId.toString()

        /**
         * The invoice type's text followed by B2B or B2C; any other customer type adds no suffix.
         */
        val billTypeAsStr: String get() =
            buildString {
                append(invoiceType.toString())
                when (customerType) {
                    CustomerType.Business -> this.append("B2B")
                    CustomerType.Consumer -> this.append("B2C")
                    else -> ""
                }
            }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Gives static callers access to the private viewModel, which has the same attach
         * precondition.
         */
        @JvmStatic fun viewModelOf(paymentView: BottomPaymentView): BottomPaymentViewModel = paymentView.viewModel

        /**
         * The amount field's focus handling (the listener the view sets on it in init), for the
         * merged focus listener that reaches it with the view, the field and the new focus.
         */
        @JvmStatic fun onAmountFocusChanged(paymentView: BottomPaymentView, editText: android.widget.EditText, hasFocus: Boolean) {
            // Does nothing when the field or its focus listener is absent.
            paymentView.binding.textEditPayingAmount.editText?.onFocusChangeListener?.onFocusChange(editText, hasFocus)
        }

        @JvmStatic fun bindLoadedPaymentsData(
            paymentBottomSheet: BottomPaymentView,
            paymentsData: YasnoPaymentsUiState.LoadedPaymentsData
        ) {
            // Bridges to the private render step for outside callers.
            paymentBottomSheet.setupLoadedPaymentsData(paymentsData)
        }

        @JvmStatic fun openAutoPaymentDialog(paymentBottomSheet: BottomPaymentView) {
            with (paymentBottomSheet) {
                // Opens nothing while the view model has no configuration.
                viewModel.paymentsData.configuration?.let { config ->
                    SavePaymentCardBottomSheetDialog.openAutoPayment(
                        currentDestination,
                        modelCustomerType = getFirstInvoiceCustomerType(config),
                        viewModel.paymentsData.promotion,
                        fragmentManager
                    )
                }
            }
        }

        /**
         * Only exactly one invoice yields a type; zero or several give null, which the dialogs
         * receive as modelCustomerType.
         */
        internal fun getFirstInvoiceCustomerType(config: SerializableConfiguration) : CustomerType? {
            return if (config.paymentInvoices.size == 1)
                config.paymentInvoices[0].customerType
            else
                null
        }
    }
}
