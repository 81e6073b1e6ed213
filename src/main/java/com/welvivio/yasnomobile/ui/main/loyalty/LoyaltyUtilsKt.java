/*
 * Fills loyalty offer rows and detail headers from offer models by setting title, expiration
 * label, logo, photo and chip or action views on a view binding. Every image goes through Coil: a
 * request is built that targets the view, configureImageRequest adds URL-keyed memory and disk
 * caching, software bitmaps and a listener, and the request is enqueued on the view's image
 * loader. Photo requests carry start and stop shimmer objects built from the binding, while logo
 * requests carry none. Expiration and purchase dates are formatted with the pattern "d MMM yyyy"
 * and passed into string resources.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ItemLoyaltyOfferDetailsBinding;
import app.binding.ItemLoyaltyPurchasedOfferBinding;
import app.binding.LoyaltyOfferItemBinding;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest.Builder;

import com.welvivio.domain.models.loyalty.LoyaltyOffer;
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails;
import com.welvivio.domain.models.loyalty.LoyaltyOfferType;
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer;
import com.welvivio.domain.models.loyalty.LoyaltyPurchasedOffer;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import java.time.ZonedDateTime;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static helpers and is abstract, so it is never instantiated.
 */
public abstract class LoyaltyUtilsKt {
    /**
     * Binds a list row for an offer. When the partner has more than one offer, the row speaks for
     * the partner with the common title, the count chip style and a count text. Otherwise it shows
     * the offer's own title, the plain chip style and offerInfo. For example, numberOfOffers 3
     * gives the common title and loyalty_offers_count formatted with 3, while numberOfOffers 1
     * gives the offer title and offerInfo.
     */
    public static final void bindForOffer(LoyaltyOfferItemBinding loyaltyOfferItemBinding, Context context, LoyaltyOffer loyaltyOffer) {
        Intrinsics.checkNotNullParameter(loyaltyOfferItemBinding, "<this>");
        View textViewSubTitle = loyaltyOfferItemBinding.textViewSubTitle;
        Intrinsics.checkNotNullExpressionValue(textViewSubTitle, "textViewSubTitle");
        // The subtitle is always hidden in this row, since 8 is View.GONE.
        textViewSubTitle.setVisibility(8);
        String title = loyaltyOffer.getPartner().getNumberOfOffers() > 1 ? loyaltyOffer.getPartner().getCommonTitle() : loyaltyOffer.getTitle();
        loyaltyOfferItemBinding.labelTitle.setText(title);
        ZonedDateTime expirationDate = loyaltyOffer.getExpirationDate();
        TextView textViewExpirationDate = loyaltyOfferItemBinding.labelExpiration;
        Intrinsics.checkNotNullExpressionValue(textViewExpirationDate, "textViewExpirationDate");
        // A null expiration date hides the label with GONE. Otherwise the label becomes VISIBLE
        // (0) and shows the formatted date.
        if (expirationDate != null) {
            textViewExpirationDate.setVisibility(0);
            Object[] formatArgs = new Object[1];
            ZonedDateTime currentExpirationDate = loyaltyOffer.getExpirationDate();
            // The date is read from the offer a second time, and this null check guards only that
            // second read.
            formatArgs[0] = currentExpirationDate != null ? DateUtilsKt.formatDateTime(currentExpirationDate, "d MMM yyyy", true) : null;
            textViewExpirationDate.setText(context.getString(R.string.item_loyalty_purchased_offer_expiration_date, formatArgs));
        } else {
            textViewExpirationDate.setVisibility(8);
        }
        ImageView imageViewLogo = loyaltyOfferItemBinding.imageLogo;
        Intrinsics.checkNotNullExpressionValue(imageViewLogo, "imageViewLogo");
        // The logo URL must be non-null, because loadLogo checks it and throws
        // NullPointerException on null.
        loadLogo(imageViewLogo, loyaltyOffer.getLogoUrl());
        ShapeableImageView imageView = loyaltyOfferItemBinding.imagePhoto;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        String imageUrl = loyaltyOffer.getImageUrl();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Builder requestBuilder = new Builder(imageView.getContext());
        requestBuilder.data(imageUrl);
        requestBuilder.target(imageView);
        // Caching, the listener and the shimmer callbacks must be added before build(), because
        // the built request does not see later builder changes.
        configureImageRequest(requestBuilder, context, loyaltyOffer.getImageUrl(), new BindForOfferStartShimmer(loyaltyOfferItemBinding), new BindForOfferStopShimmer(loyaltyOfferItemBinding));
        // Enqueue is asynchronous, so the image reaches the view later through the target set
        // above.
        imageLoader.enqueue(requestBuilder.build());
        // The style attribute is chosen by the same more-than-one-offer test as the title, so the
        // chip style and the title always agree.
        int chipStyle = loyaltyOffer.getPartner().getNumberOfOffers() > 1 ? R.attr.yasnoChipLoyaltyOfferCountStyle : R.attr.yasnoChipLoyaltyOfferStyle;
        // The chip is taken from the binding field.
        Chip chip = loyaltyOfferItemBinding.chipAmount;
        Intrinsics.checkNotNull(chip);
        chip.setVisibility(0);
        // LoyaltyChipStyle.apply takes the chip and the style attribute and returns the TextView
        // to write into. If it returns null, no text is set.
        TextView chipText = LoyaltyChipStyle.apply(chip, chipStyle);
        if (chipText != null) {
            String text;
            if (loyaltyOffer.getPartner().getNumberOfOffers() > 1) {
                text = context.getString(R.string.loyalty_offers_count, Integer.valueOf(loyaltyOffer.getPartner().getNumberOfOffers()));
            } else {
                text = loyaltyOffer.getOfferInfo();
            }
            // This throws NullPointerException when the chosen text is null, so a single-offer
            // partner needs a non-null offerInfo.
            Intrinsics.checkNotNull(text);
            chipText.setText(text);
        }
    }

