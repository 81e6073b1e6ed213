/*
 * Handles results that dialogs shown by SentEnergyOrderDetailsFragment post back, with one
 * FragmentResultListener class covering four kinds chosen by type. Type 0 opens an account screen,
 * 1 confirms cancelling an order, 2 acts on an item picked from the action menu, and any other
 * value answers the question dialog by creating a new order. Each branch checks its arguments for
 * null and reads its values from the result bundle. It then either starts an activity or calls the
 * fragment's view model; the request key argument is never used.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails;
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.CancelOrderAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ContactSupportAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;

import java.io.Serializable;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

// Fragment result listener of SentEnergyOrderDetailsFragment; type selects which dialog result is handled.
public final class SentOrderDetailsResultListener implements FragmentResultListener {
    /**
     * Selects the branch of onFragmentResult; every value other than 0, 1 and 2 goes to the
     * question-dialog branch.
     */
    public final int type;
    /**
     * Fragment whose context, view model and analytics service the branches use.
     */
    public final SentEnergyOrderDetailsFragment this$0;

    public SentOrderDetailsResultListener(SentEnergyOrderDetailsFragment sentEnergyOrderDetailsFragment, int i) {
        this.type = i;
        this.this$0 = sentEnergyOrderDetailsFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.type;
        SentEnergyOrderDetailsFragment sentEnergyOrderDetailsFragment =
                this.this$0;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr3 =
                        SentEnergyOrderDetailsFragment.delegatedProperties;
                // Each branch begins with these checks, which throw if the fragment, the key or
                // the bundle is null.
                Intrinsics.checkNotNullParameter(sentEnergyOrderDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Object accountIdResult;
                try {
                    // Bundle.getInt returns 0 when the key is absent, so in that case 0 is passed
                    // on as the account id.
                    accountIdResult = bundle.getInt("ARGUMENT_ACCOUNT_ID");
                } catch (Throwable th) {
                    accountIdResult = null;
                }
                Object accountIdValue =
                        accountIdResult;
                Integer num = (Integer) accountIdValue;
                if (num != null) {
                    int intValue = num.intValue();
                    AccountActivity.Companion accountCompanion =
                            AccountActivity.Companion;
                    Context requireContext2 =
                            sentEnergyOrderDetailsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    accountCompanion.getClass();
                    // The account activity is started from the fragment with its context and the
                    // id read above.
                    sentEnergyOrderDetailsFragment.startActivity(
                            accountCompanion.newIntent(requireContext2, intValue));
                    break;
                }
                break;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr1 =
                        SentEnergyOrderDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(sentEnergyOrderDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                String orderIdKey =
                        TwoActionsBottomSheetDialog.Companion.getOrderIdKey();
                Serializable serializable;
                // From API 33 the order id is read through BundleUtils. Older releases use
                // getSerializable and keep the value only when it is an Integer; otherwise the id
                // is null and no cancellation happens.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = BundleUtils.getInteger(bundle, orderIdKey);
                } else {
                    Serializable legacySerializable = bundle.getSerializable(orderIdKey);
                    serializable = (Integer) (!(legacySerializable instanceof Integer) ? null : legacySerializable);
                }
                Integer num2 = (Integer) serializable;
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    // Cancellation goes ahead only when the result carries the secondary-button
                    // key. The cancel dialog built in SentOrderDetailsStateCollector puts the yes
                    // choice on its secondary button, so a primary (no) result does nothing.
                    if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                        SentEnergyOrderDetailsViewModel sentEnergyOrderDetailsViewModel =
                                sentEnergyOrderDetailsFragment.createViewModel();
                        SentEnergyOrderDetails sentEnergyOrderDetails2 =
                                sentEnergyOrderDetailsViewModel.getSentEnergyOrderDetails();
                        // Without loaded order details in the view model nothing is cancelled;
                        // otherwise the dialog's order id goes to cancelEnergyOrder together with
                        // those details.
                        if (sentEnergyOrderDetails2 != null) {
                            CancelEnergyOrderKt.cancelEnergyOrder(sentEnergyOrderDetailsViewModel, sentEnergyOrderDetails2, intValue2);
                            break;
                        }
                    }
                }
                break;
            case 2:
                kotlin.reflect.KProperty[] kPropertyArr2 =
                        SentEnergyOrderDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(sentEnergyOrderDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                MenuActionBottomSheet.Companion.getDEFAULTS().getClass();
                String actionKey = MenuActionBottomSheet.RESULT_ACTION_KEY;
                // Reads the chosen MenuAction, using the typed getParcelable on API 33 and later
                // and the untyped call with a cast before that.
                MenuAction menuAction =
                        (MenuAction) (Build.VERSION.SDK_INT >= 33
                                ? (Parcelable) bundle.getParcelable(actionKey, MenuAction.class)
                                : bundle.getParcelable(actionKey));
                // Contact support logs the analytics event before showing the support dialog, and
                // cancel asks the view model to prepare cancellation. Any other action, or a
                // missing one, is ignored.
                if (menuAction instanceof ContactSupportAction) {
                    sentEnergyOrderDetailsFragment.analyticsService.logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    YasnoSupportBottomSheetDialog.Companion.showSupportDialog(sentEnergyOrderDetailsFragment);
                    break;
                } else if (menuAction instanceof CancelOrderAction) {
                    sentEnergyOrderDetailsFragment.createViewModel().prepareToCancelEnergyOrder();
                    break;
                }
                break;
            default:
                kotlin.reflect.KProperty[] kPropertyArr4 =
                        SentEnergyOrderDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(sentEnergyOrderDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                QuestionBottomSheetDialog.Companion.getClass();
                // getBoolean yields false when the primary-button flag is absent, so only an
                // explicit primary choice passes true to createNewOrder.
                boolean containsKey = bundle.getBoolean(QuestionBottomSheetDialog.Companion.getPrimaryButtonSelectedArg());
                SentEnergyOrderDetailsViewModel sentEnergyOrderDetailsViewModel2 = sentEnergyOrderDetailsFragment.createViewModel();
                SentEnergyOrderDetails sentEnergyOrderDetails = sentEnergyOrderDetailsViewModel2.getSentEnergyOrderDetails();
                // With no loaded order details in the view model, no new order is created.
                if (sentEnergyOrderDetails != null) {
                    CreateNewOrderKt.createNewOrder(sentEnergyOrderDetailsViewModel2, containsKey, sentEnergyOrderDetails);
                    return;
                }
                return;
        }
    }
}
