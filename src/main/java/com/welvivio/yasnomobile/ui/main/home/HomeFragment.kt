/*
 * Runs the home screen. It binds click handlers, four horizontal pagers and a bottom-sheet
 * contract list to their adapters, then hands each tap to one of three places: the activity-scoped
 * HomeViewModel, MainViewModel, or a small action object built around this fragment. Data moves in
 * one direction. onStart asks the view model to load home data, and two collectors started in
 * onViewCreated render stateReadOnly and handle singleEventFlow while the fragment is at least
 * STARTED. Child dialogs report back through fragment-result listeners keyed by string, and two of
 * those listeners simply reload the data. A local broadcast receiver is registered in onStart and
 * removed in onStop, so notification-driven refreshes arrive only between those two calls.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.models.loyalty.LoyaltyPartner
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetFragment
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingAppBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderActivity
import com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersAdapter
import com.welvivio.yasnomobile.ui.main.MainActivity
import com.welvivio.yasnomobile.ui.main.MainViewModel
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivity
import com.welvivio.yasnomobile.ui.promo.PromoActivity
import com.welvivio.yasnomobile.utils.addItemSpacing
import com.welvivio.yasnomobile.utils.DocumentOpener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HomeScreenBinding
import com.welvivio.core_ui.extensions.dp
import app.features.FeatureToggles
import javax.inject.Inject
import extensions.disableOverScroll
import extensions.applyPageSize
import unnamed.MultiTypeAdapter
import androidx.lifecycle.viewModelScope
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import com.welvivio.yasnomobile.managers.CsiManager
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeListItem, HomeState, HomeScreenBinding, HomeViewModel>() {

    /**
     * The delegate creates the binding and casts it to HomeScreenBinding. The companion's
     * propertyReferences array exposes this property to code that reads it through a KProperty.
     */
    val binding: HomeScreenBinding by viewBindingFragment({ HomeScreenBindingFactory()(this) as HomeScreenBinding })
    /**
     * Statistic rows (view type 2); a tap opens the statistics tab for that customer type.
     */
    @JvmField val statisticAdapter = MultiTypeAdapter(2) { statistic: CustomerType ->
        mainViewModel.openStatistic(statistic)
    }
    /**
     * Both callbacks receive an order id. They start either the onboarding flow or the order
     * details screen through the two private methods below.
     */
    @JvmField val actualOrdersAdapter = EnergyOrdersAdapter(
        startNewOnboarding = ::openExistingEnergyOrderOnboarding,
        onOrderClicked = ::openSentEnergyOrderDetails
    )

    /**
     * Maps each promotion type to a destination. Any type not matched by an earlier branch falls
     * through to PromoActivity, with the promotion passed as the "promotion" extra.
     */
    @JvmField val promotionsAdapter = PromotionsAdapter { promotion ->
        when (promotion) {
            is HomePromotion.MadeInUa -> {
                // Builds a minimal LoyaltyOffer from the promotion's partnerId and a localized
                // partner name, and passes null as the last argument of createIntent.
                startActivity(
                    OfferDetailsActivity.createIntent(
                        requireContext(),
                        LoyaltyOffer(
                            partner = LoyaltyPartner(
                                promotion.partnerId,
                                true,
                                "",
                                requireContext().getString(R.string.partner_made_in_ua_name)
                            )
                        ),
                        null
                    )
                )
            }
            is HomePromotion.BlackFriday -> {
                // Requires MainActivity as the host and a loyaltyFragment view in its layout. This
                // promotion reaches its destination by clicking that view programmatically.
                val activity = activity as MainActivity
                activity.binding.root
                    .findViewById<View>(R.id.loyaltyFragment)!!.performClick()
            }

            is HomePromotion.AutoPaymentSetup -> OpenAutoPaymentAction(this)()

            HomePromotion.SnakeGamePromotion -> {
                // openSnakeGame is launched in the view model's own scope, so it is not tied to
                // this fragment's view lifecycle.
                createViewModel().let { vm -> vm.viewModelScope.launch { vm.openSnakeGame() } }
            }
            HomePromotion.BackupPowerPromotion -> {
                DocumentOpener.openLink(
                    requireContext(),
                    "https://energy-provider.example/ups?utm_source=ok-app&utm_medium=dbzh&utm_campaign=kvartyra",
                    childFragmentManager
                )
            }

            else -> {
                val intent = Intent(requireActivity(), PromoActivity::class.java)
                intent.putExtra("promotion", promotion)
                startActivity(intent)
            }
        }
    }

    internal val otherSelectableItem by lazy {
        HomeFragmentOtherSelectableItem(this)
    }

    /**
     * Lazy, so featureManager is first read when the adapter is first used. That happens in
     * onViewCreated, after Hilt has injected the lateinit field. Reading it any earlier would
     * throw.
     */
    val shutdownScheduleAdapter by lazy {
        DownloadFlowCollector({ schedule: ShutdownAddressPlan? ->
            HomeFragmentShutdownScheduleAdapter(this)(schedule)
        }, featureManager.isEnabled(Feature.NewShutdownSchedule))
    }

    /**
     * Each click passes the tapped position and its contract to a new ContractClickAction.
     */
    val contractsAdapter by lazy {
        ContractsAdapter { position: Int, contract: Contract ->
            ContractClickAction(this)(position, contract)
        }
    }

    /**
     * Scoped to the activity, so this instance and its state outlive this fragment's view and are
     * shared with other fragments of the same activity that use activityViewModels.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * createViewModel constructs nothing; it returns homeViewModel. Every createViewModel() call
     * in this class therefore reaches the same instance.
     */
    override val viewModel get() = createViewModel()
    override fun createViewModel(): HomeViewModel {
        return homeViewModel
    }

    /**
     * Also activity-scoped. It serves the statistic taps and the navigation check in onResume.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()

    override val screenName: String
        get() = "Home"

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.main)

    /**
     * Injected by Hilt and read whenever a feature decides a view's visibility, whether
     * swipe-to-refresh is enabled, or how the shutdown schedule adapter behaves.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    @JvmField var selectedPosition = RecyclerView.NO_POSITION

    /**
     * A single instance is kept so that the exact object registered in onStart can be unregistered
     * in onStop.
     */
    private val notificationReceiver = UpdateUiReceiver(this)

    override fun onResume() {
        super.onResume()
        // The callback is set again on each resume; when due, it opens the survey screen.
        (csiManager as CsiManager).setCallback(OpenCsiSurveyAction(this))

        // Runs on every resume, so the check repeats each time the screen comes back to the front.
        mainViewModel.checkIsNeedNavigation()
    }

    override fun onStart() {
        super.onStart()
        // Refresh the screen when a notification asks for it
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            notificationReceiver, IntentFilter("UPDATE_UI_FROM_NOTIFICATION")
        )

        // Passes true, while every other reload in this class uses the default argument. It runs
        // on every start, after the receiver is registered.
        createViewModel().loadHomeData(true)
    }

    /**
     * Opens ConnectEnergyContractsActivity to add a home personal account. Both secondItemBinding
     * views call this method.
     */
    fun openConnectEnergyContracts() {
        startActivity(
            ConnectEnergyContractsActivity.createIntent(
                requireContext(),
                isAddHomePersonalAccount = true,
                personalAccountType = PersonalAccountType.Home
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to this fragment rather than to viewLifecycleOwner, so the listener stays
        // registered across view recreation. Registering again under the same key replaces the
        // earlier listener.
        childFragmentManager.setFragmentResultListener(
            ConnectYasnoCabinetFragment.REQUEST_KEY_SUCCESS,
            this
        ) { _, _ ->
            createViewModel().loadHomeData()
        }

        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING",
            this
        ) { key, bundle ->
            HomeFragmentListener(this, 5).onFragmentResult(key, bundle)
        }

        childFragmentManager.setFragmentResultListener(
            CsiRatingAppBottomSheetDialog.TAG,
            viewLifecycleOwner
        ) { key, bundle ->
            HomeFragmentListener(this, 6).onFragmentResult(key, bundle)
        }

        binding.apply {
            tertiaryButton.setOnClick {
                createViewModel().loadHomeData()
            }

            seventhItemBinding.cardRoot.setOnClick {
                SelectAccountForMeterReadingsAction(this@HomeFragment)()
            }

            seventhItemBinding.iconView.setOnClick {
                SelectAccountForPaymentAction(this@HomeFragment)()
            }

            summaryCard.setOnClick {
                createViewModel().checkLastEnergyOrderOnboarding()
            }

            firstItemBinding.contentView.setOnClick {
                OpenAutoPaymentWithErrorAction(this@HomeFragment)()
            }

            titleText.setOnClick {
                OpenEnergyOrdersAction(this@HomeFragment)()
            }

            // Manage visibility of the UI elements based on feature-flags
            fifthItemBinding.root.isVisible = featureManager.isEnabled(Feature.Notifications)

            trailingIcon.isVisible = featureManager.isEnabled(Feature.PushNotifications)

            // Jumps the animation to its last frame and stops it before opening notifications, so
            // it shows its finished state instead of continuing to loop.
            animationView.setOnClick {
                animationView.pauseAnimation()
                animationView.progress = 1F
                createViewModel().goToNotifications()
            }

            trailingIcon.setOnClick {
                createViewModel().goToNotifications()
            }

            fourthItemBinding.root.setOnClickListener {
                HomeLinkClickListener(this@HomeFragment, 0).onClick(it)
            }

            sixthItemBinding.root.setOnClickListener {
                HomeLinkClickListener(this@HomeFragment, 1).onClick(it)
            }

            thirdItemBinding.root.setOnClickListener {
                HomeLinkClickListener(this@HomeFragment, 2).onClick(it)
            }

            // When the flag is off, swipe-to-refresh is disabled entirely. The listener below is
            // still attached but cannot fire.
            refreshLayout.isEnabled = featureManager.isEnabled(Feature.SwipeRefresh)

            refreshLayout.setOnRefreshListener {
                createViewModel().loadHomeData()
            }

            // All four pagers get the same setup: applyPageSize(10, 20), disableOverScroll, and
            // nested scrolling turned off on the pager's inner RecyclerView (child 0) so its
            // swipes do not propagate to an outer scrolling parent.
            pager.applyPageSize(10, 20)
            pager.disableOverScroll()
            pager.getChildAt(0).isNestedScrollingEnabled = false
            pager.adapter = actualOrdersAdapter

            thirdPager.applyPageSize(10, 20)
            thirdPager.disableOverScroll()
            thirdPager.getChildAt(0).isNestedScrollingEnabled = false
            thirdPager.adapter = shutdownScheduleAdapter
            thirdPager.registerOnPageChangeCallback(HomePageCallback())

            fourthPager.applyPageSize(10, 20)
            fourthPager.disableOverScroll()
            fourthPager.getChildAt(0).isNestedScrollingEnabled = false
            fourthPager.adapter = promotionsAdapter

            fourthPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reports each newly selected promotion index to the view model.
                    createViewModel().handlePromotionChange(position)
                }
            })

            secondPager.applyPageSize(10, 20)
            secondPager.disableOverScroll()
            secondPager.getChildAt(0).isNestedScrollingEnabled = false
            secondPager.adapter = statisticAdapter

            val context = requireContext()
            listRecycler.apply {
                layoutManager = EnergyContractsAdjustHeightLayoutManager(context) {
                    // The callback's value picks the bottom-sheet padding: 0 gives 28 dp, and any
                    // other value, for example 3, gives 160 dp.
                    val padding = if (it == 0) 28.dp.toInt() else 160.dp.toInt()

                    bottomSheet.setPadding(0.dp.toInt(), 0.dp.toInt(), 0.dp.toInt(), padding)
                }

                addItemSpacing(10.dp.toInt())

                adapter = contractsAdapter

                // Clearing first ensures PersonalAccountsScrollListener is the list's only scroll
                // listener.
                clearOnScrollListeners()
                addOnScrollListener(PersonalAccountsScrollListener(this@HomeFragment, this))
            }

            // Fades the primary button as the sheet slides. An offset of 0 gives alpha 1, 0.25
            // gives 0.75, and 1 gives 0.
            bottomSheet.setOnBottomSheetSlideListener { _, slideOffset ->
                primaryButton.alpha = 1f - slideOffset
            }

            secondaryButton.setOnClick {
                ContractsActionHandler(this@HomeFragment)()
            }

            primaryButton.setOnClick {
                OpenAutoPaymentAction(this@HomeFragment)()
            }

            secondItemBinding.iconView.setOnClick {
                openConnectEnergyContracts()
            }

            secondItemBinding.rootView.setOnClick {
                openConnectEnergyContracts()
            }
        }

        // Collection is cancelled when the lifecycle drops below STARTED and restarts when the
        // lifecycle returns to STARTED. State is therefore rendered only while the fragment is
        // started.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            createViewModel().stateReadOnly.collect(HomeFlowCollector(this@HomeFragment, 1))
        }

        // Bound to viewLifecycleOwner, so this listener and the next are removed when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SELECT_ACCOUNT_LIST_DIALOG_PAYMENT",
            viewLifecycleOwner
        ) { key, bundle ->
            HomeFragmentListener(this, 0).onFragmentResult(key, bundle)
        }

        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SELECT_ACCOUNT_LIST_DIALOG_METER_READINGS",
            viewLifecycleOwner
        ) { key, bundle ->
            HomeFragmentListener(this, 1).onFragmentResult(key, bundle)
        }

        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_MISSING_METER_ERROR_DIALOG",
            this
        ) { key, bundle ->
            HomeFragmentListener(this, 2).onFragmentResult(key, bundle)
        }

        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_MANY_METERS_ERROR_DIALOG",
            this
        ) { key, bundle ->
            HomeFragmentListener(this, 3).onFragmentResult(key, bundle)
        }

        // Any result from this dialog reloads the home data. The key and bundle are ignored.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG",
            this
        ) { _, _ ->
            createViewModel().loadHomeData()
        }

        // HomeFlowCollector kind 0 handles the one-off events; kind 1 above renders the
        // states.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            createViewModel().singleEventFlow.collect(HomeFlowCollector(this@HomeFragment, 0))
        }
    }

    /**
     * Receives the id from EnergyOrdersAdapter's startNewOnboarding callback.
     */
    private fun openExistingEnergyOrderOnboarding(id: Int) {
        startActivity(
            OnboardingActivity.createIntent(
                requireContext(),
                id
            )
        )
    }

    /**
     * Receives the id from EnergyOrdersAdapter's onOrderClicked callback.
     */
    private fun openSentEnergyOrderDetails(id: Int) {
        startActivity(
            EnergyOrderActivity.createIntent(requireContext(), id)
        )
    }

    override fun onStop() {
        super.onStop()
        // Mirrors the registration in onStart, so no notification broadcast reaches the receiver
        // while the fragment is stopped.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(notificationReceiver)
    }

    companion object {
        /** The fragment's delegated properties, for the Java runnables that read them (MultiTaskRunnable case 19). */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(HomeFragment::binding)
    }
}
