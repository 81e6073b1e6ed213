/*
 * Lists the user's saved payment cards and lets the user add, rename and delete them. The view
 * model's state flow drives a full-screen progress dialog, the card list, and the switch between
 * the list and the empty state. Its single-event flow brings snackbars, errors, and the delete and
 * rename dialogs. Adding a card launches the payment SDK's save-card activity, and its answer goes
 * to one of three handler classes that read pendingMessage or call back into the view model.
 * Dialogs report back through fragment results, and their keys, from the private helpers at the
 * end, must match the keys the dialogs are shown with.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.AndroidUtils
import com.welvivio.core_ui.utils.gone
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.utils.showError
import com.welvivio.core_ui.utils.showSnackbar
import com.welvivio.core_ui.utils.visible
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsAddButtonEvent
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsDeleteCompletedEvent
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsDeleteDialogShownEvent
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsDeletePressedEvent
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsRenameDialogShown
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsRenamePressed
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsRenameCompletedEvent
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsScreenView
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsShowActions
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentPaymentMethodsBinding
import com.welvivio.yasnomobile.ui.base.BaseUiStateFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.RenameAction
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.domain.models.payments.PaymentCard
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.velvetec.ecomsdk.ui.savecard.PreauthCardContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Screen listing saved payment cards. Adding a card runs through the Velvetec SDK, and the
 * returned card is then saved on the server through the view model.
 */
