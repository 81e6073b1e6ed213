/*
 * Recycler adapter that shows PaymentCard items as rows with an image, a title, an optional
 * subtitle and an auto-payment chip. onCreateViewHolder inflates the row layout and binds its
 * child views into a DocumentItemBinding, failing at once if any of them is missing.
 * onBindViewHolder then fills those views from the card at the given position. Diffing goes
 * through a TariffPlanDiffCallback. The adapter keeps the CardActionListener, and each holder it
 * creates gets a reference to the adapter for its menu click callback.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CardActionListener;

import com.welvivio.domain.models.payments.PaymentCard;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.text.StringsKt;

import app.binding.DocumentItemBinding;

import paymenticons.CloseablesKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardsListAdapter extends ListAdapter {
    public final CardActionListener listener;

    public PaymentCardsListAdapter(CardActionListener listener) {
        // The diff callback receives the fixed argument 12; item identity and content rules live
        // in that class.
        super(new TariffPlanDiffCallback(12));
        this.listener = listener;
    }

    /** The card at this position; public for the row's click handler. */
    @Override
    public PaymentCard getItem(int position) {
        // Unchecked cast: a list item that is not a PaymentCard throws ClassCastException here.
        return (PaymentCard) super.getItem(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Object item = getItem(i);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PaymentCard paymentCard = (PaymentCard) item;
        String imageUrl = paymentCard.getImageUrl();
        DocumentItemBinding documentItemBinding = cardViewHolder.binding;
        // With an image URL, Coil loads the image asynchronously into imageCard.
        if (imageUrl != null) {
            ImageView imageView = documentItemBinding.imageCard;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageCard");
            String imageUrl2 = paymentCard.getImageUrl();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(imageUrl2);
            imageRequestBuilder.target(imageView);
            // If the load fails, the payment-system icon is shown as the error image.
            imageRequestBuilder.error(CloseablesKt.getPaymentSystemIcon(paymentCard.getPaymentSystem()));
            imageLoader.enqueue(imageRequestBuilder.build());
        } else {
            // Without a URL the payment-system icon is set directly, replacing any image left from
            // a previously bound card.
            documentItemBinding.imageCard.setImageResource(CloseablesKt.getPaymentSystemIcon(paymentCard.getPaymentSystem()));
        }
        String name = paymentCard.getName();
        // Without a custom name the masked card number becomes the title
        String string = name == null || StringsKt.isBlank(name) ? cardViewHolder.itemView.getContext().getString(R.string.payments_card_number_mask, paymentCard.getCardMaskLastNumbers()) : paymentCard.getName();
        ((TextView) documentItemBinding.textTitle).setText(string);
        TextView textView = (TextView) documentItemBinding.textTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
        boolean hasTitle = !(string == null || string.length() == 0);
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty title collapses the view instead of
        // leaving blank space.
        textView.setVisibility(hasTitle ^ true ? 8 : 0);
        Chip chip = (Chip) documentItemBinding.chipAutoPayment;
        Intrinsics.checkNotNullExpressionValue(chip, "chipAutoPayment");
        // Set on every bind, so a recycled row never keeps the chip of a previous card.
        chip.setVisibility(paymentCard.isActiveAutoPayment() ? 0 : 8);
        // Title and subtitle swap roles by name: for example, a card named Main shows Main with
        // the masked number below it, while a card with a blank name shows only the masked number
        // as its title.
        String name2 = paymentCard.getName();
        // With a custom name the masked card number moves to the subtitle
        String string2 = name2 == null || StringsKt.isBlank(name2) ? null : cardViewHolder.itemView.getContext().getString(R.string.payments_card_number_mask, paymentCard.getCardMaskLastNumbers());
        TextView textView2 = documentItemBinding.textSubtitle;
        textView2.setText(string2);
        boolean hasSubtitle = !(string2 == null || string2.length() == 0);
        // With no custom name string2 is null, so the subtitle is hidden.
        textView2.setVisibility(hasSubtitle ^ true ? 8 : 0);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_card, parent, false);
        MaterialCardView cardView = (MaterialCardView) inflate;
        // i2 holds the id of the view currently being looked up, so the exception below can name
        // the one that is missing.
        int i2 = R.id.chipAutoPayment;
        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipAutoPayment);
        if (chip != null) {
            i2 = R.id.imageCard;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageCard);
            if (imageView != null) {
                i2 = R.id.menu_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.menu_image);
                if (imageView2 != null) {
                    i2 = R.id.textSubtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSubtitle);
                    if (textView != null) {
                        i2 = R.id.textTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textTitle);
                        if (textView2 != null) {
                            return new CardViewHolder(this, new DocumentItemBinding(cardView, cardView, chip, imageView, imageView2, textView, textView2, 5));
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the layout; it throws
        // NullPointerException with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
