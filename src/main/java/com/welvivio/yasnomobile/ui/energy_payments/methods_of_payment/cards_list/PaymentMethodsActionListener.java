/*
 * Handles callbacks for one payment methods fragment: results from the payment flow launcher,
 * toolbar menu clicks, and fragment results from three bottom sheets. The type given to the
 * constructor picks the branch of d: 2 for the per-card action menu, 3 for the delete confirmation
 * sheet, and any other value for the rename input sheet. onActivityResult and onMenuItemClick
 * ignore the type. The menu branch reads a card from the bundle and opens a delete or rename sheet
 * that carries that card. The later branches read the card back and launch a delete or update
 * coroutine on the fragment's view model.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

import activityresult.ResultCallback;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.activity.t_2;
import androidx.appcompat.widget.g3_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelKt;

import com.welvivio.domain.models.payments.PaymentCard;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsAddHeaderEvent;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsDeleteDialogActionEvent;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsDeleteDialogShownEvent;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsDeletePressedEvent;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsRenameDialogShown;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsRenamePressed;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsRenameSaved;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.RenameAction;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import java.io.Serializable;

import kotlin.text.o_2;

import reflection.DelegatedProperty;

import shared.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsActionListener implements g3_2, ResultCallback, j1_2 {
    /**
     * Only d reads this: 2 and 3 select the menu and delete branches, and every other value
     * selects the rename branch.
     */
    public final int type;
    public final PaymentMethodsFragment fragment;

    public PaymentMethodsActionListener(PaymentMethodsFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // activityresult.ResultCallback
    public final void onActivityResult(Object obj) {
        // The cast assumes the launcher delivers a PaymentResult; any other object throws
        // ClassCastException before the null checks run.
        PaymentResult result = (PaymentResult) obj;
        DelegatedProperty[] delegatedProperties = PaymentMethodsFragment.viewBindingProperties;
        PaymentMethodsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // All three callbacks are bound to this fragment, so whichever one handleResult invokes
        // acts on this screen.
        result.handleResult(new PaymentMethodsFragment$resultLauncher$1$1(this$0),
                new PaymentMethodsFragment$resultLauncher$1$2(this$0), new PaymentMethodsFragment$resultLauncher$1$3(this$0));
    }

    @Override // androidx.fragment.app.j1_2
    public final void d(Bundle bundle, String str) {
        int i = this.type;
        PaymentMethodsFragment this$0 = this.fragment;
        switch (i) {
            case 2:
                DelegatedProperty[] delegatedProperties = PaymentMethodsFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                MenuActionBottomSheet.DEFAULTS.getClass();
                String str2 = MenuActionBottomSheet.RESULT_ADDITIONAL_DATA;
                // The SDK level is read once and reused for both the card lookup and the action
                // lookup below.
                int sdkInt = Build.VERSION.SDK_INT;
                Serializable serializable;
                // From API 33 on, the card is read through BundleUtils.getSerializableCompat.
                // Below that, the untyped getSerializable result passes an instanceof test, so a
                // value of another type becomes null instead of failing the cast on the next line.
                if (sdkInt >= 33) {
                    serializable = BundleUtils.getSerializableCompat(bundle, str2);
                } else {
                    Serializable stored = bundle.getSerializable(str2);
                    serializable = stored instanceof PaymentCard ? (PaymentCard) stored : null;
                }
                PaymentCard paymentCard = (PaymentCard) serializable;
                // With no card in the bundle the branch ends silently: no sheet opens and nothing
                // is logged.
                if (paymentCard != null) {
                    String actionKey = MenuActionBottomSheet.ARG_SELECTED_ACTION;
                    // From API 33 on the action is read with t_2.m, and below that with
                    // getParcelable. The cast throws if a Parcelable that is not a MenuAction is
                    // stored under the key. A null action, or one that is neither delete nor
                    // rename, falls through and does nothing.
                    MenuAction menuAction = (MenuAction) (sdkInt >= 33 ? (Parcelable) t_2.m(bundle, actionKey) : bundle.getParcelable(actionKey));
                    if (menuAction instanceof DeleteAction) {
                        this$0.getAnalyticsService().logEvent(EnergyPaymentMethodsDeletePressedEvent.INSTANCE);
                        String name = paymentCard.getName();
                        // Fallback naming: when the card name is null, or o_2.t1 holds for it, the
                        // dialog title uses the masked last digits instead. For example, a null
                        // name with mask digits 1234 gives the delete_card_with_mask string
                        // formatted with 1234.
                        if (name == null || o_2.t1(name)) {
                            name = this$0.getString(R.string.fragment_payments_methods_delete_card_with_mask, paymentCard.getCardMaskLastNumbers());
                        }
                        // The error title and subtitle are set only for a card with active auto
                        // payment; for any other card both stay null and go to the builder as
                        // null.
                        String string2 = paymentCard.isActiveAutoPayment() ? this$0.getString(R.string.fragment_payments_methods_delete_dialog_error_title) : null;
                        String string3 = paymentCard.isActiveAutoPayment() ? this$0.getString(R.string.fragment_payments_methods_delete_dialog_error_subtitle) : null;
                        TwoActionsDialogBuilder twoActionsDialogBuilder = new TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.Companion.i());
                        String string4 = this$0.getString(R.string.fragment_payments_methods_delete_dialog_title, name);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        twoActionsDialogBuilder.title = string4;
                        String string5 = this$0.getString(R.string.fragment_payments_methods_delete_dialog_dismiss_button_title);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        twoActionsDialogBuilder.primaryButtonTitle = string5;
                        // The confirm label goes on the secondary button, which is why the delete
                        // result branch reads the secondary result key as confirmation.
                        String string6 = this$0.getString(R.string.fragment_payments_methods_delete_dialog_confirm_button_title);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        twoActionsDialogBuilder.secondaryButtonTitle = string6;
                        // The card is attached to the dialog so the result branch has something to
                        // read back; that branch deletes nothing when it finds no card in the
                        // result bundle.
                        twoActionsDialogBuilder.additionalData = paymentCard;
                        twoActionsDialogBuilder.errorTitle = string2;
                        twoActionsDialogBuilder.errorSubTitle = string3;
                        androidx.fragment.app.t_2 dialog = twoActionsDialogBuilder.build();
                        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        dialog.s(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME);
                        // The shown event is logged after s is called with the dialog, so it
                        // follows the pressed event logged at the start of this branch.
                        this$0.getAnalyticsService().logEvent(EnergyPaymentMethodsDeleteDialogShownEvent.INSTANCE);
                        return;
                    }
                    if (menuAction instanceof RenameAction) {
                        this$0.getAnalyticsService().logEvent(EnergyPaymentMethodsRenamePressed.INSTANCE);
                        androidx.compose.foundation.p_2 keyProvider = TextInputBottomSheetDialog.keyProvider;
                        // The request key from keyProvider.k() is stored under request_key. The
                        // card is stored under keyProvider.e(), which is the key the rename result
                        // branch reads the card from.
                        String requestKey = keyProvider.k();
                        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                        String string7 = this$0.getString(R.string.fragment_payments_methods_input_dialog_subtitle);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        String name2 = paymentCard.getName();
                        // A card without a name opens the input empty, not prefilled with null.
                        if (name2 == null) {
                            name2 = "";
                        }
                        String string8 = this$0.getString(R.string.fragment_payments_methods_input_dialog_button);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        TextInputBottomSheetDialog textInputBottomSheetDialog = new TextInputBottomSheetDialog();
                        Bundle arguments = androidx.core.os.a_2.b();
                        // Title and cancel title are empty strings; only the subtitle, the
                        // prefilled input and the confirmation label carry text.
                        arguments.putString(TextInputBottomSheetDialog.titleKey, "");
                        arguments.putString(TextInputBottomSheetDialog.subtitleKey, string7);
                        arguments.putString(TextInputBottomSheetDialog.inputKey, name2);
                        arguments.putString(TextInputBottomSheetDialog.confirmationTitleKey, string8);
                        arguments.putString(TextInputBottomSheetDialog.cancelTitleKey, "");
                        arguments.putString("request_key", requestKey);
                        arguments.putSerializable(keyProvider.e(), paymentCard);
                        textInputBottomSheetDialog.setArguments(arguments);
                        FragmentManager childFragmentManager2 = this$0.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                        textInputBottomSheetDialog.s(childFragmentManager2, TextInputBottomSheetDialog.keyPrefix);
                        // As in the delete branch, the shown event is logged after the pressed
                        // event and after the sheet has been passed to s.
                        this$0.getAnalyticsService().logEvent(EnergyPaymentMethodsRenameDialogShown.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                DelegatedProperty[] delegatedProperties2 = PaymentMethodsFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                androidx.compose.foundation.p_2 companion = TwoActionsBottomSheetDialog.Companion;
                companion.getClass();
                // True only when the result bundle has the secondary key, which here is the
                // confirm delete button. It is logged before the card is checked, so a dismissal
                // is still logged, as false.
                boolean containsKey = bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY);
                this$0.getAnalyticsService().logEvent(new EnergyPaymentMethodsDeleteDialogActionEvent(containsKey));
                String str3 = companion.e();
                Serializable serializable2;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable2 = BundleUtils.getSerializableCompat(bundle, str3);
                } else {
                    Serializable stored2 = bundle.getSerializable(str3);
                    serializable2 = stored2 instanceof PaymentCard ? (PaymentCard) stored2 : null;
                }
                PaymentCard card2 = (PaymentCard) serializable2;
                // Deletion needs both a card and confirmation. A dismissal, or a result with no
                // card, leaves only the analytics event.
                if (card2 != null && containsKey) {
                    PaymentMethodsViewModel createViewModel2 = this$0.createViewModel();
                    int id2 = card2.getId();
                    // The delete coroutine runs in the view model's scope and receives only the
                    // card id, not the whole card.
                    CommonUtils.launch(ViewModelKt.getViewModelScope(createViewModel2), null, null, new PaymentMethodsViewModel$deleteCardOnServer$1(createViewModel2, id2, null), 3);
                    return;
                }
                return;
            default:
                DelegatedProperty[] delegatedProperties3 = PaymentMethodsFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Rename saved is logged before the card is checked, so it is recorded even when
                // no card comes back.
                this$0.getAnalyticsService().logEvent(EnergyPaymentMethodsRenameSaved.INSTANCE);
                String str4 = TextInputBottomSheetDialog.keyProvider.e();
                Serializable serializable3;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable3 = BundleUtils.getSerializableCompat(bundle, str4);
                } else {
                    Serializable stored3 = bundle.getSerializable(str4);
                    serializable3 = stored3 instanceof PaymentCard ? (PaymentCard) stored3 : null;
                }
                PaymentCard card3 = (PaymentCard) serializable3;
                if (card3 != null) {
                    // Bundle.getString with a default returns an empty string when the key is
                    // missing or holds null, so checkNotNull below never fails here. An empty name
                    // is still sent unchanged.
                    String string9 = bundle.getString(TextInputBottomSheetDialog.inputDataKey, "");
                    PaymentMethodsViewModel createViewModel3 = this$0.createViewModel();
                    int id3 = card3.getId();
                    Intrinsics.checkNotNull(string9);
                    // The update coroutine receives the card id and the new name; nothing on this
                    // path trims or validates the name.
                    CommonUtils.launch(ViewModelKt.getViewModelScope(createViewModel3), null, null, new PaymentMethodsViewModel$updateCardOnServer$1(createViewModel3, id3, string9, null), 3);
                    return;
                }
                return;
        }
    }

    @Override // androidx.appcompat.widget.g3_2
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DelegatedProperty[] delegatedProperties = PaymentMethodsFragment.viewBindingProperties;
        PaymentMethodsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the add card item is handled; returning false reports any other item as not
        // consumed.
        if (menuItem.getItemId() == R.id.addPaymentCardMenu) {
            this$0.getAnalyticsService().logEvent(EnergyPaymentMethodsAddHeaderEvent.INSTANCE);
            // The analytics event is logged before startAddCard runs.
            this$0.startAddCard();
            return true;
        }
        return false;
    }
}