@AndroidEntryPoint
class PaymentMethodsFragment : Hilt_PaymentMethodsFragment<PaymentMethodsUiState,
        PaymentCardsListEvent,
        FragmentPaymentMethodsBinding,
        PaymentMethodsViewModel>() {

    private val viewBinding by viewBindingFragment(FragmentPaymentMethodsBinding::bind)
    override val viewModel: PaymentMethodsViewModel by viewModels()
    /**
     * Built lazily on first use; the adapter calls onAdapterMenuClicked with the card whose menu
     * was tapped.
     */
    private val paymentCardsAdapter by lazy { PaymentCardsListAdapter(::onAdapterMenuClicked) }
    /**
     * PaymentPendingMessageHandler shows this message when the save-card activity returns neither
     * a success nor a failure. startAddCard clears it before each launch, so a message from an
     * earlier attempt is not shown again.
     */
    var pendingMessage: String? = null

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.paymentMethods)

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment reaches STARTED. The success data is checked first, so a result carrying both is
     * handled as a success. A result with neither goes to the pending handler, which only shows
     * pendingMessage.
     */
    private val saveCardLauncher = registerForActivityResult(PreauthCardContract()) { result ->
        // The module answers a PaymentResult; its success or failure data are the nested results.
        when (val result = result.successDataOrNull ?: result.failureDataOrNull) {
            is PaymentResult.SuccessResult -> PaymentResultSuccessHandler(this).invoke(result)
            is PaymentResult.FailureResult -> PaymentResultFailureHandler(this).invoke(result)
            else -> PaymentPendingMessageHandler(this).invoke()
        }
    }

    /**
     * Wires the toolbar and the add button, configures the SDK and sets up the list. It then
     * starts two collectors and three fragment-result listeners, each tied to the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.run {
                setNavigationOnClickListener { dispatchBackPressed() }
                setOnMenuItemClickListener { dispatchMenuClicked() }
            }
            addCardButton.setOnClick {
                analyticsService.track(EnergyPaymentMethodsAddButtonEvent)
                startAddCard()
            }
        }
        // The SDK is configured and given the save-card title and description here, before the add
        // button can launch it.
        AndroidUtils.configureVelvetecSdk(requireContext())
        VelvetecSDK.setDescriptionSaveCard(getString(R.string.fragment_payments_methods_add_screen_description))
        VelvetecSDK.setTitleSaveCard(getString(R.string.fragment_payments_methods_add_screen_title))
        // The module's callback only keeps its error message; the save-card result is handled by the launcher.
        VelvetecSDK.setPaymentCallback(PaymentCallbackAdapter(this))

        val paymentCardsManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerViewPaymentCards.run {
            layoutManager = paymentCardsManager
            adapter = paymentCardsAdapter
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_vertical_dialog_actions)
            addItemDecoration(SpacingItemDecoration(0, spacing))
        }

        // State
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the view drops below STARTED and starts
            // a new one when it returns. collectLatest drops unfinished handling when a newer
            // state arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().stateReadOnly.collectLatest { state ->
                    if (state is PaymentMethodsUiState.Loading) {
                        // Every state other than Loading dismisses the progress dialog, so the
                        // dialog stays up only while the state is Loading.
                        FullScreenProgressDialog.show(requireActivity())
                    } else {
                        FullScreenProgressDialog.dismiss(requireActivity())
                    }
                    // Null card data and an empty list are treated alike: both show the
                    // empty-state layout instead of the content. For example, cards = [] gives
                    // cardsNotEmpty = false.
                    if (state is PaymentMethodsUiState.LoadedData) {
                        val cards = state.paymentCardsData?.cards
                        // The flag is true when there are no cards. The screen-view event is
                        // tracked on every LoadedData emission, not once per screen.
                        analyticsService.track(EnergyPaymentMethodsScreenView("", cards.isNullOrEmpty()))
                        paymentCardsAdapter.submitList(state.paymentCardsData?.cards)
                        val cardsNotEmpty = state.paymentCardsData?.cards.isNullOrEmpty().not()
                        if (cardsNotEmpty) {
                            viewBinding.linearLayoutEmptyState.gone()
                            viewBinding.linearLayoutContent.visible()
                        } else {
                            viewBinding.linearLayoutContent.gone()
                            viewBinding.linearLayoutEmptyState.visible()
                        }
                    }
                }
            }
        }

        // Single events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-off events from the view model; as with the state collector, collection runs
                // only while the view is at least STARTED.
                createViewModel().singleEventFlow.collectLatest { event ->
                    when (event) {
                        is DeletedCardsEvent -> {
                            analyticsService.track(EnergyPaymentMethodsDeleteCompletedEvent(event.isSuccess))
                            if (event.isSuccess) {
                                view?.showSnackbar(getString(R.string.fragment_payments_methods_removed_info))
                            } else {
                                // Failures dismiss the progress dialog here, before the error is
                                // shown; successes only show a snackbar.
                                FullScreenProgressDialog.dismiss(requireActivity())
                                view?.showError(event.errorMessage)
                            }
                        }
                        is RenamedCardsEvent -> {
                            analyticsService.track(EnergyPaymentMethodsRenameCompletedEvent(event.isSuccess))
                            if (event.isSuccess) {
                                view?.showSnackbar(getString(R.string.fragment_payments_methods_renamed_info))
                            } else {
                                FullScreenProgressDialog.dismiss(requireActivity())
                                view?.showError(event.errorMessage)
                            }
                        }
                        is CloseEvent -> {
                            // CloseEvent is reported to the user as a card having been added.
                            view?.showSnackbar(getString(R.string.fragment_payments_methods_added_info))
                        }
                        is ConfirmDeleteCardEvent -> showDeleteCardDialog(event.card)
                        is EnterCardNameEvent -> showRenameCardDialog(event.card)
                        is ShowCommonErrorEvent -> {
                            FullScreenProgressDialog.dismiss(requireActivity())
                            view?.showError(event.message)
                        }
                    }
                }
            }
        }

        // Listeners
        childFragmentManager.setFragmentResultListener(MenuActionBottomSheet.requestKey(), viewLifecycleOwner) { _, bundle ->
            when (bundle.menuAction) {
                is DeleteAction -> {
                    // The menu result carries no card. SelectCardEvent in onAdapterMenuClicked
                    // recorded the card earlier, and these events act on that selection. Any other
                    // action, or a missing one, is ignored.
                    createViewModel().processEvent(RemoveSelectedCardEvent)
                }

                is RenameAction -> {
                    createViewModel().processEvent(RenameSelectedCardEvent)
                }

                else -> Unit
            }
        }
        // Only the primary button leads to deletion; the secondary button or a dismissal sends no
        // event. The key must equal the one given to TwoActionsDialogBuilder in
        // showDeleteCardDialog.
        childFragmentManager.setFragmentResultListener(TwoActionsBottomSheetDialog.requestKey(), viewLifecycleOwner) { _, bundle ->
            if (bundle.lastButtonClicked == TwoActionsBottomSheetDialog.ButtonClicked.POSITIVE_ACTION) {
                lifecycleScope.launch {
                    createViewModel().processEvent(DeleteCardEvent)
                }
            }

        }
        // The key matches the "request_key" argument set in showRenameCardDialog. A missing text
        // sends nothing, but an empty text is still sent as the new name.
        childFragmentManager.setFragmentResultListener(TextInputBottomSheetDialog.requestKey(), viewLifecycleOwner) { _, bundle ->
            val text = bundle.getString(TextInputBottomSheetDialog.RESULT_TEXT)
            text?.let {
                lifecycleScope.launch {
                    createViewModel().processEvent(RenameCardEvent(text))
                }
            }
        }
    }

    /**
     * Starts the SDK's save-card flow for the payee stored in the view model's saved state. With
     * no payee id, nothing is launched and the user gets no feedback.
     */
    private fun startAddCard() {
        pendingMessage = null
        // The key must match the one the view model writes. A missing entry falls back to a
        // default LoadedData, whose payeeId is then checked.
        val data = createViewModel().savedStateHandle.get<PaymentMethodsUiState.LoadedData>(
            "SAVED_STATE_PAYMENT_CARDS_LIST"
        ) ?: PaymentMethodsUiState.LoadedData()
        data.payeeId?.let { payeeId ->
            val params = SaveCardParams(payeeId, "Add cards", "yasno_android_" + UUID.randomUUID(), null)
            saveCardLauncher.launch(params)
        }
    }

    override fun createViewModel(): PaymentMethodsViewModel = viewModel

    /**
     * Opens the action menu for a card, offering Rename and then Delete.
     */
    private fun onAdapterMenuClicked(card: PaymentCard) {
        analyticsService.track(EnergyPaymentMethodsShowActions)
        val menu = arrayListOf(RenameAction.INSTANCE, DeleteAction)
        val dialog = MenuActionBottomSheet.newInstance(menu, additionalData = card)
        // The selection must reach the view model before the menu can report an action, because
        // the Remove and Rename events sent from the menu listener carry no card.
        createViewModel().processEvent(SelectCardEvent(card))
        dialog.show(childFragmentManager, MenuActionBottomSheet.TAG)
    }

}

