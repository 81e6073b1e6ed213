/*
 * Binds the payment-result screen's inflated layout to typed fields. These cover an app bar with
 * its title and toolbar, a results block with title and subtitle, and an invoices card with a
 * count, two icons and a RecyclerView. They also cover promotion and auto-payment banner cards,
 * success buttons and failure buttons. bind resolves the twenty-two ids beneath the root one by
 * one and either returns a binding with every field non-null or throws a NullPointerException
 * naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_energy_payments_result that have an id, as the screens read them.
 */
public final class FragmentEnergyPaymentsResultBinding implements ViewBinding {
    /**
     * The root bind was given, held as LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Every field is final and non-null when built through bind; success and failure views are
     * bound together, and this class sets no visibility, so choosing which outcome shows is done
     * by the code that holds the binding.
     */
    public final AppBarLayout appbar;
    /**
     * The only field whose id name differs from the field name: it is looked up as
     * R.id.text_toolbar_title, so renaming that id means changing the lookup in bind, not this
     * field.
     */
    public final TextView textToolbarTitle;
    public final MaterialToolbar toolbar;
    public final LinearLayout linearLayoutResults;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;
    /**
     * The invoices card and the count, two icons and RecyclerView after it are all looked up from
     * the root, so the binding does not check that they sit inside the card.
     */
    public final MaterialCardView cardViewSuccessInvoicesList;
    public final TextView textViewInvoicesCount;
    public final ImageView imageViewInvoicesArrow;
    public final ImageView imageViewExpandIcon;
    /**
     * Bound without an adapter or layout manager; this class sets neither.
     */
    public final RecyclerView recyclerViewInvoices;
    public final MaterialCardView cardViewPromotionBanner;
    public final TextView textViewPromotionBanner;
    public final MaterialCardView cardViewAutoPaymentBanner;
    public final MaterialButton buttonAutoPayment;
    public final LinearLayout linearLayoutFooterSuccess;
    public final MaterialButton buttonShareReceipt;
    public final MaterialButton buttonSuccessBackToHome;
    /**
     * A second back-to-home button with its own id, a separate field from buttonSuccessBackToHome.
     */
    public final MaterialButton buttonSuccessBackToHomeAdditional;
    public final LinearLayout linearLayoutFailureButtons;
    public final MaterialButton buttonFailureBackToPayment;
    public final MaterialButton buttonFailureSupport;

