/*
 * ListAdapter for home promotions that chooses one of three row layouts per item. getItemViewType
 * maps each promotion to a code, and onCreateViewHolder inflates the matching layout, checks that
 * its required child views exist and wraps it in a holder. onBindViewHolder then hands the item to
 * that holder's bind. The listener given at construction is stored unchanged in a public field.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameBinding;
import app.payment.LoaderBinding;

import com.welvivio.domain.models.home.HomePromotion;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromotionsAdapter extends ListAdapter {
    public final Function1<HomePromotion, Unit> listener;

    public PromotionsAdapter(Function1<HomePromotion, Unit> function1) {
        // Item comparisons for list updates come from a TariffPlanDiffCallback.
        super(new TariffPlanDiffCallback(16));
        this.listener = function1;
    }

    @Override
    public final int getItemViewType(int i) {
        HomePromotion homePromotion = (HomePromotion) getItem(i);
        // NewAppNewPossibilities gives 1, AutoPaymentSetup gives 3, and every other promotion
        // gives 2, the image banner. For example, NewAppNewPossibilities, BlackFriday and
        // AutoPaymentSetup yield 1, 2 and 3.
        return Intrinsics.areEqual(homePromotion, HomePromotion.NewAppNewPossibilities.INSTANCE) ? 1 : Intrinsics.areEqual(homePromotion, HomePromotion.AutoPaymentSetup.INSTANCE) ? 3 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PromotionViewHolder promotionViewHolder = (PromotionViewHolder) viewHolder;
        HomePromotion homePromotion = (HomePromotion) getItem(i);
        // Throws if the list holds null at this position, so bind never receives null.
        Intrinsics.checkNotNull(homePromotion);
        promotionViewHolder.bind(homePromotion);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        if (i == 1) {
            // Type 1 inflates the layout and confirms that both title and subtitle exist; the
            // found views are only checked, not kept.
            View inflate = layoutInflater.inflate(R.layout.include_new_app_new_possibilities, recyclerView, false);
            int i2 = R.id.textViewSubTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.textViewTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView2 != null) {
                    return new SimplePromotionViewHolder(this, new FrameBinding((FrameLayout) inflate, 1), 0);
                }
            }
            // i2 holds the id last looked up, so the message names the subtitle if it was missing,
            // otherwise the title.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        } else if (i == 2) {
            View inflate2 = layoutInflater.inflate(R.layout.include_image_promotion_banner, recyclerView, false);
            int i3 = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, i3);
            if (imageView != null) {
                // Type 2 needs only the image view, which goes into the binding that
                // ImagePromotionViewHolder later sets a background on.
                return new ImagePromotionViewHolder(this, new LoaderBinding(3, imageView, (FrameLayout) inflate2));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        } else if (i == 3) {
            View inflate3 = layoutInflater.inflate(R.layout.include_auto_payment_setup, recyclerView, false);
            int i4 = R.id.textViewSubTitle;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate3, i4);
            if (textView3 != null) {
                i4 = R.id.textViewTitle;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate3, i4);
                if (textView4 != null) {
                    // Type 3 repeats the type 1 checks on the auto-payment layout, but uses the
                    // two-argument holder constructor and a binding built with 0 instead of 1.
                    return new SimplePromotionViewHolder(this, new FrameBinding((FrameLayout) inflate3, 0));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
        } else {
            // getItemViewType returns only 1 to 3, so any other code is rejected here.
            throw new IllegalArgumentException("Invalid view type");
        }
    }
}