/**
 * Asks to confirm the deletion of [card]; a card with an active auto payment gets the error title
 * and subtitle. Delete is the primary button: this screen deletes on the positive (primary) result.
 */
private fun PaymentMethodsFragment.showDeleteCardDialog(card: PaymentCard) {
    analyticsService.track(EnergyPaymentMethodsDeletePressedEvent.INSTANCE)
    // A null or blank name falls back to the text built from cardMaskLastNumbers; for example, a
    // name of "  " uses the mask text.
    val name = card.name?.takeUnless { it.isBlank() }
        ?: getString(R.string.fragment_payments_methods_delete_card_with_mask, card.cardMaskLastNumbers)
    // The dialog reports under this key, which the listener in onViewCreated checks for
    // POSITIVE_ACTION.
    val builder = TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.requestKey())
    builder.title = getString(R.string.fragment_payments_methods_delete_dialog_title, name)
    builder.primaryButtonTitle = getString(R.string.fragment_payments_methods_delete_dialog_confirm_button_title)
    builder.secondaryButtonTitle = getString(R.string.fragment_payments_methods_delete_dialog_dismiss_button_title)
    builder.additionalData = card
    // A card with an active auto payment also gets the error title and subtitle. The buttons and
    // the deletion that follows a positive result are unchanged here.
    if (card.isActiveAutoPayment) {
        builder.errorTitle = getString(R.string.fragment_payments_methods_delete_dialog_error_title)
        builder.errorSubTitle = getString(R.string.fragment_payments_methods_delete_dialog_error_subtitle)
    }
    builder.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
    analyticsService.track(EnergyPaymentMethodsDeleteDialogShownEvent.INSTANCE)
}

