package com.welvivio.yasnomobile.ui.main.loyalty.purchased;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ItemLoyaltyPurchasedOfferBinding;

import com.welvivio.domain.models.loyalty.LoyaltyPurchasedOffer;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUtilsKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHashHelpers;

/**
 * List adapter for purchased loyalty offers. onCreateViewHolder inflates
 * item_loyalty_purchased_offer, looks up each required child by id, and builds
 * ItemLoyaltyPurchasedOfferBinding by hand. onBindViewHolder passes the offer at the position to
 * LoyaltyUtilsKt.bindForPurchasedOffer. The two callbacks are kept for the action-button and
 * info-icon handlers that the view holder installs.
 */
public final class LoyaltyPurchasedAdapter extends ListAdapter {
    /**
     * Kept for the action-button handler; this class never invokes it.
     */
    public final Function1 onButtonClick;
    /**
     * Kept for the info-icon handler; this class never invokes it.
     */
    public final Function1 onInfoClick;

    public LoyaltyPurchasedAdapter(Function1 function1, Function1 function12) {
        super(new TariffPlanDiffCallback(23));
        this.onButtonClick = function1;
        this.onInfoClick = function12;
    }

    /** The offer at position, public so the row's click handlers can read it. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // The root is cast to CardView below, so the layout's root element must be a CardView.
        View inflateView = ComposeHashHelpers.inflateView(recyclerView, "parent", R.layout.item_loyalty_purchased_offer, recyclerView, false);
        // i2 holds the id reported when a lookup fails. It starts at buttonAction, the first view
        // looked up.
        int i2 = R.id.buttonAction;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflateView, R.id.buttonAction);
        if (materialButton != null) {
            CardView cardView = (CardView) inflateView;
            // i3 is set to each id just before that id's lookup, so when a lookup returns null, i3
            // names the missing view.
            int i3 = R.id.constraintLayoutOfferData;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflateView, R.id.constraintLayoutOfferData);
            if (constraintLayout != null) {
                i3 = R.id.frameLayoutImageContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.frameLayoutImageContainer);
                if (frameLayout != null) {
                    i3 = R.id.imageView;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflateView, R.id.imageView);
                    if (shapeableImageView != null) {
                        i3 = R.id.imageViewInfoIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.imageViewInfoIcon);
                        if (imageView != null) {
                            i3 = R.id.imageViewLogo;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.imageViewLogo);
                            if (imageView2 != null) {
                                i3 = R.id.shimmerImage;
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflateView, R.id.shimmerImage);
                                if (shimmerFrameLayout != null) {
                                    i3 = R.id.textViewCode;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.textViewCode);
                                    if (textView != null) {
                                        i3 = R.id.textViewDate;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.textViewDate);
                                        if (textView2 != null) {
                                            i3 = R.id.textViewTitle;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.textViewTitle);
                                            if (textView3 != null) {
                                                i3 = R.id.viewBlur;
                                                // viewBlur and viewDivider, like the constraint
                                                // layout and image container, must exist but are not
                                                // stored in the binding.
                                                if (((FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.viewBlur)) != null) {
                                                    i3 = R.id.viewDivider;
                                                    if (ViewBindings.findChildViewById(inflateView, R.id.viewDivider) != null) {
                                                        // Reached only when all twelve lookups find their
                                                        // views.
                                                        return new LoyaltyPurchasedViewHolder(this, new ItemLoyaltyPurchasedOfferBinding(cardView, materialButton, shapeableImageView, imageView, imageView2, shimmerFrameLayout, textView, textView2, textView3));
                                                    }
                                                }
                                            }
                                        }
                                        // When textViewDate, textViewTitle, viewBlur or
                                        // viewDivider is missing, i2 takes that id here. The copy
                                        // below then assigns the same value again.
                                        i2 = i3;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Copies out the id that failed. For example, with imageViewLogo missing, i3 is
            // imageViewLogo here. When buttonAction itself is missing, this line is skipped and i2
            // keeps buttonAction.
            i2 = i3;
        }
        String resourceName = inflateView.getResources().getResourceName(i2);
        // A missing child aborts row creation with the full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LoyaltyPurchasedViewHolder viewHolder = (LoyaltyPurchasedViewHolder) holder;
        // Reads the item through the holder's adapter, which is this adapter. checkNotNull throws
        // if the list contains a null offer.
        LoyaltyPurchasedOffer offer = (LoyaltyPurchasedOffer) viewHolder.adapter.getItem(position);
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNull(offer);
        LoyaltyUtilsKt.bindForPurchasedOffer(viewHolder.binding, context, offer);
    }
}
