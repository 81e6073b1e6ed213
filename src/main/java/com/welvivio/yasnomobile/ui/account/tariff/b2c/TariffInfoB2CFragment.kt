/*
 * Shows a screen of B2C tariff details split into three vertical lists (current, sub and zone
 * tariffs), each backed by its own TariffB2CAdapter. Once the view exists, it wires the lists and
 * toolbar, then starts two collectors on the view lifecycle. State from the view model goes
 * through TariffB2CStateCollector, which receives the fragment itself, and one-off events go to
 * handleEvent.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.FragmentTariffInfoB2cBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.core_ui.views.binding.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The type arguments bind the base classes to this screen's state, event, binding and view model
 * types.
 */
@AndroidEntryPoint
class TariffInfoB2CFragment :
  Hilt_TariffInfoB2CFragment<TariffB2CUiState, TariffB2CEvent, FragmentTariffInfoB2cBinding, TariffInfoB2CViewModel>() {

  /**
   * The binding is built from requireView(), so reading it before onViewCreated or after the view
   * is destroyed throws.
   */
  @JvmField val viewBindingDelegate = viewBindingFragment { fragment ->
    FragmentTariffInfoB2cBinding.bind(fragment.requireView())
  }
  private val viewBinding by viewBindingDelegate
  /** The binding delegate for a factory that takes the fragment (the one above binds requireView()). */
  private fun <T : ViewBinding> viewBindingFragment(
    bind: (TariffInfoB2CFragment) -> T,
  ): ReadOnlyProperty<TariffInfoB2CFragment, T> = FragmentViewBindingProperty(bind, {})

  /** A failed load shows its message in a snackbar. */
  private fun handleEvent(event: TariffB2CEvent) {
    // The when has a single branch. If the view is already gone, the safe call drops the error
    // silently.
    when (event) {
      is TariffB2CEvent.Error -> view?.showErrorSnackbar(event.message)
    }
  }

  /**
   * Created on first access and scoped to the fragment, so createViewModel returns the same
   * instance on every call.
   */
  override val viewModel by viewModels<TariffInfoB2CViewModel>()
  override val screenViewEvent: ScreenViewEvent
    get() = ScreenViewEvent(AnalyticsScreen.tariffDetailsB2c)

  /**
   * Each field holds a Lazy rather than an adapter. Reading .value creates the adapter, and
   * because the Lazy belongs to the fragment, a recreated view reattaches the same adapter.
   */
  @JvmField val currentTariffB2cAdapter = lazy { TariffB2CAdapter() }
  @JvmField val subTariffB2cAdapter = lazy { TariffB2CAdapter() }
  @JvmField val zoneTariffB2cAdapter = lazy { TariffB2CAdapter() }

  override fun createViewModel(): TariffInfoB2CViewModel {
    return viewModel
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // All three lists get the same setup: a vertical LinearLayoutManager and 10dp spacing between
    // items.
    with(viewBinding) {
      currentTariffRecyclerView.apply {
        layoutManager = LinearLayoutManager(currentTariffRecyclerView.context)
        addSpaceItemDecoration(10.dp().toInt())
        adapter = currentTariffB2cAdapter.value
      }

      subTariffRecyclerView.apply {
        layoutManager = LinearLayoutManager(subTariffRecyclerView.context)
        addSpaceItemDecoration(10.dp().toInt())
        adapter = subTariffB2cAdapter.value
      }

      zoneTariffRecyclerView.apply {
        layoutManager = LinearLayoutManager(zoneTariffRecyclerView.context)
        addSpaceItemDecoration(10.dp().toInt())
        adapter = zoneTariffB2cAdapter.value
      }

      toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    // Both collectors run against the view's lifecycle, not the fragment's own
    viewLifecycleOwner.lifecycleScope.launch {
      // repeatOnLifecycle(CREATED) keeps collecting while the fragment is stopped in the
      // background and cancels the block when the fragment's view is destroyed.
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The collector gets the fragment instance rather than the binding.
        viewModel.stateReadOnly.collect(TariffB2CStateCollector(this@TariffInfoB2CFragment))
      }
    }
    // Events run in a separate coroutine, so a long state collection never delays an error
    // snackbar.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.singleEventFlow.collect { event -> handleEvent(event) }
      }
    }
  }

  companion object {
    /** The delegated properties in declaration order, as TariffB2CStateCollector reads them. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(
      TariffInfoB2CFragment::viewBinding,
      TariffInfoB2CFragment::viewModel,
    )
  }
}
