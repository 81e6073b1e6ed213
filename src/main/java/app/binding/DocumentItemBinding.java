/*
 * Binds one of several list-row layouts into a single holder whose seven generic View fields take
 * whichever views that layout has, with the int kind recording which constructor filled them. The
 * two static inflate methods build rows from layout resources: they inflate, look up each required
 * child by id in a fixed order, and throw with the name of the first id not found. The other
 * constructors take views the caller already resolved. The typed root getters only cast rootView,
 * so callers must pick the getter that matches the bound layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.total.YasnoTotalLineStatisticView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DocumentItemBinding implements ViewBinding {
    public final View buttonView;
    public final View actionView;
    public final View rootView;
    public final View statusView;
    public final ImageView iconView;
    public final TextView nameView;
    public final View progressView;
    // Identifies which layout variant the views were bound from
    public final int kind;

    /** The payment card row's views (set by the card constructor only). */
    public View chipAutoPayment;
    public ImageView imageCard;
    public ImageView menuImage;
    public TextView textSubtitle;
    public TextView textTitle;

    /**
     * Takes a statistic line view as buttonView and sets kind 8; the card-row fields stay null.
     */
    public DocumentItemBinding(View rootView, ImageView iconView, YasnoTotalLineStatisticView buttonView, TextView nameView, TextView statusView, TextView actionView, TextView progressView) {
        this.kind = 8;
        this.rootView = rootView;
        this.iconView = iconView;
        this.buttonView = buttonView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.progressView = progressView;
    }

    /**
     * Inflates a payment history row (R.layout.item_payment_history): its status icon, amount, date,
     * auto-payment chip and divider, as the kind-4 constructor takes them.
     */
    public static DocumentItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root afterwards keeps the returned view
        // the row itself, not the parent; a null parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_payment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id of the lookup just made, so when a lookup returns null the
        // exception names that view; the order is chip, icon, status icon, amount, date, divider.
        int id = R.id.paymentHistoryAutoPayment;
        Chip chip = (Chip) ViewBindings.findChildViewById(root, id);
        if (chip != null) {
            id = R.id.paymentHistoryIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                id = R.id.paymentHistoryStatusIcon;
                ImageView status = (ImageView) ViewBindings.findChildViewById(root, id);
                if (status != null) {
                    id = R.id.paymentHistoryAmount;
                    TextView amount = (TextView) ViewBindings.findChildViewById(root, id);
                    if (amount != null) {
                        id = R.id.paymentHistoryDate;
                        TextView date = (TextView) ViewBindings.findChildViewById(root, id);
                        if (date != null) {
                            id = R.id.paymentHistoryDivider;
                            View divider = ViewBindings.findChildViewById(root, id);
                            if (divider != null) {
                                // The Chip argument selects the constructor that sets kind 6: chip
                                // becomes buttonView, icon iconView, status icon progressView,
                                // amount nameView, date statusView and divider actionView. The
                                // cast throws ClassCastException if the layout's root is not a
                                // LinearLayout.
                                return new DocumentItemBinding((LinearLayout) root, chip, icon, status, amount, date, divider);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null; getResourceName turns the saved id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static DocumentItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Inflated with attachToRoot false: the RecyclerView supplies layout params only and the
        // row is not added to it here.
        View root = inflater.inflate(R.layout.item_document_download, parent, false);
        int id = R.id.button;
        FrameLayout button = (FrameLayout) ViewBindings.findChildViewById(root, id);

        if (button != null) {
            // The root is cast before the remaining lookups, so a root that is not a CardView
            // fails with ClassCastException rather than the missing-view message.
            CardView rootView = (CardView) root;
            id = R.id.documentIconImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);

            if (imageView != null) {
                id = R.id.documentNameTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, id);

                if (textView != null) {
                    id = R.id.downloadOrOpenButtonImageView;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);

                    if (imageView2 != null) {
                        id = R.id.downloadProgressBar;
                        CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);

                        if (progressBar != null) {
                            // Resolves to the kind-1 constructor: the root is passed both as
                            // rootView and as actionView, the open/download image goes to
                            // progressView and the progress indicator to statusView.
                            return new DocumentItemBinding((CardView) root, button, rootView, imageView, textView, imageView2, progressBar);
                        }
                    }
                }
            }
        }

        // Same failure path as the other inflate: the message names the first id whose lookup
        // returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the caller's kind instead of a fixed one and, alone among the constructors, also
     * fills the five card-row fields, each aliasing one of the generic fields so both names reach
     * the same view.
     */
    public DocumentItemBinding(MaterialCardView rootView, MaterialCardView button, View linearLayout, ImageView loadProgrammImage, ImageView statusImage, TextView titleView, TextView subtitleView, int kind) {
        this.rootView = rootView;
        this.buttonView = button;
        this.actionView = linearLayout;
        this.iconView = loadProgrammImage;
        this.progressView = statusImage;
        this.nameView = titleView;
        this.statusView = subtitleView;
        this.kind = kind;
        // The payment card row (R.layout.item_payment_card) reads its views by their ids.
        this.chipAutoPayment = linearLayout;
        this.imageCard = loadProgrammImage;
        this.menuImage = statusImage;
        // PaymentCardsListAdapter passes the textSubtitle view as titleView and the textTitle view
        // as subtitleView, so each field holds the view of its own id.
        this.textSubtitle = titleView;
        this.textTitle = subtitleView;
    }

    /**
     * Row given as two inner LinearLayouts plus an icon, a progress image and two texts; sets kind
     * 0.
     */
    public DocumentItemBinding(LinearLayout rootView, ImageView iconView, ImageView progressView, LinearLayout buttonView, LinearLayout actionView, TextView nameView, TextView statusView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.progressView = progressView;
        this.buttonView = buttonView;
        this.actionView = actionView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.kind = 0;
    }

    /**
     * The Chip-typed second parameter is what makes the payment history inflate resolve here; sets
     * kind 6.
     */
    public DocumentItemBinding(LinearLayout rootView, Chip buttonView, ImageView iconView, ImageView progressView, TextView nameView, TextView statusView, View actionView) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.progressView = progressView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.kind = 6;
    }

    /**
     * Used by the document download inflate; sets kind 1. actionView is typed CardView because
     * that caller passes the root a second time.
     */
    public DocumentItemBinding(CardView rootView, FrameLayout buttonView, CardView actionView, ImageView iconView, TextView nameView, ImageView progressView, CircularProgressIndicator statusView) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.progressView = progressView;
        this.statusView = statusView;
        this.kind = 1;
    }

    /**
     * Root and statusView are both ConstraintLayouts and the progress indicator goes in
     * actionView; sets kind 2.
     */
    public DocumentItemBinding(ConstraintLayout rootView, FrameLayout buttonView, ImageView iconView, TextView nameView, ImageView progressView, CircularProgressIndicator actionView, ConstraintLayout statusView) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.progressView = progressView;
        this.actionView = actionView;
        this.statusView = statusView;
        this.kind = 2;
    }

    /**
     * Same shape as a ConstraintLayout row, but kind comes from the caller, so its value is
     * whatever the call site passes.
     */
    public DocumentItemBinding(ConstraintLayout rootView, ImageView iconView, FrameLayout buttonView, ImageView progressView, TextView nameView, TextView statusView, View actionView, int kind) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.buttonView = buttonView;
        this.progressView = progressView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.kind = kind;
    }

    /**
     * Both switch branches do the same cast, so the result depends only on rootView's runtime
     * type; a row whose root is a LinearLayout or CardView throws ClassCastException here.
     */
    public final ConstraintLayout getConstraintLayout() {
        int kind = this.kind;
        View rootView = this.rootView;

        switch (kind) {
            case 3:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * kind is read but does not change the outcome; kinds 0 and 6 receive LinearLayout roots, so
     * those rows pass the cast.
     */
    public final LinearLayout getLinearLayout() {
        int kind = this.kind;
        View rootView = this.rootView;

        switch (kind) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Succeeds only if rootView is a MaterialCardView at runtime; the card-row constructor is the
     * only one whose root parameter requires that type.
     */
    public final MaterialCardView getMaterialCardView() {
        int kind = this.kind;
        View rootView = this.rootView;

        switch (kind) {
            case 4:
                return (MaterialCardView) rootView;
            default:
                return (MaterialCardView) rootView;
        }
    }

    /**
     * Returns the untyped root, which works for every kind without a cast.
     */
    public View getRoot() {
        return rootView;
    }
}
