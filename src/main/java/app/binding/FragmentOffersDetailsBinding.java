/*
 * Turns an inflated offer-details layout into one object of typed view references. bind checks
 * each required view in turn and builds the nested binding for the viewOffer child, and only then
 * calls the private constructor. Every field is final and set once, so the object is a fixed
 * snapshot of the views in that tree. A missing view ends binding with a NullPointerException
 * naming its resource, and a root that is not a LinearLayout fails the final cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_offers_details that the screen reads.
 */
public final class FragmentOffersDetailsBinding implements ViewBinding {
    /**
     * Kept as LinearLayout so getRoot can return that type; it is the same view bind received.
     */
    private final LinearLayout rootView;
    public final TextView textToolbarTitle;
    public final Toolbar toolbar;
    public final TextView textViewExpandedContent;
    /**
     * A nested binding rather than a view: it exposes the child views under the view with id
     * viewOffer, as built by that class's own bind.
     */
    public final ItemLoyaltyOfferDetailsBinding viewOffer;
    public final LinearLayout conditionsContainer;
    public final TextView collapsedTitle;
    /**
     * Held as a plain View, so bind checks that it is present but not its class; the same holds
     * for viewDivider.
     */
    public final View descriptionContainer;
    public final TextView detailsText;
    public final View viewDivider;
    public final TextView partnerInfoText;
    public final LinearLayout actionContainer;

    /**
     * Private, so only bind creates instances; it stores its arguments unchecked because bind has
     * already rejected nulls.
     */
    private FragmentOffersDetailsBinding(LinearLayout rootView, TextView textToolbarTitle, Toolbar toolbar, TextView textViewExpandedContent, ItemLoyaltyOfferDetailsBinding viewOffer, LinearLayout conditionsContainer, TextView collapsedTitle, View descriptionContainer, TextView detailsText, View viewDivider, TextView partnerInfoText, LinearLayout actionContainer) {
        this.rootView = rootView;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
        this.textViewExpandedContent = textViewExpandedContent;
        this.viewOffer = viewOffer;
        this.conditionsContainer = conditionsContainer;
        this.collapsedTitle = collapsedTitle;
        this.descriptionContainer = descriptionContainer;
        this.detailsText = detailsText;
        this.viewDivider = viewDivider;
        this.partnerInfoText = partnerInfoText;
        this.actionContainer = actionContainer;
    }

    /**
     * Returns the root with its narrower LinearLayout type, which the ViewBinding interface
     * allows.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentOffersDetailsBinding bind(View rootView) {
        // Updated before every lookup, so when a break leaves the block it holds the id that came
        // back null.
        int id;
        // Example: with the toolbar absent, the break fires after id was set to R.id.toolbar, the
        // constructor is skipped, and the message below names that resource.
        missingId: {
            id = R.id.text_toolbar_title;
            TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.textViewExpandedContent;
            TextView textViewExpandedContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpandedContent == null) {
                break missingId;
            }
            id = R.id.viewOffer;
            // Found first as a plain View, because the nested binding needs its root before it can
            // look up anything inside it.
            View viewOfferRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewOfferRoot == null) {
                break missingId;
            }
            // Runs the nested binding's own lookups at this point, so the lookups after it start
            // only once that call returns.
            ItemLoyaltyOfferDetailsBinding viewOffer = ItemLoyaltyOfferDetailsBinding.bind(viewOfferRoot);
            id = R.id.conditionsContainer;
            LinearLayout conditionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (conditionsContainer == null) {
                break missingId;
            }
            id = R.id.collapsedTitle;
            TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
            if (collapsedTitle == null) {
                break missingId;
            }
            id = R.id.descriptionContainer;
            View descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }
            id = R.id.detailsText;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }
            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }
            id = R.id.partnerInfoText;
            TextView partnerInfoText = ViewBindings.findChildViewById(rootView, id);
            if (partnerInfoText == null) {
                break missingId;
            }
            id = R.id.actionContainer;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            // The cast runs only after all eleven lookups pass, so a root of the wrong type shows
            // up as a ClassCastException, not as a missing view.
            return new FragmentOffersDetailsBinding((LinearLayout) rootView, textToolbarTitle, toolbar, textViewExpandedContent, viewOffer, conditionsContainer, collapsedTitle, descriptionContainer, detailsText, viewDivider, partnerInfoText, actionContainer);
        }
        // Reached only through a break; getResourceName gives the package:type/name form of the
        // missing id for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