/** Asks for a new name of [card], prefilled with its current one. */
private fun PaymentMethodsFragment.showRenameCardDialog(card: PaymentCard) {
    analyticsService.track(EnergyPaymentMethodsRenamePressed.INSTANCE)
    val dialog = TextInputBottomSheetDialog()
    // The input is prefilled with the card's name, or empty when it has none, and the card itself
    // goes in as additional data.
    dialog.arguments = Bundle().apply {
        putString(TextInputBottomSheetDialog.titleKey, "")
        putString(TextInputBottomSheetDialog.subtitleKey, getString(R.string.fragment_payments_methods_input_dialog_subtitle))
        putString(TextInputBottomSheetDialog.inputKey, card.name.orEmpty())
        putString(TextInputBottomSheetDialog.confirmationTitleKey, getString(R.string.fragment_payments_methods_input_dialog_button))
        putString(TextInputBottomSheetDialog.cancelTitleKey, "")
        // This must carry the same key the result listener in onViewCreated is registered with, or
        // the entered name is never received.
        putString("request_key", TextInputBottomSheetDialog.requestKey())
        putSerializable(TextInputBottomSheetDialog.additionalDataKey, card)
    }
    dialog.show(childFragmentManager, TextInputBottomSheetDialog::class.java.simpleName)
    analyticsService.track(EnergyPaymentMethodsRenameDialogShown.INSTANCE)
}

/** The toolbar's back arrow goes back as the system back does. */
private fun PaymentMethodsFragment.dispatchBackPressed() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/** The toolbar of this screen has no menu items, so no click is consumed. */
private fun PaymentMethodsFragment.dispatchMenuClicked(): Boolean = false

/** The key the action menu reports under when it is shown without one. */
private fun MenuActionBottomSheet.Companion.requestKey(): String = RESULT_REQUEST_KEY

/** The key the two-button dialog reports under when it is shown without one. */
private fun TwoActionsBottomSheetDialog.Companion.requestKey(): String = defaultRequestKey()

/** The key this screen shows the card-rename prompt with ("request_key" argument). */
private fun TextInputBottomSheetDialog.Companion.requestKey(): String =
    TextInputBottomSheetDialog::class.java.simpleName + "_request_key"

/** The entered text in the prompt's result. */
private val TextInputBottomSheetDialog.Companion.RESULT_TEXT: String get() = inputDataKey

/** The action chosen in the action menu's result. */
@Suppress("DEPRECATION")
private val Bundle.menuAction: MenuAction? get() = getParcelable(MenuActionBottomSheet.ARG_SELECTED_ACTION)

/** Which button of the two-button dialog closed it, read from its result (null when cancelled). */
private val Bundle.lastButtonClicked: TwoActionsBottomSheetDialog.ButtonClicked?
    get() = when {
        // Primary is checked first, so a bundle with both flags counts as positive. Missing flags
        // read as false, which gives null.
        getBoolean(TwoActionsBottomSheetDialog.PRIMARY_RESULT_KEY) -> TwoActionsBottomSheetDialog.ButtonClicked.POSITIVE_ACTION
        getBoolean(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY) -> TwoActionsBottomSheetDialog.ButtonClicked.NEGATIVE_ACTION
        else -> null
    }
