/*
 * Binds an account settings screen whose body is three card blocks plus a toolbar. bind first
 * finds each block's root under the screen root, then looks up that block's inner views only
 * inside that root, wraps them in a nested DeleteCard, LoyaltyCard or NameCard, and passes the
 * three wrappers and the toolbar to the constructor. Because inner lookups are scoped to their
 * block, two blocks could reuse an inner id without clashing. Two fields hold second references to
 * the same wrappers.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_account_settings that have an id, as the screens read them: the
 * toolbar and the three cards (name, loyalty, delete), each an included block.
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DeleteCard includeDeleteAccountCard;

    public final LoyaltyCard includeLoyaltyCard;

    public final NameCard includeNameCard;

    /** The loyalty card under the name AccountSettingsStateCollector reads it by. */
    public final LoyaltyCard loyaltyCard;

    /** The name card under the name AccountSettingsStateCollector reads it by. */
    public final NameCard nameCard;

    public final MaterialToolbar toolbar;

    public FragmentAccountSettingsBinding(LinearLayout rootView, DeleteCard includeDeleteAccountCard, LoyaltyCard includeLoyaltyCard, NameCard includeNameCard, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.includeDeleteAccountCard = includeDeleteAccountCard;
        this.includeLoyaltyCard = includeLoyaltyCard;
        this.includeNameCard = includeNameCard;
        // loyaltyCard and includeLoyaltyCard, like nameCard and includeNameCard, point to one
        // object, so reading either name gives the same views.
        this.loyaltyCard = includeLoyaltyCard;
        this.nameCard = includeNameCard;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The delete-account card. */
    public static final class DeleteCard implements ViewBinding {
        /**
         * Set from the view found by includeDeleteAccountCard; card is searched only inside it.
         */
        private final LinearLayout rootView;

        public final MaterialCardView card;

        public DeleteCard(LinearLayout rootView, MaterialCardView card) {
            this.rootView = rootView;
            this.card = card;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The loyalty programme card with its connect switch. */
    public static final class LoyaltyCard implements ViewBinding {
        /**
         * Unlike the other two blocks, the loyalty block's root is itself a MaterialCardView and
         * is public, so it can be read directly as well as through getRoot.
         */
        public final MaterialCardView rootView;

        public final YasnoSwitchToggle switchYasnolov;

        public final YasnoSwitchToggle loyaltySwitch;

        public final TextView subtitle;

        public LoyaltyCard(MaterialCardView rootView, YasnoSwitchToggle switchYasnolov, TextView subtitle) {
            this.rootView = rootView;
            this.switchYasnolov = switchYasnolov;
            // loyaltySwitch is the same toggle as switchYasnolov, kept under a second name.
            this.loyaltySwitch = switchYasnolov;
            this.subtitle = subtitle;
        }

        @Override
        public MaterialCardView getRoot() {
            return rootView;
        }
    }

    /** The account name card with its edit button. */
    public static final class NameCard implements ViewBinding {
        private final LinearLayout rootView;

        public final ImageView imageViewEditAccountName;

        /**
         * Filled from the view with id textViewAccountName, so the field name and the id differ;
         * renaming the id changes only the lookup in bind.
         */
        public final TextView title;

        public NameCard(LinearLayout rootView, ImageView imageViewEditAccountName, TextView title) {
            this.rootView = rootView;
            this.imageViewEditAccountName = imageViewEditAccountName;
            this.title = title;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAccountSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.includeDeleteAccountCard;
            LinearLayout includeDeleteAccountCard = ViewBindings.findChildViewById(rootView, id);
            if (includeDeleteAccountCard == null) {
                break missingId;
            }

            id = R.id.card;
            // Searches inside the delete block's root, not the screen root, so this card must sit
            // under includeDeleteAccountCard; a view with id card elsewhere on the screen is not
            // found.
            MaterialCardView card = ViewBindings.findChildViewById(includeDeleteAccountCard, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.includeLoyaltyCard;
            // This block root is found as a MaterialCardView while the other two are found as
            // LinearLayout; a different root type for this block in the layout makes this
            // assignment fail with a ClassCastException.
            MaterialCardView includeLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
            if (includeLoyaltyCard == null) {
                break missingId;
            }

            id = R.id.switchYasnolov;
            YasnoSwitchToggle switchYasnolov = ViewBindings.findChildViewById(includeLoyaltyCard, id);
            if (switchYasnolov == null) {
                break missingId;
            }

            id = R.id.textViewLoyaltySubtitle;
            // The view with id textViewLoyaltySubtitle becomes the subtitle field of LoyaltyCard.
            TextView loyaltySubtitle = ViewBindings.findChildViewById(includeLoyaltyCard, id);
            if (loyaltySubtitle == null) {
                break missingId;
            }

            id = R.id.includeNameCard;
            LinearLayout includeNameCard = ViewBindings.findChildViewById(rootView, id);
            if (includeNameCard == null) {
                break missingId;
            }

            id = R.id.imageViewEditAccountName;
            ImageView imageViewEditAccountName = ViewBindings.findChildViewById(includeNameCard, id);
            if (imageViewEditAccountName == null) {
                break missingId;
            }

            id = R.id.textViewAccountName;
            TextView accountName = ViewBindings.findChildViewById(includeNameCard, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The wrappers are built only after all nine lookups succeed, so no partly filled
            // block is ever exposed; the root cast comes last.
            return new FragmentAccountSettingsBinding((LinearLayout) rootView,
                    new DeleteCard(includeDeleteAccountCard, card),
                    new LoyaltyCard(includeLoyaltyCard, switchYasnolov, loyaltySubtitle),
                    new NameCard(includeNameCard, imageViewEditAccountName, accountName), toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
