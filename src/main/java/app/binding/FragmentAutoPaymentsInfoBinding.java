/*
 * Binds the auto-payment info screen's inflated layout to typed fields, so screen code reaches the
 * toolbar, the error block, the two chips, the account, charge and card texts, and the firstAction
 * and secondAction rows without doing its own id lookups. bind is the route from a root view to an
 * instance: it resolves each id beneath the root. Either every field comes back non-null, or the
 * constructor is never called and a NullPointerException names the first id not found. getRoot
 * then hands back the same root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payments_info that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentsInfoBinding implements ViewBinding {
    /**
     * The root view bind was given, stored as a LinearLayout; bind casts it only after every
     * lookup has passed, so a root of another class fails with ClassCastException at that point
     * rather than with the missing-view error.
     */
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once by the constructor; when the object comes from bind
     * none is null, so callers may use them without checks.
     */
    public final MaterialToolbar toolbar;
    public final LinearLayout errorAutoPaymentLayout;
    public final TextView errorSubTitle;
    public final MaterialButton buttonErrorAction;
    /**
     * chipActive and chipInactive are two separate views; this class sets neither one's checked or
     * visible state.
     */
    public final Chip chipActive;
    public final Chip chipInactive;
    public final TextView textNameAccount;
    public final TextView textAddressAccount;
    public final TextView textAccountNumber;
    public final TextView textChargeType;
    public final TextView textChargeDay;
    public final TextView textChargeDaySubtitle;
    public final TextView cardInfoHeader;
    public final ImageView imageCardView;
    public final TextView textCardNumber;
    /**
     * firstAction is bound as a container, while imageFirstAction and textFirstAction are found
     * beneath the root directly, not inside it, so the binding does not check that they are its
     * children.
     */
    public final LinearLayout firstAction;
    public final ImageView imageFirstAction;
    public final TextView textFirstAction;
    /**
     * secondAction is bound only as a container, with no image or text field of its own here.
     */
    public final LinearLayout secondAction;

    /**
     * Stores the views as given with no null checks; the argument order must match the call in
     * bind, since many parameters are TextView and a swapped pair would compile yet wire the wrong
     * view.
     */
    public FragmentAutoPaymentsInfoBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout errorAutoPaymentLayout, TextView errorSubTitle, MaterialButton buttonErrorAction, Chip chipActive, Chip chipInactive, TextView textNameAccount, TextView textAddressAccount, TextView textAccountNumber, TextView textChargeType, TextView textChargeDay, TextView textChargeDaySubtitle, TextView cardInfoHeader, ImageView imageCardView, TextView textCardNumber, LinearLayout firstAction, ImageView imageFirstAction, TextView textFirstAction, LinearLayout secondAction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.errorAutoPaymentLayout = errorAutoPaymentLayout;
        this.errorSubTitle = errorSubTitle;
        this.buttonErrorAction = buttonErrorAction;
        this.chipActive = chipActive;
        this.chipInactive = chipInactive;
        this.textNameAccount = textNameAccount;
        this.textAddressAccount = textAddressAccount;
        this.textAccountNumber = textAccountNumber;
        this.textChargeType = textChargeType;
        this.textChargeDay = textChargeDay;
        this.textChargeDaySubtitle = textChargeDaySubtitle;
        this.cardInfoHeader = cardInfoHeader;
        this.imageCardView = imageCardView;
        this.textCardNumber = textCardNumber;
        this.firstAction = firstAction;
        this.imageFirstAction = imageFirstAction;
        this.textFirstAction = textFirstAction;
        this.secondAction = secondAction;
    }

    /**
     * Returns the same object that bind received, not a copy.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAutoPaymentsInfoBinding bind(View rootView) {
        // Holds the id of the lookup in progress; each step assigns it before searching, so when a
        // step breaks out it still names the view that was not found.
        int id;
        // Any break from this labelled block skips the return and lands on the error lines after
        // it; the block has no other way out, since it ends by returning.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id; its generic result is checked against MaterialToolbar on assignment, so a
            // view of another class under this id throws ClassCastException instead of breaking.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.errorAutoPaymentLayout;
            LinearLayout errorAutoPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorAutoPaymentLayout == null) {
                break missingId;
            }

            id = R.id.errorSubTitle;
            TextView errorSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorSubTitle == null) {
                break missingId;
            }

            id = R.id.buttonErrorAction;
            MaterialButton buttonErrorAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonErrorAction == null) {
                break missingId;
            }

            id = R.id.chipActive;
            Chip chipActive = ViewBindings.findChildViewById(rootView, id);
            if (chipActive == null) {
                break missingId;
            }

            // Example: if only chipInactive is absent, the five lookups above pass, id holds
            // R.id.chipInactive, and the break carries that value to the throw.
            id = R.id.chipInactive;
            Chip chipInactive = ViewBindings.findChildViewById(rootView, id);
            if (chipInactive == null) {
                break missingId;
            }

            id = R.id.textNameAccount;
            TextView textNameAccount = ViewBindings.findChildViewById(rootView, id);
            if (textNameAccount == null) {
                break missingId;
            }

            id = R.id.textAddressAccount;
            TextView textAddressAccount = ViewBindings.findChildViewById(rootView, id);
            if (textAddressAccount == null) {
                break missingId;
            }

            id = R.id.textAccountNumber;
            TextView textAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (textAccountNumber == null) {
                break missingId;
            }

            id = R.id.textChargeType;
            TextView textChargeType = ViewBindings.findChildViewById(rootView, id);
            if (textChargeType == null) {
                break missingId;
            }

            id = R.id.textChargeDay;
            TextView textChargeDay = ViewBindings.findChildViewById(rootView, id);
            if (textChargeDay == null) {
                break missingId;
            }

            id = R.id.textChargeDaySubtitle;
            TextView textChargeDaySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textChargeDaySubtitle == null) {
                break missingId;
            }

            id = R.id.cardInfoHeader;
            TextView cardInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoHeader == null) {
                break missingId;
            }

            id = R.id.imageCardView;
            ImageView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            id = R.id.textCardNumber;
            TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCardNumber == null) {
                break missingId;
            }

            id = R.id.firstAction;
            LinearLayout firstAction = ViewBindings.findChildViewById(rootView, id);
            if (firstAction == null) {
                break missingId;
            }

            id = R.id.imageFirstAction;
            ImageView imageFirstAction = ViewBindings.findChildViewById(rootView, id);
            if (imageFirstAction == null) {
                break missingId;
            }

            id = R.id.textFirstAction;
            TextView textFirstAction = ViewBindings.findChildViewById(rootView, id);
            if (textFirstAction == null) {
                break missingId;
            }

            id = R.id.secondAction;
            LinearLayout secondAction = ViewBindings.findChildViewById(rootView, id);
            if (secondAction == null) {
                break missingId;
            }

            // Reached only once all nineteen lookups have returned a view.
            return new FragmentAutoPaymentsInfoBinding((LinearLayout) rootView, toolbar, errorAutoPaymentLayout, errorSubTitle, buttonErrorAction, chipActive, chipInactive, textNameAccount, textAddressAccount, textAccountNumber, textChargeType, textChargeDay, textChargeDaySubtitle, cardInfoHeader, imageCardView, textCardNumber, firstAction, imageFirstAction, textFirstAction, secondAction);
        }
        // getResourceName turns the kept id into its package:type/entry name, so a missing
        // chipInactive is reported with a name ending in id/chipInactive.
        String missingName = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a half-filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
