/*
 * Drives the account screen, where a pager of account cards steers a second pager of per-account
 * pages that cannot be swiped on their own. onViewCreated links the two pagers and starts two
 * collectors that run while the view is at least STARTED: view-model states go to renderState and
 * then renderReload, and one-off events go to handleEvent. Clicks inside the pages reach the
 * fragment through adapter callbacks and become view-model events, navigation, activities or
 * dialogs. Each dialog's result comes back through a fragment-result listener, keyed by request
 * key, that wraps a numbered DialogResultListener. onStart reloads the accounts and onResume sets
 * up the sync callbacks.
 */
package com.welvivio.yasnomobile.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle
import com.welvivio.core_ui.extensions.dp
import com.welvivio.core_ui.utils.showSnackbar
import com.welvivio.core_ui.views.InstaViewPagerIndicator
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.utils.AppHelpers
import extensions.applyPageSize
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import app.payments.AccountPayments
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.EnergyPersonalAccountB2CBalanceClickEvent
import com.welvivio.yasnomobile.databinding.FragmentAccountBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.managers.CsiManager
import com.welvivio.yasnomobile.ui.account.account_book.SubscriptionBookArguments
import com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryArguments
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cArguments
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentActivity
import com.welvivio.yasnomobile.utils.FakeDragCallback
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The base class is parameterised by the screen's state, its one-off action type, the binding and
 * the view model, so the view model and the binding must be declared here under exactly those
 * types.
 */
