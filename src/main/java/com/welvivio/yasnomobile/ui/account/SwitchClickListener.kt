/*
 * Routes clicks from many account, contract-connection, onboarding and energy-order screens
 * through one listener. It picks the action from the integer `switch` and casts `owner` to the
 * type that branch expects. Most branches pop the navigation back stack, and some finish the host
 * activity when nothing was popped. Dialog branches post a fragment result and then dismiss. The
 * rest hand off to a view model, a callback or a static helper. Whoever builds an instance must
 * pair each code with the matching owner type, because a mismatch surfaces only as a
 * ClassCastException at click time.
 */
package com.welvivio.yasnomobile.ui.account

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup
import com.welvivio.yasnomobile.analytics.PersonalAccountAddSuccessOkClick
import com.welvivio.yasnomobile.analytics.PersonalAccountBackButtonClickEvent
import com.welvivio.yasnomobile.ui.account.AccountFragment
import com.welvivio.yasnomobile.ui.account.AccountSettingsFragment
import com.welvivio.yasnomobile.ui.account.FraudErrorBottomSheetDialog
import com.welvivio.yasnomobile.ui.account.account_book.AccountBookFragment
import com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryFragment
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CFragment
import com.welvivio.yasnomobile.ui.account.invoices.AccountInvoicesFragment
import com.welvivio.yasnomobile.ui.account.management.ContractsManagementFragment
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cFragment
import com.welvivio.yasnomobile.ui.account.metering_points.ConnectedEnergyMeteringPointsFragment
import com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffInfoB2BFragment
import com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffInfoB2CFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number.ConnectPersonalAccountNumberFragment
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsBottomSheetDialog
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error.TryAgainErrorDialog
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts.ConnectedEnergyContractsFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentsFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsNewFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.OrderCompleteFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.OrderCompleteNewFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.start.OnboardingStartMenuBottomSheetDialogFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlanSoonExpiredBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectsFragment
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.EnergyOrderStatusAdapter
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListFragment
import com.welvivio.yasnomobile.ui.main.MainActivity
import logging.AnalyticsTracker

/**
 * Both fields are fixed at construction, so one instance always runs the same branch against the
 * same object. Nothing checks the owner's type until a click happens.
 */