    /**
     * Twenty-three parameters in one fixed order matching the call in bind; many are
     * MaterialButton or TextView, so a swapped pair would compile yet wire the wrong view.
     */
    public FragmentEnergyPaymentsResultBinding(LinearLayout rootView, AppBarLayout appbar, TextView textToolbarTitle, MaterialToolbar toolbar, LinearLayout linearLayoutResults, TextView textViewTitle, TextView textViewSubtitle, MaterialCardView cardViewSuccessInvoicesList, TextView textViewInvoicesCount, ImageView imageViewInvoicesArrow, ImageView imageViewExpandIcon, RecyclerView recyclerViewInvoices, MaterialCardView cardViewPromotionBanner, TextView textViewPromotionBanner, MaterialCardView cardViewAutoPaymentBanner, MaterialButton buttonAutoPayment, LinearLayout linearLayoutFooterSuccess, MaterialButton buttonShareReceipt, MaterialButton buttonSuccessBackToHome, MaterialButton buttonSuccessBackToHomeAdditional, LinearLayout linearLayoutFailureButtons, MaterialButton buttonFailureBackToPayment, MaterialButton buttonFailureSupport) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
        this.linearLayoutResults = linearLayoutResults;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.cardViewSuccessInvoicesList = cardViewSuccessInvoicesList;
        this.textViewInvoicesCount = textViewInvoicesCount;
        this.imageViewInvoicesArrow = imageViewInvoicesArrow;
        this.imageViewExpandIcon = imageViewExpandIcon;
        this.recyclerViewInvoices = recyclerViewInvoices;
        this.cardViewPromotionBanner = cardViewPromotionBanner;
        this.textViewPromotionBanner = textViewPromotionBanner;
        this.cardViewAutoPaymentBanner = cardViewAutoPaymentBanner;
        this.buttonAutoPayment = buttonAutoPayment;
        this.linearLayoutFooterSuccess = linearLayoutFooterSuccess;
        this.buttonShareReceipt = buttonShareReceipt;
        this.buttonSuccessBackToHome = buttonSuccessBackToHome;
        this.buttonSuccessBackToHomeAdditional = buttonSuccessBackToHomeAdditional;
        this.linearLayoutFailureButtons = linearLayoutFailureButtons;
        this.buttonFailureBackToPayment = buttonFailureBackToPayment;
        this.buttonFailureSupport = buttonFailureSupport;
    }

    /**
     * Returns the same object bind received, not a copy.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentEnergyPaymentsResultBinding bind(View rootView) {
        // Holds the id of the step in progress; it is assigned before each search so a break
        // leaves it naming the view not found.
        int id;
        // Any break here skips the return and lands on the error lines after the block, which has
        // no other exit because it ends by returning.
        missingId: {
            id = R.id.appbar;
            // findChildViewById returns null when no view beneath rootView has this id; the
            // generic result is checked against AppBarLayout on assignment, so a view of another
            // class under this id throws ClassCastException instead of breaking.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // Snake-case id, unlike the rest, so a missing view here is reported with a name
            // ending in id/text_toolbar_title.
            id = R.id.text_toolbar_title;
            TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linearLayoutResults;
            LinearLayout linearLayoutResults = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutResults == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle;
            TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            // Example: if only the invoices card is absent, six lookups have passed and id holds
            // R.id.cardViewSuccessInvoicesList when the break runs.
            id = R.id.cardViewSuccessInvoicesList;
            MaterialCardView cardViewSuccessInvoicesList = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSuccessInvoicesList == null) {
                break missingId;
            }

            id = R.id.textViewInvoicesCount;
            TextView textViewInvoicesCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewInvoicesCount == null) {
                break missingId;
            }

            id = R.id.imageViewInvoicesArrow;
            ImageView imageViewInvoicesArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInvoicesArrow == null) {
                break missingId;
            }

            id = R.id.imageViewExpandIcon;
            ImageView imageViewExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExpandIcon == null) {
                break missingId;
            }

            id = R.id.recyclerViewInvoices;
            // Checked against RecyclerView on assignment; a view of another class under this id
            // raises ClassCastException rather than the missing-view error.
            RecyclerView recyclerViewInvoices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInvoices == null) {
                break missingId;
            }

            id = R.id.cardViewPromotionBanner;
            MaterialCardView cardViewPromotionBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPromotionBanner == null) {
                break missingId;
            }

            id = R.id.textViewPromotionBanner;
            TextView textViewPromotionBanner = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromotionBanner == null) {
                break missingId;
            }

            id = R.id.cardViewAutoPaymentBanner;
            MaterialCardView cardViewAutoPaymentBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAutoPaymentBanner == null) {
                break missingId;
            }

            id = R.id.buttonAutoPayment;
            MaterialButton buttonAutoPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonAutoPayment == null) {
                break missingId;
            }

            id = R.id.linearLayoutFooterSuccess;
            LinearLayout linearLayoutFooterSuccess = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFooterSuccess == null) {
                break missingId;
            }

            id = R.id.buttonShareReceipt;
            MaterialButton buttonShareReceipt = ViewBindings.findChildViewById(rootView, id);
            if (buttonShareReceipt == null) {
                break missingId;
            }

            id = R.id.buttonSuccessBackToHome;
            MaterialButton buttonSuccessBackToHome = ViewBindings.findChildViewById(rootView, id);
            if (buttonSuccessBackToHome == null) {
                break missingId;
            }

            // Looked up separately from buttonSuccessBackToHome, so the layout must give both
            // buttons an id for bind to succeed.
            id = R.id.buttonSuccessBackToHomeAdditional;
            MaterialButton buttonSuccessBackToHomeAdditional = ViewBindings.findChildViewById(rootView, id);
            if (buttonSuccessBackToHomeAdditional == null) {
                break missingId;
            }

            id = R.id.linearLayoutFailureButtons;
            LinearLayout linearLayoutFailureButtons = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFailureButtons == null) {
                break missingId;
            }

            id = R.id.buttonFailureBackToPayment;
            MaterialButton buttonFailureBackToPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonFailureBackToPayment == null) {
                break missingId;
            }

            // Last lookup; a missing failure-support button is reported only after all twenty-one
            // earlier views were found.
            id = R.id.buttonFailureSupport;
            MaterialButton buttonFailureSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonFailureSupport == null) {
                break missingId;
            }

            // Reached only with all twenty-two views found; the root is cast to LinearLayout here,
            // so a root of another class fails with ClassCastException after the searches.
            return new FragmentEnergyPaymentsResultBinding((LinearLayout) rootView, appbar, textToolbarTitle, toolbar, linearLayoutResults, textViewTitle, textViewSubtitle, cardViewSuccessInvoicesList, textViewInvoicesCount, imageViewInvoicesArrow, imageViewExpandIcon, recyclerViewInvoices, cardViewPromotionBanner, textViewPromotionBanner, cardViewAutoPaymentBanner, buttonAutoPayment, linearLayoutFooterSuccess, buttonShareReceipt, buttonSuccessBackToHome, buttonSuccessBackToHomeAdditional, linearLayoutFailureButtons, buttonFailureBackToPayment, buttonFailureSupport);
        }
        // Converts the id kept from the failing step into its package:type/entry name.
        String missingName = rootView.getResources().getResourceName(id);
        // Appends that name to a fixed prefix and throws, so no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
