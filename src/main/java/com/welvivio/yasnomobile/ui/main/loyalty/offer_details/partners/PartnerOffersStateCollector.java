/*
 * Collects PartnerOffersUiState values and applies each one to the partner offers screen. Loading
 * shows a full-screen progress dialog, and any other state dismisses it. LoadedData also sets the
 * toolbar title and shows or hides the partner info block depending on whether info is present. It
 * loads the partner logo with Coil, renders the HTML body with tappable links and submits the
 * offers to the fragment's adapter. Each emit returns Unit immediately, without suspending.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.databinding.FragmentPartnerOffersBinding;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.welvivio.domain.models.loyalty.LoyaltyPartner;
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOfferInfo;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import coil.Coil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerOffersStateCollector implements FlowCollector {

    public final PartnerOffersFragment fragment;
    public final FragmentPartnerOffersBinding binding;

    public PartnerOffersStateCollector(PartnerOffersFragment fragment, FragmentPartnerOffersBinding binding, CoroutineScope scope) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String name;

        // An unchecked cast: a value of any other type throws ClassCastException.
        PartnerOffersUiState state = (PartnerOffersUiState) value;
        FullScreenProgressDialog.Companion helper;
        if (state instanceof PartnerOffersUiState.Loading) {
            helper = FullScreenProgressDialog.Companion;
            FragmentActivity fragmentActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            helper.getClass();
            FullScreenProgressDialog.show(fragmentActivity);
        } else {
            // Every state other than Loading dismisses the dialog, so a dialog shown for Loading
            // is cleared by whatever state follows.
            helper = FullScreenProgressDialog.Companion;
            FragmentActivity fragmentActivity2 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "requireActivity(...)");
            helper.getClass();
            FullScreenProgressDialog.dismiss(fragmentActivity2);
        }

        // Only LoadedData touches the views; other states only change the dialog.
        if (state instanceof PartnerOffersUiState.LoadedData) {
            PartnerOffersUiState.LoadedData loadedData = (PartnerOffersUiState.LoadedData) state;
            LoyaltyPartnerOfferInfo loadedDataInfo = loadedData.getInfo();
            // The fallback title is used when info is null or its navigation title is null. For
            // example, with no info and a partner named Cafe, the format string gets Cafe as its
            // single argument. With no partner, it gets null.
            if (loadedDataInfo == null || (name = loadedDataInfo.getNavigationTitle()) == null) {
                Context context = this.fragment.requireContext();
                Object[] objArr = new Object[1];
                LoyaltyPartner loyaltyPartner = this.fragment.createViewModel().getPartner();
                objArr[0] = loyaltyPartner != null ? loyaltyPartner.getPartnerName() : null;
                name = context.getString(R.string.fragment_loyalty_offer_details_partners_name_title, objArr);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }


            final FragmentPartnerOffersBinding binding = this.binding;
            binding.toolbarTitle.setText(name);

            // unit stays null unless the info branch runs, so the check below hides the info block
            // exactly when info is null.
            Unit unit = null;
            LoyaltyPartnerOfferInfo loadedDataInfo2 = loadedData.getInfo();
            View textTitleOffers = binding.textTitleOffers;
            final View infoConstraintLayout = binding.infoConstraintLayout;
            // With info present, both the info block and the offers heading are made visible
            // before they are filled.
            if (loadedDataInfo2 != null) {
                Intrinsics.checkNotNullExpressionValue(infoConstraintLayout, "infoConstraintLayout");
                infoConstraintLayout.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(textTitleOffers, "textTitleOffers");
                textTitleOffers.setVisibility(View.VISIBLE);
                ImageView imageView = binding.partnerInfoLogo;
                Intrinsics.checkNotNullExpressionValue(imageView, "partnerInfoLogo");
                String iconUrl = loadedDataInfo2.getIconUrl();
                // Coil loads the icon URL asynchronously and sets it on the logo view as the
                // request target.
                ImageLoader getImageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(iconUrl);
                imageRequestBuilder.target(imageView);
                getImageLoader.enqueue(imageRequestBuilder.build());
                binding.partnerInfoTitle.setText(loadedDataInfo2.getTitle());
                // The body is parsed as HTML in legacy mode, and LinkMovementMethod makes its
                // links tappable.
                Spanned spanned = HtmlCompat.fromHtml(loadedDataInfo2.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                TextView textView = binding.partnerInfoBody;
                textView.setText(spanned);
                textView.setMovementMethod(new LinkMovementMethod());

                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                Intrinsics.checkNotNullExpressionValue(infoConstraintLayout, "infoConstraintLayout");
                infoConstraintLayout.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(textTitleOffers, "textTitleOffers");
                textTitleOffers.setVisibility(View.GONE);
            }
            PartnerOffersAdapter partnerOffersAdapter = this.fragment.getPartnerOffersAdapter();
            KProperty[] kPropertyArr = null;
            // ListAdapter diffs the new offers against the current list off the main thread before
            // updating rows.
            partnerOffersAdapter.submitList(loadedData.getOffers());

        }
        // Returning Unit lets collection move on to the next state.
        return Unit.INSTANCE;
    }
}
