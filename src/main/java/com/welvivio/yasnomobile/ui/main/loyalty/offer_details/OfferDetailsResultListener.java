/*
 * Turns results from the offer details dialogs into actions on the fragment or its view models.
 * Each dialog gets its own instance, and listenerType picks the branch. Depending on the branch,
 * the listener confirms the activity dialog, opens the link of a bought offer, retries the
 * purchase, opens a link passed back by the dialog, or confirms the purchase. Most branches only
 * check whether a result key is present in the bundle, and requestKey is ignored.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import com.welvivio.domain.models.loyalty.BuyOfferResponse;
import com.welvivio.domain.models.loyalty.LoyaltyOfferType;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferFailureBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferSuccessBottomSheetDialog;
import com.welvivio.yasnomobile.utils.DocumentOpener;

import java.io.Serializable;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

// Handles the results of the dialogs shown by the offer details fragment; listenerType selects which one.
public final class OfferDetailsResultListener implements FragmentResultListener {
    /**
     * Mapping: 0 confirms the activity dialog, 1 handles buy success, 2 handles buy failure retry,
     * 3 opens the link, and any other value confirms the purchase.
     */
    public final int listenerType;
    public final OfferDetailsFragment fragment;

    public OfferDetailsResultListener(OfferDetailsFragment offerDetailsFragment, int i) {
        this.listenerType = i;
        this.fragment = offerDetailsFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.listenerType) {
            case 0:
                // Only the presence of the positive key counts, not its value, so a dismissal
                // without it does nothing.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getPositiveResultKey())) {
                    ((OfferDetailsActivityViewModel) this.fragment.activityViewModel.getValue()).onDialogConfirmed();
                }
                return;
            case 1: {
                String responseKey = BuyOfferSuccessBottomSheetDialog.RESPONSE_KEY;
                BuyOfferResponse buyOfferResponse;
                // From API 33 a helper reads the value. Older versions use the untyped
                // getSerializable with an instanceof check, so a missing or foreign value becomes
                // null and nothing is opened.
                if (Build.VERSION.SDK_INT >= 33) {
                    buyOfferResponse = (BuyOfferResponse) BundleUtils.getSerializable(bundle, responseKey);
                } else {
                    Serializable serializable = bundle.getSerializable(responseKey);
                    buyOfferResponse = serializable instanceof BuyOfferResponse ? (BuyOfferResponse) serializable : null;
                }
                // A bought link offer is opened right away.
                if (buyOfferResponse != null && buyOfferResponse.getType() == LoyaltyOfferType.Link) {
                    // requireContext throws if the fragment is no longer attached when the result
                    // arrives.
                    Context context = this.fragment.requireContext();
                    String value = buyOfferResponse.getValue();
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    DocumentOpener.openLink(context, value, childFragmentManager);
                }
                return;
            }
            case 2:
                // The retry key sends the purchase again through the same confirmBuyOffer path as
                // the default branch.
                if (bundle.containsKey(BuyOfferFailureBottomSheetDialog.RETRY_KEY)) {
                    OfferDetailsViewModel model = this.fragment.getViewModel();
                    model.confirmBuyOffer();
                }
                return;
            case 3: {
                String link = bundle.getString(TwoActionsBottomSheetDialog.Companion.getDataKey());
                // A missing data entry becomes an empty string instead of null, and the link opens
                // only after a positive answer.
                if (link == null) {
                    link = "";
                }
                if (bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getPositiveResultKey())) {
                    Context context = this.fragment.requireContext();
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    DocumentOpener.openLink(context, link, childFragmentManager);
                }
                return;
            }
            default:
                // Any listenerType outside 0 to 3, for example 4, lands here and confirms the
                // purchase on a positive answer.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getPositiveResultKey())) {
                    OfferDetailsViewModel model = this.fragment.getViewModel();
                    model.confirmBuyOffer();
                }
                return;
        }
    }
}