    /**
     * Binds the details header for one offer: the title, the logo, the photo with its shimmer
     * callbacks, then the expiration label by the same null rule as bindForOffer. The amount chip
     * is always hidden here.
     */
    public static final void bindForOfferDetails(ItemLoyaltyOfferDetailsBinding itemLoyaltyOfferDetailsBinding, Context context, LoyaltyOfferDetails loyaltyOfferDetails) {
        Intrinsics.checkNotNullParameter(loyaltyOfferDetails, "offer");
        itemLoyaltyOfferDetailsBinding.labelTitle.setText(loyaltyOfferDetails.getTitle());
        ImageView imageViewLogo = itemLoyaltyOfferDetailsBinding.imageLogo;
        Intrinsics.checkNotNullExpressionValue(imageViewLogo, "imageViewLogo");
        loadLogo(imageViewLogo, loyaltyOfferDetails.getLogoUrl());
        ShapeableImageView imageView = itemLoyaltyOfferDetailsBinding.imagePhoto;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        String imageUrl = loyaltyOfferDetails.getImageUrl();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Builder requestBuilder = new Builder(imageView.getContext());
        requestBuilder.data(imageUrl);
        requestBuilder.target(imageView);
        configureImageRequest(requestBuilder, context, loyaltyOfferDetails.getImageUrl(), new BindForOfferDetailsStartShimmer(itemLoyaltyOfferDetailsBinding), new BindForOfferDetailsStopShimmer(itemLoyaltyOfferDetailsBinding));
        imageLoader.enqueue(requestBuilder.build());
        ZonedDateTime expirationDate = loyaltyOfferDetails.getExpirationDate();
        TextView textViewExpirationDate = itemLoyaltyOfferDetailsBinding.labelExpiration;
        Intrinsics.checkNotNullExpressionValue(textViewExpirationDate, "textViewExpirationDate");
        if (expirationDate != null) {
            textViewExpirationDate.setVisibility(0);
            Object[] formatArgs = new Object[1];
            ZonedDateTime currentExpirationDate = loyaltyOfferDetails.getExpirationDate();
            formatArgs[0] = currentExpirationDate != null ? DateUtilsKt.formatDateTime(currentExpirationDate, "d MMM yyyy", true) : null;
            textViewExpirationDate.setText(context.getString(R.string.item_loyalty_purchased_offer_expiration_date, formatArgs));
        } else {
            textViewExpirationDate.setVisibility(8);
        }
        View chipOfferAmount = itemLoyaltyOfferDetailsBinding.chipAmount;
        Intrinsics.checkNotNullExpressionValue(chipOfferAmount, "chipOfferAmount");
        // Details never show the amount chip, whatever the offer holds.
        chipOfferAmount.setVisibility(8);
    }