@AndroidEntryPoint
class AccountFragment :
    Hilt_AccountFragment<AccountState, AccountDialogAction, FragmentAccountBinding, AccountViewModel>() {
        
    /**
     * Created lazily through viewModels(), so it is scoped to this fragment instance and survives
     * configuration changes.
     */
    override val viewModel: AccountViewModel by viewModels()

    val viewBinding: FragmentAccountBinding by viewBindingFragment()

    /**
     * Injected before onViewCreated, and the lazily built adapters read it, so they must not be
     * touched before injection.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    /**
     * Built on first use. The card taps come back as a copy of the account number or as navigation
     * to that account's settings.
     */
    private val energyPersonalAccountCardsAdapter by lazy {
        AccountCardsAdapter(
            featureManager = featureManager,
            onCopyClick = ::onCopyAccountNumber,
            onCardClick = ::onAccountSettingsClicked,
        )
    }
    /**
     * Holds one page per account and turns each page's controls into view-model events or screen
     * openings.
     */
    private val energyPersonalAccountPagesAdapter by lazy {
        PersonalAccountAdapter(
            onOverpaymentClick = ::showOverpaymentInfoBottomSheetDialog,
            onSettingsClick = { account ->
                val action = AccountFragmentDirections.actionAccountFragmentToAccountSettingsFragment(
                    accountId = account.id ?: return@PersonalAccountAdapter,
                )
                findNavController().navigate(action)
            },
            onPayClick = {
                if (shouldShowDialog()) {
                    // The privacy-policy dialog is shown under the same tag that onViewCreated
                    // registers as a result key, so its answer reaches DialogResultListener code
                    // 2.
                    YasnoDialogCreator()
                        .build(
                            Dialog.Multi.PaymentPrivacyPolicy,
                            "DIALOG_PAYMENT_TAG"
                        )
                        .show(childFragmentManager, "DIALOG_PAYMENT_TAG")
                } else {
                    // The token is read at tap time, so a pay click always sends the current token
                    // with the page's URL.
                    viewModel.event(
                        AccountEvent.UrlPayButtonClicked(
                            mainUrl = it,
                            token = userDataManager.requireToken()
                        )

                    )
                }
            },
            onCloseClick = {
                viewModel.event(
                    AccountEvent.CloseAdvertisingBanner(
                        id = it.id,
                        name = it.name,
                        position = getPosition(it.id),
                    )
                )
            },
            onBannerClick = {
                viewModel.event(
                    AccountEvent.ClickAdvertisingBanner(
                        id = it.id,
                        name = it.name,
                        position = getPosition(it.id),
                    )
                )
                openBrowserPage(it.url)
            },
            onReadingsClick = { error, accountId, hasMeterId ->
                if (hasMeterId) findNavController().navigate(AccountFragmentDirections.actionToMeterReadings(accountId))
                if (error.isError) {
                    // The error is marked handled before the dialog shows. When the account also
                    // has a meter, both the readings navigation above and this dialog happen.
                    viewModel.onErrorDialogHandled(accountId)
                    val errorDialog = MissingLastReadingsErrorDialog.create(error)
                    errorDialog.show(
                        childFragmentManager,
                        MissingLastReadingsErrorDialog.TAG,
                    )
                }
            },
            onFeesClick = ::openAllFees,
            onAllReadingsClick = ::openAllReadings,
            addViewSize = ::changeItemSize,
            onDocumentsClick = ::openAutoPayment,
            onEditPaymentClick = ::openCreateAutoPayment,
            onViewFeeBillClick = HandleViewFeeBillFunction(this),
            featureManager = featureManager,
            onOptionClick = { OpenAccountOptionFunction(this).invoke(it) },
            onSendReadingsClick = ::openInputNewReadingsClicked,
            onStatisticsClick = { accountId, type -> OpenStatisticScreenFunction(this).invoke(accountId, type) },
            onPayBillsClick = { accountId, _ -> OpenB2bPaymentFunction(this).invoke(accountId) },
            onB2cPayClick = OpenB2cPaymentFunction(this),
            onInvoiceClick = { payment, isAdvance -> OpenInvoiceScreenFunction(this).invoke(payment, isAdvance) },
        )
    }

    /**
     * The last size reported per key by the pages through addViewSize. A repeated key overwrites
     * the earlier value.
     */
    private val itemSizes = mutableMapOf<Int, Int>()

    /**
     * Registered in onStart and removed in onStop, so it is attached once per start and never
     * while the fragment is stopped.
     */
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A position past the end of the page list, for example while the list is still
                // empty, ends the callback with no event sent.
                val item = energyPersonalAccountPagesAdapter.currentList.getOrNull(position) ?: return
                val id = item.id
                // A page without an account id requests no payments, but the card animation below
                // still runs.
                if (id != null) {
                    viewModel.event(
                        AccountEvent.LoadPaymentByAccountId(
                            accountId = id,
                            id = position
                        )
                    )
                }
                (requireView() as ViewGroup).forEach {
                    // Only RecyclerViews that are direct children of the root view are animated.
                    // The offsets are null because this is a settled selection, not a scroll step.
                    if (it is RecyclerView) {
                        energyPersonalAccountCardsAdapter.animationHandler.onViewsTransformed(
                            recyclerView = it,
                            position = position,
                            positionOffset = null,
                            positionOffsetPx = null
                        )
                    }
                }
            }
        }

    override fun onStart() {
        super.onStart()

        // loads the accounts data
        viewModel.loadAccountsData()

        // Registered after the data request. Selecting a page then asks for that account's
        // payments, with the page position sent as the event's id.
        viewBinding.vpCards.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart, so a stop and start cycle does not stack
        // duplicate callbacks.
        viewBinding.vpCards.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        val cardsPager = binding.vpCards
        // At a density of 2, the preview is 40 px and the padding is 20 px, so 60 px of the next
        // card's end stays outside the page.
        cardsPager.cardPerPage(preview = 20.dpFromDp, leftAndRightPadding = 10.dpFromDp)
        val pagesPager = binding.viewPagerEnergyPersonalAccountsPages
        // Forwards the card scroll to the pages pager as a fake drag, so the pages move in step
        // with the cards.
        cardsPager.registerOnPageChangeCallback(FakeDragCallback(pagesPager))
        val pageIndicator = binding.pageIndicatorEnergyPersonalAccounts
        cardsPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndicator.onPageSelected(position)
                }
            },
        )
        // Callbacks registered before and after setting the adapter all receive later selections.
        // Setting the adapter itself does not reset them.
        cardsPager.setAdapter(energyPersonalAccountCardsAdapter)
        cardsPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every card after the first shifts the pages 10 dp to the left, and the first
                    // card puts them back at zero, animated both ways.
                    if (position > 0) {
                        val distance = 10.dpFromDp.toFloat()
                        binding.viewPagerEnergyPersonalAccountsPages.animate().translationX(-distance).start()
                    } else {
                        binding.viewPagerEnergyPersonalAccountsPages.animate().translationX(0f).start()
                    }
                }
            },
        )

        // Keeps up to three pages on each side of the visible one bound, so fake-dragged
        // neighbours are already laid out.
        pagesPager.setOffscreenPageLimit(3)
        pagesPager.setAdapter(energyPersonalAccountPagesAdapter)
        // the pages follow the cards pager, so swiping them directly is disabled
        pagesPager.setUserInputEnabled(false)
        
        // The pull-to-refresh is enabled only when the SwipeRefresh toggle is on, but its listener
        // (code 6) is set either way.
        val swipeRefreshStatus = featureManager.isEnabled(
            Feature.SwipeRefresh
        )
        binding.srlRefresh.setEnabled(swipeRefreshStatus)
        binding.srlRefresh.setOnRefreshListener(DialogResultListener(this, 6))
        
        binding.materialToolbar.setNavigationOnClickListener {
            findNavController().navigate(
                directionsCompat
                    .actionAccountFragmentToAccountMenuFragmentCompat(),
            )
        }

        // Both collectors start here, after the pagers have their adapters, so the first state
        // rendered already finds them in place.
        handleStates(binding)

        handleEvents()

        // A second registration for the same request key replaces the earlier listener, so each
        // key has one handler per registration round.
        childFragmentManager.setFragmentResultListener(
            "DIALOG_PAYMENT_TAG",
            this,
            DialogResultListener(this, 2),
        )
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_MISSING_METER_ERROR_DIALOG", this, DialogResultListener(this, 3))
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_MANY_METERS_ERROR_DIALOG", this, DialogResultListener(this, 5))
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG", this, DialogResultListener(this, 4))
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_NOT_IN_DEBT_DIALOG", this, DialogResultListener(this, 1))
        // Unlike the keys above, which are tied to the fragment's lifecycle, the overpayment
        // dialog's answer is tied to the view's lifecycle and is dropped once the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            TwoActionsBottomSheetDialog.REQUEST_KEY,
            viewLifecycleOwner,
            DialogResultListener(this, 0),
        )
    }

    /**
     * Shows [state]: the refresh indicator while the accounts load, the full-screen progress while
     * a payment runs, and the loaded accounts in the cards and pages pagers.
     */
    internal fun renderState(state: AccountState, binding: FragmentAccountBinding) {
        // The indicator spins only for a plain accounts load. A file load uses the full-screen
        // progress instead.
        binding.srlRefresh.isRefreshing = state is Loading && !state.isForFile
        if (state is Loading && state.isForFile) {
            FullScreenProgressDialog.show(requireActivity())
        } else {
            // Every state that is not a file load dismisses the progress, so the next emitted
            // state closes it.
            FullScreenProgressDialog.dismiss(requireActivity())
        }
        if (state is LoadedData) {
            // The card adapter receives the same account list that sets the dot count, so there is
            // one dot per card.
            energyPersonalAccountCardsAdapter.submitList(state.accounts)
            // the page holders read each page's account (its options) from the adapter's items
            energyPersonalAccountPagesAdapter.items = state.accounts
            // items is set before submitList so that pages bound during the diff already see their
            // account.
            energyPersonalAccountPagesAdapter.submitList(state.energyPersonalAccountPayments)
            // An empty need map passes the statistics on without marking any page as waiting for a
            // reload.
            energyPersonalAccountPagesAdapter.updateStatistics(state.statistic, emptyMap<Int, Int>())
            binding.pageIndicatorEnergyPersonalAccounts.setDotsCount(state.accounts.size)
            // A negative index leaves the cards where they are. Otherwise the jump happens without
            // animation, and the selection callbacks still fire.
            if (state.selectedEnergyPersonalAccountIndex >= 0) {
                binding.vpCards.setCurrentItem(state.selectedEnergyPersonalAccountIndex, false)
            }
        }
        // Runs for every state, so reload states are shown even when they are not LoadedData.
        renderReload(state)
    }

    private fun handleStates(binding: FragmentAccountBinding) {
        // The collection is cancelled when the view drops below STARTED and restarts on return.
        // The StateFlow then delivers its latest state again.
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewState.handleStates(
                lifecycleOwner = viewLifecycleOwner,
                fragment = this@AccountFragment,
                binding = binding,
            )
        }
    }

    private fun handleEvents() {
        // Events emitted while the view is stopped are not collected by this block until it starts
        // again.
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            event.handleEvents(
                lifecycleOwner = viewLifecycleOwner,
                fragment = this@AccountFragment,
            )
        }
    }

    private fun onCopyAccountNumber(accountNumber: String) {
        requireActivity().showSnackbar(getString(R.string.fragment_energy_personal_account_copy_number))
        // The account number is used both as the clip label and as the copied text.
        requireContext().copyToClipboard(accountNumber, accountNumber)
    }

    private fun onAccountSettingsClicked(accountId: Int) {
        findNavController().navigate(
            AccountFragmentDirections.actionAccountFragmentToAccountSettingsFragment(accountId),
        )
    }

    private fun showOverpaymentInfoBottomSheetDialog() {
        // Its answer comes back under REQUEST_KEY, which onViewCreated routes to
        // DialogResultListener code 0.
        TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.REQUEST_KEY).apply {
            title = getString(R.string.overpayment_info_dialog_title)
            subtitle = getString(R.string.overpayment_info_dialog_subtitle)
            primaryButtonTitle =
                getString(R.string.overpayment_info_dialog_primary_button_continue_title)
            secondaryButtonTitle =
                getString(R.string.overpayment_info_dialog_secondary_button_support_title)
        }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
    }

    private fun changeItemSize(key: Int, value: Int) {
        itemSizes[key] = value
    }

    /**
     * A null item starts the auto-payment screen with a null id.
     */
    private fun openAutoPayment(item: AutoPaymentsItem?) {
        val context = requireContext()
        startActivity(AutoPaymentActivity.createIntent(context, item?.id))
    }

    private fun openCreateAutoPayment(accountId: Int) {
        val context = requireContext()
        val intent = Intent(
            context,
            AutoPaymentActivity::class.java,
        )
        // The account is passed only as this integer extra, which the auto-payment screen reads to
        // create a payment for that account.
        intent.putExtra("CreateByAccountID", accountId)
        startActivity(intent)
    }

    fun openAllFees(
        accountId: Int,
        balance: Double,
    ) {
        // The balance is logged before navigating, so every tap is counted whichever screen opens.
        analyticsService.logEvent(
            EnergyPersonalAccountB2CBalanceClickEvent(balance),
        )
        val navController = findNavController()
        // With the AccountBook toggle on, the subscription book opens; otherwise the balance
        // history opens. Both receive the same id and balance.
        val direction = when {
            featureManager.isEnabled(Feature.AccountBook) -> {
                AccountFragmentDirections.subscriptionBookAction(
                    SubscriptionBookArguments(
                        accountId = accountId,
                        balance = balance
                    )
                )
            }
            else -> {
                AccountFragmentDirections.balanceHistoryAction(
                    BalanceHistoryArguments(
                        accountId = accountId,
                        balance = balance
                    )
                )
            }
        }
        navController.navigate(direction)
    }

    /**
     * Indexed by position, with the view binding delegate at index 0.
     */
    companion object {
        /** The fragment's delegated properties; [0] is its view binding. */
        @JvmField
        val viewBindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AccountFragment::viewBinding)
    }

    /** The view model under its own type, as the Java listeners (DialogResultListener, ...) take it. */
    override fun createViewModel(): AccountViewModel = viewModel

    /** openAllFees with the balance first, as DialogResultListener passes them. */
    fun openAllFees(balance: Double, accountId: Int) = openAllFees(accountId, balance)

    /**
     * The page's send-readings button: the account's meter and last readings are checked
     * (AccountViewModelVerifyEnergyMeterReadings.kt) before the reading input screen opens.
     */
    fun openInputNewReadingsClicked(accountId: Int) {
        // May be null when the page list holds no B2C payments for the account. The lookup then
        // passes no last reading, and the meter flag is false.
        val payments = energyPersonalAccountPagesAdapter.currentList
            .filterIsInstance<com.welvivio.domain.models.payments.AccountB2CPayments>().firstOrNull { it.accountId == accountId }
        // With no matching account in the adapter's items, the tap does nothing.
        val account = (energyPersonalAccountPagesAdapter.items as List<*>)
            .filterIsInstance<com.welvivio.domain.models.energy_personal_account.Account>().firstOrNull { it.id == accountId } ?: return
        OpenInputNewReadingsClickedFunction(this).invoke(accountId, account.region, payments?.lastReading, payments?.electricMeterExists == true)
    }

    fun openAllReadings(accountId: Int) {
        val navController = findNavController()
        val direction = AccountFragmentDirections.actionToMeterReadingHistoryB2cFragment(
            arguments = MeterReadingHistoryB2cArguments(
                accountId = accountId
            )
        )
        navController.navigate(direction)
    }

    /**
     * Runs after onStart on every return to the screen, so the callback is set again each time.
     */
    override fun onResume() {
        super.onResume()
        val syncCallback: () -> Unit = AccountResumeCallback(this)
        (csiManager as CsiManager).setCallback(syncCallback)
        handleSync()
    }

    private fun handleSync() {
        // The loading stream is collected when either global flag is off. Only when both are on is
        // nothing collected.
        if (!GlobalLoadingUserDataManager.isLoadingEnabled || !GlobalLoadingUserDataManager.isRefreshEnabled) {
            GlobalLoadingUserDataManager.collectLoading {
                if (it.isLoadingEnd) {
                    // Each end of a global load reloads the accounts first and then hands the
                    // result to AccountSyncCallback.
                    viewModel.loadAccountsData()
                    AccountSyncCallback(this).invoke(it)
                }
            }
        }
    }

    /**
     * The private page's fee-bill button (through HandleViewFeeBillFunction): the bill file of an
     * account in debt is downloaded and shared, otherwise the not-in-debt dialog shows.
     */
    suspend fun handleViewFeeBill(
        payments: com.welvivio.domain.models.payments.AccountB2CPayments, viewModel: AccountViewModel, accountNumber: String,
    ) = viewModel.handleViewFeeBill(payments, accountNumber)

    /** The pages adapter, as AccountSyncCallback reads the pages waiting for their synced data. */
    internal val pagesAdapter: PersonalAccountAdapter get() = energyPersonalAccountPagesAdapter

    /**
     * Shows the data loaded again after a sync (AccountViewModelReloadStatistic/ReloadPayments.kt):
     * the fresh statistics, or each waiting page's fresh payments, and rebinds the waiting pages.
     */
    private fun renderReload(state: AccountState) {
        val adapter = energyPersonalAccountPagesAdapter
        if (state is ReloadStatisticData) {
            adapter.updateStatistics(state.statistic, state.updatedNeed)
        }
        if (state is ReloadPaymentData) {
            // When two payments share an account id, the last one wins.
            val fresh = state.paymentData.filterIsInstance<AccountPayments>().associateBy { it.accountId }
            // For pages of accounts 1 and 2 with fresh data only for 2, page 1 is kept and page 2
            // is replaced by a copy that keeps the old page's application type.
            adapter.submitList(adapter.currentList.map { page ->
                (page as AccountPayments).let { fresh[it.accountId]?.copyObj(it.accountApplicationType) ?: it }
            })
            // The statistics are passed on unchanged. Only the need map tells the adapter which
            // pages to rebind.
            adapter.updateStatistics(adapter.statistics, state.updatedNeed)
        }
    }
}

