/*
 * Shows a sent energy order's details in four lists: tariff details, metering points, documents
 * and status history. Each list's adapter sends its clicks back into the view model, often using
 * the order details it has already loaded. onViewCreated first registers result listeners for the
 * child bottom sheets and the cabinet-connect screen, then sets up the lists, then collects the
 * view model's state and one-off events while the view is at least STARTED. The result listeners,
 * the menu click and the two collectors share helper classes and are told apart by an integer
 * argument.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentSentEnergyOrderDetailsBinding
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetFragment
import com.welvivio.yasnomobile.utils.MessageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.documents.state.DocumentInfo
import java.io.File
import binding.SentEnergyOrderDetailsBinding
import kotlin.properties.ReadOnlyProperty

@AndroidEntryPoint
internal class SentEnergyOrderDetailsFragment : Hilt_SentEnergyOrderDetailsFragment<SentEnergyOrderDetailsState, SentOrderDetailsEvent,
        FragmentSentEnergyOrderDetailsBinding, SentEnergyOrderDetailsViewModel>() {
    /**
     * Scoped to this fragment, so the same view model instance survives view recreation.
     */
    override val viewModel: SentEnergyOrderDetailsViewModel by viewModels()
    private val viewBinding: FragmentSentEnergyOrderDetailsBinding by viewBindingFragment()
    /**
     * Only orderId is read, when verifying the order's personal account.
     */
    private val navArgs: SentEnergyOrderDetailsFragmentArgs by navArgs()


    /**
     * The adapters are lazy, so each is built on first use in onViewCreated and the same instance
     * is reused if the view is recreated.
     */
    val tariffDetailsItemAdapter by lazy {
        TariffDetailsAdapter()
    }
    val electricityMeteringPointAdapter by lazy {
        // The callback rebuilds the metering point list with only the tapped point's isExpand
        // changed. For example, with points 1 and 2, expanding point 2 gives point 1 unchanged and
        // a copy of point 2 with isExpand true, and that list goes to
        // changeMeteringPointExpandInfoState. If no details are loaded yet, nothing happens.
        MeteringPointsAdapter { isExpand, pointId ->
            with(viewModel) {
                getSentEnergyOrderDetails()?.meteringPoints?.map {
                    if (it.id == pointId) {
                        it.copy(isExpand = isExpand)
                    } else {
                        it
                    }
                }?.let {
                    changeMeteringPointExpandInfoState(it)
                }
            }
        }
    }

    val documentInfoAdapter by lazy {
        DocumentsAdapter(
            itemClickListener = { documentInfo ->
                with(viewModel) {
                    // A document is downloaded only once the order details are loaded; otherwise
                    // the click is ignored.
                    getSentEnergyOrderDetails()?.let {
                        downloadFile(documentInfo, it)
                    }
                }
            },
            openLocalFile = { file ->
                MessageUtils.openFile(requireContext(), file)
            }
        )
    }

    val energyOrderHistoryStatusAdapter by lazy {
        EnergyOrderStatusAdapter(
            verifyOnEnergyPersonalAccountClick = {
                viewModel.verifyEnergyOrderPersonalAccount(navArgs.orderId)
            },

            createNewOrderClick = {
                with(viewModel) {
                    // As with downloads, a new order is created only from loaded details.
                    getSentEnergyOrderDetails()?.let {
                        createNewOrder(true, it)
                    }
                }
            }
        )
    }

    /** The typed view model, for the Java collector and listeners that call it. */
    override fun createViewModel(): SentEnergyOrderDetailsViewModel = viewModel

    /** The loaded order's views, which SentOrderDetailsStateCollector renders into. */
    @JvmField
    val viewBindingDelegate: ReadOnlyProperty<SentEnergyOrderDetailsFragment, SentEnergyOrderDetailsBinding> =
        viewBindingFragment { fragment: SentEnergyOrderDetailsFragment -> SentEnergyOrderDetailsBinding.bind(fragment.requireView()) }

    companion object {
        /** The fragment's delegated properties, under the name the Java collector and listener read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SentEnergyOrderDetailsFragment::viewBindingDelegate)
    }

    /**
     * A getter, so a new event object is built on each read.
     */
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(
            AnalyticsScreen.applicationListDetails
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the fragment as lifecycle owner, unlike the next two, which use the
        // view's lifecycle. Registering again for the same key replaces the previous listener, so
        // view recreation does not stack listeners.
        childFragmentManager.setFragmentResultListener(
            MenuActionBottomSheet.DEFAULTS.requestKey,
            this
            , SentOrderDetailsResultListener(this, 2)
        )

        childFragmentManager.setFragmentResultListener(
            TwoActionsBottomSheetDialog.requestKey,
            viewLifecycleOwner
            , SentOrderDetailsResultListener(this, 1)
        )

        // This literal must match the request key the child dialog sets its result under, or the
        // result is never delivered.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CREATE_OR_CANCEL_ORDER",
            viewLifecycleOwner
            , SentOrderDetailsResultListener(this, 3)
        )

        // A successful cabinet connection only notifies the view model; the result bundle is
        // ignored.
        childFragmentManager.setFragmentResultListener(
            ConnectYasnoCabinetFragment.REQUEST_KEY_SUCCESS,
            this
        ) { _, _ ->
            viewModel.onYasnoCabinetConnected()
        }

        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // The menu offers contact support and, while allowed, cancelling (SentOrderDetailsClickListener default).
            imageMenu.setOnClickListener(SentOrderDetailsClickListener(this@SentEnergyOrderDetailsFragment, 3))


            includeCardTariffDetails.recyclerList.apply {
                layoutManager = LinearLayoutManager(context)
                // The spacing is given in dp and converted to whole pixels, with any fraction
                // dropped by toInt.
                addSpacing(10.dp.toInt())
                adapter = tariffDetailsItemAdapter

            }

            includeCardMeteringPoints.recyclerList.apply {
                layoutManager = LinearLayoutManager(context)
                addSpacing(20.dp.toInt())
                adapter = electricityMeteringPointAdapter
            }

            includeCardDocuments.recyclerList.apply {
                layoutManager = LinearLayoutManager(context)
                addSpacing(10.dp.toInt())
                adapter = documentInfoAdapter
            }

            // The status history list gets no added spacing, unlike the three card lists.
            recyclerOrderStatusHistory.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = energyOrderHistoryStatusAdapter
            }
        }

        // repeatOnLifecycle stops collection when the view drops below STARTED and starts it again
        // on return, so nothing is rendered into a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(SentOrderDetailsStateCollector(this@SentEnergyOrderDetailsFragment, 0))
            }
        }
        // A separate coroutine is needed because collect suspends for as long as the flow runs.
        // Collecting both flows in one coroutine would never reach the second.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(SentOrderDetailsStateCollector(this@SentEnergyOrderDetailsFragment, 1))
            }
        }
    }
}

/** The adapter with a document's click ([itemClickListener]) and a downloaded file's ([openLocalFile]). */
internal fun DocumentsAdapter(
    itemClickListener: (DocumentInfo) -> Unit,
    openLocalFile: (File) -> Unit
): DocumentsAdapter = DocumentsAdapter(
    itemClickListener as Function1<Any?, Any?>, openLocalFile as Function1<Any?, Any?>
)

/** The adapter with the account link's click and the new-order link's click. */
internal fun EnergyOrderStatusAdapter(
    verifyOnEnergyPersonalAccountClick: () -> Unit,
    createNewOrderClick: () -> Unit
): EnergyOrderStatusAdapter = EnergyOrderStatusAdapter(
    verifyOnEnergyPersonalAccountClick as Function0<Any?>, createNewOrderClick as Function0<Any?>
)