    /**
     * Binds a row for a single partner offer. Unlike bindForOffer, the logo is optional here: a
     * present URL shows the blur overlay and the logo and loads it, while a null URL hides both.
     * The chip always uses the plain offer style with offerInfo, never the count style.
     */
    public static final void bindForPartnersOffer(LoyaltyOfferItemBinding loyaltyOfferItemBinding, Context context, LoyaltyPartnerOffer loyaltyPartnerOffer) {
        Unit unit;
        Intrinsics.checkNotNullParameter(loyaltyOfferItemBinding, "<this>");
        loyaltyOfferItemBinding.labelTitle.setText(loyaltyPartnerOffer.getTitle());
        String logoUrl = loyaltyPartnerOffer.getLogoUrl();
        View blurOverlay = loyaltyOfferItemBinding.viewBlur;
        ImageView imageViewLogo = loyaltyOfferItemBinding.imageLogo;
        // unit is set only in this branch, so a null unit below means the URL was null and no logo
        // was loaded.
        if (logoUrl != null) {
            Intrinsics.checkNotNullExpressionValue(blurOverlay, "viewBlur");
            blurOverlay.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(imageViewLogo, "imageViewLogo");
            imageViewLogo.setVisibility(0);
            // This call is made only with a non-null URL, which loadLogo requires.
            loadLogo(imageViewLogo, logoUrl);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // This runs only when logoUrl was null, and both the overlay and the logo become GONE.
        if (unit == null) {
            Intrinsics.checkNotNullExpressionValue(blurOverlay, "viewBlur");
            blurOverlay.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(imageViewLogo, "imageViewLogo");
            imageViewLogo.setVisibility(8);
        }
        ShapeableImageView imageView = loyaltyOfferItemBinding.imagePhoto;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        String imageUrl = loyaltyPartnerOffer.getImageUrl();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Builder requestBuilder = new Builder(imageView.getContext());
        requestBuilder.data(imageUrl);
        requestBuilder.target(imageView);
        configureImageRequest(requestBuilder, context, loyaltyPartnerOffer.getImageUrl(), new BindForPartnersOfferStartShimmer(loyaltyOfferItemBinding), new BindForPartnersOfferStopShimmer(loyaltyOfferItemBinding));
        imageLoader.enqueue(requestBuilder.build());
        Chip chipOfferAmount = loyaltyOfferItemBinding.chipAmount;
        Intrinsics.checkNotNullExpressionValue(chipOfferAmount, "chipOfferAmount");
        // The style is always the single-offer one, whatever the partner's offer count.
        TextView chipText = LoyaltyChipStyle.apply(chipOfferAmount, R.attr.yasnoChipLoyaltyOfferStyle);
        if (chipText != null) {
            chipText.setText(loyaltyPartnerOffer.getOfferInfo());
        }
        ZonedDateTime expirationDate = loyaltyPartnerOffer.getExpirationDate();
        TextView textViewExpirationDate = loyaltyOfferItemBinding.labelExpiration;
        Intrinsics.checkNotNullExpressionValue(textViewExpirationDate, "textViewExpirationDate");
        // The expiration label follows the same rule as the other rows: it is hidden when the date
        // is null and shows the formatted date otherwise.
        if (expirationDate != null) {
            textViewExpirationDate.setVisibility(0);
            Object[] formatArgs = new Object[1];
            ZonedDateTime currentExpirationDate = loyaltyPartnerOffer.getExpirationDate();
            formatArgs[0] = currentExpirationDate != null ? DateUtilsKt.formatDateTime(currentExpirationDate, "d MMM yyyy", true) : null;
            textViewExpirationDate.setText(context.getString(R.string.item_loyalty_purchased_offer_expiration_date, formatArgs));
        } else {
            textViewExpirationDate.setVisibility(8);
        }
    }

    /**
     * Binds a purchased offer, where the offer type decides which of the code label, purchase date
     * and action button show. Code shows the code label and the button with the code title, with
     * the date hidden. Ticket shows only the date, with no button. Any other type shows neither
     * label, and the button gets the use title.
     */
    public static final void bindForPurchasedOffer(ItemLoyaltyPurchasedOfferBinding itemLoyaltyPurchasedOfferBinding, Context context, LoyaltyPurchasedOffer loyaltyPurchasedOffer) {
        Intrinsics.checkNotNullParameter(itemLoyaltyPurchasedOfferBinding, "<this>");
        itemLoyaltyPurchasedOfferBinding.labelTitle.setText(loyaltyPurchasedOffer.getTitle());
        ImageView imageViewLogo = itemLoyaltyPurchasedOfferBinding.imageLogo;
        Intrinsics.checkNotNullExpressionValue(imageViewLogo, "imageViewLogo");
        loadLogo(imageViewLogo, loyaltyPurchasedOffer.getLogoUrl());
        ShapeableImageView imageView = itemLoyaltyPurchasedOfferBinding.imagePhoto;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        String imageUrl = loyaltyPurchasedOffer.getImageUrl();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Builder requestBuilder = new Builder(imageView.getContext());
        requestBuilder.data(imageUrl);
        requestBuilder.target(imageView);
        configureImageRequest(requestBuilder, context, loyaltyPurchasedOffer.getImageUrl(), new BindForPurchasedOfferStartShimmer(itemLoyaltyPurchasedOfferBinding), new BindForPurchasedOfferStopShimmer(itemLoyaltyPurchasedOfferBinding));
        imageLoader.enqueue(requestBuilder.build());
        TextView textViewCode = itemLoyaltyPurchasedOfferBinding.labelCode;
        Intrinsics.checkNotNullExpressionValue(textViewCode, "textViewCode");
        textViewCode.setVisibility(loyaltyPurchasedOffer.getType() == LoyaltyOfferType.Code ? 0 : 8);
        // The code text is set for every type, even when the label is GONE.
        textViewCode.setText(loyaltyPurchasedOffer.getValue());
        TextView textViewDate = itemLoyaltyPurchasedOfferBinding.labelDate;
        Intrinsics.checkNotNullExpressionValue(textViewDate, "textViewDate");
        textViewDate.setVisibility(loyaltyPurchasedOffer.getType() == LoyaltyOfferType.Ticket ? 0 : 8);
        Object[] formatArgs = new Object[1];
        ZonedDateTime purchaseDate = loyaltyPurchasedOffer.getPurchaseDate();
        // A null purchase date passes null as the format argument instead of hiding the label.
        formatArgs[0] = purchaseDate != null ? DateUtilsKt.formatDateTime(purchaseDate, "d MMM yyyy", true) : null;
        textViewDate.setText(context.getString(R.string.item_loyalty_purchased_ticket_purchased_date, formatArgs));
        MaterialButton buttonAction = itemLoyaltyPurchasedOfferBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(buttonAction, "buttonAction");
        // Tickets have no action button
        buttonAction.setVisibility(loyaltyPurchasedOffer.getType() != LoyaltyOfferType.Ticket ? 0 : 8);
        // Every type other than Code gets the use title. For Ticket the title is still set, but
        // the button is GONE.
        buttonAction.setText(context.getString(loyaltyPurchasedOffer.getType() == LoyaltyOfferType.Code ? R.string.item_loyalty_purchased_item_code_button_title : R.string.item_loyalty_purchased_item_use_button_title));
    }

    // Caches the image under its URL and attaches the load callbacks
    public static final void configureImageRequest(Builder requestBuilder, Context context, String imageUrl, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onError) {
        // imageUrl must be non-null, and a null URL throws NullPointerException before the builder
        // is touched.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Both the memory and disk caches are enabled explicitly on every request this helper
        // configures.
        requestBuilder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
        // Hardware bitmaps are turned off, so the decoded image is held as a software bitmap.
        requestBuilder.allowHardware(false);
        // The URL serves as both the memory and disk key, so any two requests for the same URL,
        // such as a logo and a photo, share one cached entry.
        requestBuilder.memoryCacheKey(imageUrl);
        requestBuilder.diskCacheKey(imageUrl);
        // LoyaltyImageLoadListener receives the context and both callbacks, and either callback
        // may be null, as it is from loadLogo.
        requestBuilder.listener(new LoyaltyImageLoadListener(onSuccess, context, onError, onError, onError));
    }

    /**
     * Loads a logo into imageView with the same cache setup as the photos but with no callbacks,
     * taking the context from the view itself. A null URL throws NullPointerException.
     */
    public static final void loadLogo(ImageView imageView, String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Builder requestBuilder = new Builder(imageView.getContext());
        requestBuilder.data(imageUrl);
        requestBuilder.target(imageView);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        configureImageRequest(requestBuilder, context, imageUrl, null, null);
        imageLoader.enqueue(requestBuilder.build());
    }
}