/** The account screen's navigation actions, under the names the screen calls them by. */
object AccountFragmentDirections {
    fun actionAccountFragmentToAccountSettingsFragment(accountId: Int): NavDirections =
        ActionAccountFragmentToAccountSettingsFragment(accountId)

    fun subscriptionBookAction(arguments: SubscriptionBookArguments): NavDirections =
        SubscriptionBookAction(arguments)

    fun balanceHistoryAction(arguments: BalanceHistoryArguments): NavDirections =
        BalanceHistoryAction(arguments)

    fun actionToMeterReadingHistoryB2cFragment(arguments: MeterReadingHistoryB2cArguments): NavDirections =
        ActionToMeterReadingHistoryB2cFragment(arguments)
}

/** This many dp in whole pixels of the app's screen. */
internal val Int.dpFromDp: Int get() = dp.toInt()

/**
 * Shows one card per page with [preview] pixels of the next card peeking in at the end and
 * [leftAndRightPadding] pixels between the two.
 */
internal fun ViewPager2.cardPerPage(preview: Int, leftAndRightPadding: Int) =
    applyPageSize(sizeVisibleEndPx = preview, sizeInvisibleEndPx = preview + leftAndRightPadding)

/** A short message at the bottom of this activity's content. */
internal fun Activity.showSnackbar(message: String) =
    findViewById<View>(android.R.id.content)!!.showSnackbar(message)

