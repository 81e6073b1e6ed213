/*
 * Renders the loyalty offer details screen from a flow of UI states, one emission at a time. Each
 * emission shows the full-screen progress dialog for Loading and dismisses it for any other state.
 * Only LoadedData fills the views: it rebuilds the conditions rows, sets the title, description
 * and partner texts, and builds an action area that depends on the offer type. Every call reads
 * context, activity and resources from the fragment through require calls, so emissions must
 * arrive while the fragment is attached or those calls throw.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.domain.models.loyalty.LoyaltyOfferType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.main.loyalty.bindForOfferDetails
import com.google.android.material.button.MaterialButton
import compat.DrawableResources
import app.binding.FragmentOffersDetailsBinding
import ui.icons.IconRegistry
import kotlinx.coroutines.flow.FlowCollector
import utils.DisplayUtils
import utils.HtmlUtils

/**
 * Pairs the fragment with its view binding; the fragment supplies the context, resources and
 * activity, and is also handed to the click actions so they can act on the screen.
 */
class OfferDetailsStateCollector(
    val fragment: OfferDetailsFragment,
    val binding: FragmentOffersDetailsBinding
) : FlowCollector<OfferDetailsUiState> {
/**
 * States other than Loading and LoadedData only dismiss the dialog and leave whatever an earlier
 * LoadedData emission drew.
 */
override suspend fun emit(value: OfferDetailsUiState) {
    val state = value
    if (state is OfferDetailsUiState.Loading) {
        FullScreenProgressDialog.show(fragment.requireActivity())
    } else {
        FullScreenProgressDialog.dismiss(fragment.requireActivity())
    }
    if (state is OfferDetailsUiState.LoadedData) {
        binding.viewOffer.bindForOfferDetails(fragment.requireContext(), state.offerDetails)
        val inflater = LayoutInflater.from(fragment.requireContext())
        val conditionsContainer = binding.conditionsContainer
        // Clearing first keeps repeated LoadedData emissions from stacking duplicate condition
        // rows.
        conditionsContainer.removeAllViews()
        for ((i, condition) in state.offerDetails.conditions.withIndex()) {
            // Inflating without a parent leaves the row with no layout params until addView
            // assigns them, which is why the margin is set only after the row is added.
            val view = inflater.inflate(R.layout.view_offer_details_condition, null, false)
            // Each lookup fails at once with an exception naming the missing resource, rather than
            // failing later on a null view.
            val layout = view.findViewById<FrameLayout>(R.id.iconFrameImageView) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconFrameImageView))
            val iconView = view.findViewById<ImageView>(R.id.iconImageView) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
            val titleView = view.findViewById<TextView>(R.id.titleTextView) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTextView))
            // The row layout's root must be a LinearLayout or this cast throws.
            val rowRoot = view as LinearLayout
            // An icon key that the registry does not know yields null, and the null drawable
            // leaves the row with an empty icon.
            val iconResId = IconRegistry.getIconResId(condition.icon)
            val drawable = if (iconResId != null) DrawableResources.getDrawable(fragment.requireContext(), iconResId.toInt()) else null
            iconView.setImageDrawable(drawable)
            titleView.text = condition.message
            conditionsContainer.addView(rowRoot)
            // The params attached by addView must be MarginLayoutParams, otherwise this cast
            // throws.
            val params = rowRoot.layoutParams as ViewGroup.MarginLayoutParams
            // the first condition is spaced further from the header
            params.topMargin = DisplayUtils.dpToPx(if (i == 0) 20 else 10).toInt()
            // Assigning the params back makes the margin change take effect.
            rowRoot.layoutParams = params
        }
        // Only TICKET offers get their own collapsed title; every other type shares the generic
        // one.
        val collapsedTitleRes = when (state.offerDetails.type) {
            LoyaltyOfferType.TICKET -> R.string.fragment_offer_details_collapsed_ticket_title
            else -> R.string.fragment_offer_details_collapsed_title
        }
        val string = fragment.requireContext().getString(collapsedTitleRes)
        binding.collapsedTitle.text = string
        val descriptionContainer = binding.descriptionContainer
        // 0 and 8 are View.VISIBLE and View.GONE; an empty details string hides the whole
        // description block, although the text below is still set.
        descriptionContainer.visibility = if (state.offerDetails.details.length > 0) 0 else 8
        val spanned = HtmlUtils.fromHtml(state.offerDetails.details)
        binding.detailsText.text = spanned
        val viewDivider = binding.viewDivider
        // The divider and the partner text use the same test, so both appear or both disappear
        // together.
        viewDivider.visibility = if (state.offerDetails.partnerInfo.length > 0) 0 else 8
        val partnerInfoText = binding.partnerInfoText
        partnerInfoText.visibility = if (state.offerDetails.partnerInfo.length > 0) 0 else 8
        partnerInfoText.text = HtmlUtils.fromHtml(state.offerDetails.partnerInfo)
        val actionContainer = binding.actionContainer
        // The action area is rebuilt from nothing on each emission, and when no action is wanted
        // it stays empty and is hidden.
        actionContainer.removeAllViews()
        actionContainer.visibility = if (state.shouldHaveAction) 0 else 8
        if (state.shouldHaveAction) {
            // PROMOCODE, OFFER and TICKET share the buy layout, FREE_LINK gets a continue button,
            // and any other type gets an empty ViewStub that draws nothing.
            val actionView: View = when (state.offerDetails.type) {
            LoyaltyOfferType.PROMOCODE, LoyaltyOfferType.OFFER, LoyaltyOfferType.TICKET -> {
                val buyView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.view_loyalty_offer_details_buy, null, false)
                val buyButton = buyView.findViewById<MaterialButton>(R.id.buttonBuy) ?: throw NullPointerException("Missing required view with ID: " + buyView.resources.getResourceName(R.id.buttonBuy))
                buyView.findViewById<LinearLayout>(R.id.llBonusAmount) ?: throw NullPointerException("Missing required view with ID: " + buyView.resources.getResourceName(R.id.llBonusAmount))
                val layout = buyView as ConstraintLayout
                val bonusAmountText = buyView.findViewById<TextView>(R.id.textViewBuyBonusAmount) ?: throw NullPointerException("Missing required view with ID: " + buyView.resources.getResourceName(R.id.textViewBuyBonusAmount))
                val newBonusAmountText = buyView.findViewById<TextView>(R.id.textViewBuyBonusAmountNew) ?: throw NullPointerException("Missing required view with ID: " + buyView.resources.getResourceName(R.id.textViewBuyBonusAmountNew))
                val oldBonusAmountText = buyView.findViewById<TextView>(R.id.textViewBuyBonusAmountOld) ?: throw NullPointerException("Missing required view with ID: " + buyView.resources.getResourceName(R.id.textViewBuyBonusAmountOld))
                val buyTitleText = buyView.findViewById<TextView>(R.id.textViewBuyTitle) ?: throw NullPointerException("Missing required view with ID: " + buyView.resources.getResourceName(R.id.textViewBuyTitle))
                val buttonContext = fragment.requireContext()
                val buttonTitleRes = when (state.offerDetails.type) {
                    LoyaltyOfferType.PROMOCODE -> R.string.fragment_offer_details_button_promocode_title
                    LoyaltyOfferType.TICKET -> R.string.fragment_offer_details_button_ticket_title
                    else -> R.string.fragment_offer_details_button_offer_title
                }
                buyButton.text = buttonContext.getString(buttonTitleRes)
                setOnClick(buyButton, BuyOfferViewClickAction(fragment))
                val titleContext = fragment.requireContext()
                val buyTitleRes = when (state.offerDetails.type) {
                    LoyaltyOfferType.PROMOCODE -> R.string.fragment_offer_details_buy_promocode_title
                    LoyaltyOfferType.TICKET -> R.string.fragment_offer_details_buy_ticket_title
                    else -> R.string.fragment_offer_details_buy_offer_title
                }
                buyTitleText.text = titleContext.getString(buyTitleRes)
                // A positive old price switches to the discount view. For example, an old price of
                // 150 and a price of 100 show the struck-out old amount and the new amount. An old
                // price of 0 or less shows only the single amount.
                val bonusAmountVisibility = if (state.offerDetails.oldPriceByBonus <= 0.0) 0 else 8
                bonusAmountText.visibility = bonusAmountVisibility
                val newBonusAmountVisibility = if (state.offerDetails.oldPriceByBonus > 0.0) 0 else 8
                newBonusAmountText.visibility = newBonusAmountVisibility
                val oldBonusAmountVisibility = if (state.offerDetails.oldPriceByBonus > 0.0) 0 else 8
                oldBonusAmountText.visibility = oldBonusAmountVisibility
                if (state.offerDetails.oldPriceByBonus > 0.0) {
                    // toInt truncates toward zero, so a price of 99.9 is shown as 99, and that
                    // truncated value also picks the plural form.
                    val price = state.offerDetails.priceByBonus.toInt()
                    val oldPrice = state.offerDetails.oldPriceByBonus.toInt()
                    // strike through the old price
                    oldBonusAmountText.paintFlags = oldBonusAmountText.paintFlags or 16
                    val resources = fragment.resources
                    // The count is passed twice: first to choose the plural form and then as the
                    // format argument that fills the text.
                    oldBonusAmountText.text = resources.getQuantityString(R.plurals.fragment_offer_details_bonus_amount, oldPrice, oldPrice)
                    val resources1 = fragment.resources
                    newBonusAmountText.text = resources1.getQuantityString(R.plurals.fragment_offer_details_bonus_amount, price, price)
                } else {
                    val price = state.offerDetails.priceByBonus.toInt()
                    val resources = fragment.resources
                    bonusAmountText.text = resources.getQuantityString(R.plurals.fragment_offer_details_bonus_amount, price, price)
                }
                layout
            }
            LoyaltyOfferType.FREE_LINK -> {
                val freeLinkView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.view_loyalty_offer_details_free_link, null, false)
                val button = freeLinkView.findViewById<MaterialButton>(R.id.buttonContinue) ?: throw NullPointerException("Missing required view with ID: " + freeLinkView.resources.getResourceName(R.id.buttonContinue))
                val layout = freeLinkView as ConstraintLayout
                // The click action captures the state from this emission, so it sees this data
                // even if a later emission replaces the view.
                setOnClick(button, FreeLinkClickAction(fragment, state))
                layout
            }
            else -> ViewStub(fragment.requireContext())
        }
            // The action view joins the container with the default layout params the container
            // supplies.
            actionContainer.addView(actionView)
        }
    }
}
}
