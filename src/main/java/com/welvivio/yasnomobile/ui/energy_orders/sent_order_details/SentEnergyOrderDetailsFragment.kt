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
import com.google.android.gms.internal.measurement.MessageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.documents.state.DocumentInfo
import java.io.File

@AndroidEntryPoint
internal class SentEnergyOrderDetailsFragment : Hilt_SentEnergyOrderDetailsFragment<SentEnergyOrderDetailsState, SentOrderDetailsEvent,
        FragmentSentEnergyOrderDetailsBinding, SentEnergyOrderDetailsViewModel>() {
    override val viewModel: SentEnergyOrderDetailsViewModel by viewModels()
    private val viewBinding: FragmentSentEnergyOrderDetailsBinding by viewBindingFragment()
    private val navArgs: SentEnergyOrderDetailsFragmentArgs by navArgs()


    private val tariffDetailsItemAdapter by lazy {
        TariffDetailsAdapter()
    }
    private val electricityMeteringPointAdapter by lazy {
        // Expanding does not change the adapter's items. A new list, with only the point whose id
        // matches copied with the new flag, goes to the view model. The list then comes back
        // through state. Nothing happens while the details are null.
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

    private val documentInfoAdapter by lazy {
        DocumentsAdapter(
            itemClickListener = { documentInfo ->
                with(viewModel) {
                    // The download needs the whole order as well as the document, so a click
                    // before the details load does nothing.
                    getSentEnergyOrderDetails()?.let {
                        downloadFile(documentInfo = documentInfo, energyOrder = it)
                    }
                }
            },
            openLocalFile = { file ->
                MessageUtils.openFile(requireContext(), file)
            }
        )
    }

    private val energyOrderHistoryStatusAdapter by lazy {
        EnergyOrderStatusAdapter(
            verifyOnEnergyPersonalAccountClick = {
                viewModel.verifyEnergyOrderPersonalAccount(navArgs.orderId)
            },

            createNewOrderClick = {
                with(viewModel) {
                    // The status-history action passes cancelCurrentState = true, while the
                    // toolbar menu passes false. Both do nothing while the details are null.
                    getSentEnergyOrderDetails()?.let {
                        createNewOrder(cancelCurrentState = true, energyOrderDetails = it)
                    }
                }
            }
        )
    }

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(
            AnalyticsScreen.applicationListDetails
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            MenuActionBottomSheet.DEFAULTS.requestKey,
            this
        ) { _, bundle ->
            viewModel.onEnergyActionMenuActionClicked(bundle)
        }

        // Because this is bound to viewLifecycleOwner, results are delivered only while the view
        // exists.
        childFragmentManager.setFragmentResultListener(
            TwoActionsBottomSheetDialog.requestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.onCloseOrderResultClick(bundle)
        }

        // This key is a literal string, so it must match exactly the key the sending dialog uses.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CREATE_OR_CANCEL_ORDER",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.onCancelOrderClick(bundle)
        }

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
            imageMenu.setOnClickListener {
                // This is the same entry point as the status-history action, but it keeps the
                // current state (cancelCurrentState = false).
                viewModel.getSentEnergyOrderDetails()?.let { details ->
                    viewModel.createNewOrder(
                        cancelCurrentState = false,
                        energyOrderDetails = details
                    )
                }
            }


            includeCardTariffDetails.recyclerList.apply {
                layoutManager = LinearLayoutManager(context)
                // Spacing is given in dp and converted to pixels. Metering points get 20 dp and
                // the other lists 10 dp.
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

            recyclerOrderStatusHistory.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = energyOrderHistoryStatusAdapter
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts each
            // time it returns. List updates therefore reach the adapters only while the fragment
            // is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                    tariffDetailsItemAdapter.submitList(state.tariffs)
                    electricityMeteringPointAdapter.submitList(state.meteringPoints)
                    documentInfoAdapter.submitList(state.documents)
                    energyOrderHistoryStatusAdapter.submitList(state.statusHistory)
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect { event ->
                    if (event is SentOrderDetailsEvent.NavigateBack) {
                        findNavController().popBackStack()
                    }
                }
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