/** Puts [text] on the clipboard under [label]. */
internal fun Context.copyToClipboard(label: CharSequence?, text: CharSequence?) = AppHelpers.copyToClipboard(this, label, text)

/** The screen's states and one-off events, as its handlers collect them. */
internal val AccountFragment.viewState: StateFlow<AccountState> get() = viewModel.stateReadOnly
/**
 * The events arrive in order from the single-event flow, and only while a collector is running.
 */
internal val AccountFragment.event: Flow<AccountDialogAction> get() = viewModel.singleEventFlow

/** The one-off events under the name the screen's event handler (AccountEventHandler.kt) takes them by. */
typealias AccountDialogEvent = AccountDialogAction

/** Hands each one-off event of the screen to its event handler until the collection is cancelled. */
internal suspend fun Flow<AccountDialogAction>.handleEvents(lifecycleOwner: LifecycleOwner, fragment: AccountFragment) =
    collect { fragment.handleEvent(it) }

/** Marks the dot of the page the cards pager selected. */
internal fun InstaViewPagerIndicator.onPageSelected(position: Int) = setActiveDotPosition(position)

/** Shows each state of the account screen until the collection is cancelled. */
internal suspend fun StateFlow<AccountState>.handleStates(
    lifecycleOwner: LifecycleOwner,
    fragment: AccountFragment,
    binding: FragmentAccountBinding,
) {
    // Each emitted state, including a repeated one after the collection restarts, passes through
    // renderState and then renderReload.
    collect { fragment.renderState(it, binding) }
}

/** The account id of a page of the pages pager (its AccountPayments), null for any other item. */
private val Any.id: Int? get() = (this as? app.payments.AccountPayments)?.accountId