class SwitchClickListener(
  @JvmField val owner: Any,
  @JvmField val switch: Int
) : View.OnClickListener {

  /**
   * The clicked view is ignored; only the stored code and owner decide what happens.
   */
  override fun onClick(view: View) {
    when (switch) {
      0 -> {
        val personalAccountAdapter = owner as PersonalAccountAdapter
        // The callback takes no arguments, so the adapter alone decides what a balance click does.
        personalAccountAdapter.balanceCallback.invoke()
      }
      1 -> {
        val accountFragment = owner as AccountFragment
        // The event is logged before navigating, so it is recorded whether the screen pops or the
        // activity finishes.
        accountFragment.analyticsService.logEvent(PersonalAccountBackButtonClickEvent.INSTANCE)
        // popBackStack returns false when there is no entry to pop. Finishing the activity in that
        // case keeps the back button from doing nothing on a start destination.
        if (!NavHostFragment.findNavController(accountFragment).popBackStack()) {
          accountFragment.requireActivity().finish()
        }
      }
      2 -> {
        val accountSettingsFragment = owner as AccountSettingsFragment
        if (!NavHostFragment.findNavController(accountSettingsFragment).popBackStack()) {
          // The message is logged only on the finish path, not on an ordinary pop.
          AnalyticsTracker.log("finishing activity")
          accountSettingsFragment.requireActivity().finish()
        }
      }
      3 -> {
        val fraudErrorBottomSheetDialog = owner as FraudErrorBottomSheetDialog
        // requestKey may be null. Then no result is posted, but the dialog is still dismissed
        // below.
        val str = fraudErrorBottomSheetDialog.requestKey
        if (str != null) {
          // The bundle is empty, so a listener learns only that a result arrived under this key.
          fraudErrorBottomSheetDialog.setFragmentResult(str, bundleOf())
        }
        fraudErrorBottomSheetDialog.dismiss()
      }
      4 -> {
        val accountBookFragment = owner as AccountBookFragment
        // The return value is ignored here. If nothing can be popped, the click has no effect,
        // unlike codes 1, 2, 6, 8 and the else branch, which finish the activity.
        NavHostFragment.findNavController(accountBookFragment).popBackStack()
      }
      5 -> {
        val balanceHistoryFragment = owner as BalanceHistoryFragment
        NavHostFragment.findNavController(balanceHistoryFragment).popBackStack()
      }
      6 -> {
        val billDetailsB2CFragment = owner as BillDetailsB2CFragment
        if (!NavHostFragment.findNavController(billDetailsB2CFragment).popBackStack()) {
          billDetailsB2CFragment.requireActivity().finish()
        }
      }
      7 -> {
        val accountInvoicesFragment = owner as AccountInvoicesFragment
        NavHostFragment.findNavController(accountInvoicesFragment).popBackStack()
      }
      8 -> {
        val contractsManagementFragment = owner as ContractsManagementFragment
        if (!NavHostFragment.findNavController(contractsManagementFragment).popBackStack()) {
          contractsManagementFragment.requireActivity().finish()
        }
      }
      9 -> {
        val meterReadingHistoryB2cFragment = owner as MeterReadingHistoryB2cFragment
        NavHostFragment.findNavController(meterReadingHistoryB2cFragment).popBackStack()
      }
      10 -> {
        val connectedEnergyMeteringPointsFragment = owner as ConnectedEnergyMeteringPointsFragment
        NavHostFragment.findNavController(connectedEnergyMeteringPointsFragment).popBackStack()
      }
      11 -> {
        val tariffInfoB2BFragment = owner as TariffInfoB2BFragment
        NavHostFragment.findNavController(tariffInfoB2BFragment).popBackStack()
      }
      12 -> {
        val tariffInfoB2CFragment = owner as TariffInfoB2CFragment
        NavHostFragment.findNavController(tariffInfoB2CFragment).popBackStack()
      }
      13 -> {
        val informationBottomSheetDialog = owner as InformationBottomSheetDialog
        val str1 = informationBottomSheetDialog.requestKey
        if (str1 != null) {
          informationBottomSheetDialog.setFragmentResult(str1, bundleOf())
        }
        informationBottomSheetDialog.dismiss()
      }
      14 -> {
        val connectPersonalAccountNumberFragment = owner as ConnectPersonalAccountNumberFragment
        val view2 = connectPersonalAccountNumberFragment.view
        // The fragment's view is null once its view is destroyed. In that case hiding the keyboard
        // is skipped, but the submit call below still runs.
        if (view2 != null) {
          view2.hideKeyboard()
        }
        // createViewModel is called on every click. Whether that returns one shared instance
        // depends on that method.
        connectPersonalAccountNumberFragment.createViewModel().onSubmitClicked()
      }
      15 -> {
        val manyRequestsBottomSheetDialog = owner as ManyRequestsBottomSheetDialog
        // The same bundle is posted twice under one key: the extension delivers through the
        // dialog's parent fragment manager, then through the parent fragment's. A listener
        // registered at either level therefore receives it.
        val bundle = bundleOf("_sure" to true)
        val str2 = ManyRequestsBottomSheetDialog.resultKey
        manyRequestsBottomSheetDialog.setFragmentResult(str2, bundle)
        val parentFragment = manyRequestsBottomSheetDialog.parentFragment
        if (parentFragment != null) {
          parentFragment.setFragmentResult(str2, bundle)
        }
        manyRequestsBottomSheetDialog.dismiss()
      }
      16 -> {
        val tryAgainErrorDialog = owner as TryAgainErrorDialog
        val bundle1 = bundleOf("_sure" to true)
        // This branch uses the companion's requestKey, whereas code 15 uses resultKey. The double
        // posting works the same way.
        val str3 = TryAgainErrorDialog.requestKey
        tryAgainErrorDialog.setFragmentResult(str3, bundle1)
        val parentFragment1 = tryAgainErrorDialog.parentFragment
        if (parentFragment1 != null) {
          parentFragment1.setFragmentResult(str3, bundle1)
        }
        tryAgainErrorDialog.dismiss()
      }
      17 -> {
        val connectedEnergyContractsFragment = owner as ConnectedEnergyContractsFragment
        connectedEnergyContractsFragment.analyticsService.logEvent(PersonalAccountAddSuccessOkClick.INSTANCE)
        val activity2 = connectedEnergyContractsFragment.requireActivity()
        val connectEnergyContractsActivity = activity2 as ConnectEnergyContractsActivity
        // The result code is set before finish so that the activity's caller receives it when this
        // activity closes.
        connectEnergyContractsActivity.setResult(-1)
        connectEnergyContractsActivity.finish()
      }
      18 -> {
        val onboardingFragmentHelper = owner as OnboardingFragmentHelper
        val childFragmentManager = onboardingFragmentHelper.fragment.childFragmentManager
        // The same tag is used for the lookup and for show. A sheet shown by an earlier click is
        // therefore found on the next one.
        val tag = OnboardingStartMenuBottomSheetDialogFragment.TAG
        // Show the start menu only if it is not already shown
        if (childFragmentManager.findFragmentByTag(tag) is OnboardingStartMenuBottomSheetDialogFragment) {
          return
        }
        val onboardingStartMenuBottomSheetDialogFragment = OnboardingStartMenuBottomSheetDialogFragment()
        onboardingStartMenuBottomSheetDialogFragment.show(childFragmentManager, tag)
      }
      19 -> {
        // The click is delegated to a static helper that receives the dialog as its argument; code
        // 20 does the same for the newer dialog.
        FindEntrepreneurBottomSheetDialog.selectIdentityProvider(owner as FindEntrepreneurBottomSheetDialog)
      }
      20 -> {
        FindEntrepreneurNewBottomSheetDialog.onSelectIdentityProviderClicked(owner as FindEntrepreneurNewBottomSheetDialog)
      }
      21 -> {
        // Sending the order lives in a static method on the fragment; code 22 follows the same
        // pattern for the newer documents screen.
        DocumentsFragment.sendOrder(owner as DocumentsFragment)
      }
      22 -> {
        DocumentsNewFragment.onSendOrderClick(owner as DocumentsNewFragment)
      }
      23 -> {
        val orderCompleteFragment = owner as OrderCompleteFragment
        val activity3 = orderCompleteFragment.requireActivity()
        // addFlags returns the same Intent, so the flags travel with the intent passed to
        // startActivity. Code 24 repeats this for the newer completion screen.
        val intentAddFlags = MainActivity.createIntent(activity3).addFlags(268468224)
        orderCompleteFragment.startActivity(intentAddFlags)
      }
      24 -> {
        val orderCompleteNewFragment = owner as OrderCompleteNewFragment
        val activity4 = orderCompleteNewFragment.requireActivity()
        val intentAddFlags1 = MainActivity.createIntent(activity4).addFlags(268468224)
        orderCompleteNewFragment.startActivity(intentAddFlags1)
      }
      25 -> {
        val tariffPlanSoonExpiredBottomSheetDialog = owner as TariffPlanSoonExpiredBottomSheetDialog
        val bundle2 = tariffPlanSoonExpiredBottomSheetDialog.arguments
        // The dialog's own arguments are forwarded unchanged as the result under CONTINUE_KEY.
        // Without arguments, neither the result nor the dismiss happens, so the dialog stays open.
        if (bundle2 != null) {
          tariffPlanSoonExpiredBottomSheetDialog.setFragmentResult(TariffPlanSoonExpiredBottomSheetDialog.CONTINUE_KEY, bundle2)
          tariffPlanSoonExpiredBottomSheetDialog.dismiss()
        }
      }
      26 -> {
        val tariffPlanDetailsBottomSheetDialog = owner as TariffPlanDetailsBottomSheetDialog
        val extendedTariffTradingTypeGroup: ExtendedTariffTradingTypeGroup? = tariffPlanDetailsBottomSheetDialog.tariffPlans
        if (extendedTariffTradingTypeGroup != null) {
          // selectedPosition indexes the group's plan list. For example, position 2 with three
          // plans sends the third plan, while a position outside the list throws before anything
          // is posted.
          val bundle3 = bundleOf(
            TariffPlanDetailsBottomSheetDialog.tariffPlansKey to
              extendedTariffTradingTypeGroup.tariffPlans[tariffPlanDetailsBottomSheetDialog.selectedPosition]
          )
          val str4 = TariffPlanDetailsBottomSheetDialog.requestKey
          tariffPlanDetailsBottomSheetDialog.setFragmentResult(str4, bundle3)
        }
        // Dismissal happens even when tariffPlans is null, in which case the dialog closes without
        // posting a result.
        tariffPlanDetailsBottomSheetDialog.dismiss()
      }
      27 -> {
        val yourObjectsFragment = owner as YourObjectsFragment
        NavHostFragment.findNavController(yourObjectsFragment).popBackStack()
      }
      28 -> {
        val energyOrderStatusAdapter = owner as EnergyOrderStatusAdapter
        // As with code 0, the adapter's stored no-argument callback decides what the click means.
        energyOrderStatusAdapter.onItemClick.invoke()
      }
      else -> {
        // This branch also handles every unlisted code. A wrong code therefore fails with a
        // ClassCastException naming AutoPaymentListFragment rather than the intended type.
        val autoPaymentListFragment = owner as AutoPaymentListFragment
        if (!NavHostFragment.findNavController(autoPaymentListFragment).popBackStack()) {
          autoPaymentListFragment.requireActivity().finish()
        }
      }
    }
  }

}
