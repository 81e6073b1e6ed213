/*
 * Gives the loyalty screen typed references to its views, so its code needs no lookups of its own.
 * The constructor is private, so bind is the only way to get an instance. bind finds the seventeen
 * views under the given root one at a time, then either passes all of them to the constructor or
 * throws. The root is kept apart from the public fields and returned through getRoot as a
 * CoordinatorLayout. The object holds nothing beyond these final references, so a binding refers
 * only to the views of the tree it was bound with.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.coordinator.YasnoBottomSheetScrollView;

/**
 * The views of R.layout.fragment_loyalty that the screen reads.
 */
public final class FragmentLoyaltyBinding implements ViewBinding {
    /**
     * Private, unlike the view fields. Callers reach it through getRoot, which returns the same
     * object that bind cast from its argument.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final YasnoBottomSheetScrollView bottomSheet;
    public final MaterialButton buttonRetry;
    public final ImageView imageViewBalanceAmountCurrency;
    public final ImageView imageViewLoyaltyDetails;
    public final LinearLayout linearLayoutContent;
    public final LinearLayout linearLayoutError;
    public final ImageView logoImageView;
    public final RecyclerView recyclerViewOffers;
    public final RecyclerView recyclerViewPurchasedOffers;
    public final ImageView setupLoyaltyImageView;
    public final TabLayout tabs;
    public final TextView textViewBalanceAmount;
    public final TextView textViewBonusZero;
    public final ViewPager2 viewPagerConditions;
    public final FrameLayout frameLayoutEmptyState;
    public final TextView textViewEmptyState;

    /**
     * Private, so a binding can only come from bind, which has already rejected any null view; the
     * constructor itself copies the references without checking them.
     */
    private FragmentLoyaltyBinding(CoordinatorLayout rootView, AppBarLayout appbar, YasnoBottomSheetScrollView bottomSheet, MaterialButton buttonRetry, ImageView imageViewBalanceAmountCurrency, ImageView imageViewLoyaltyDetails, LinearLayout linearLayoutContent, LinearLayout linearLayoutError, ImageView logoImageView, RecyclerView recyclerViewOffers, RecyclerView recyclerViewPurchasedOffers, ImageView setupLoyaltyImageView, TabLayout tabs, TextView textViewBalanceAmount, TextView textViewBonusZero, ViewPager2 viewPagerConditions, FrameLayout frameLayoutEmptyState, TextView textViewEmptyState) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomSheet = bottomSheet;
        this.buttonRetry = buttonRetry;
        this.imageViewBalanceAmountCurrency = imageViewBalanceAmountCurrency;
        this.imageViewLoyaltyDetails = imageViewLoyaltyDetails;
        this.linearLayoutContent = linearLayoutContent;
        this.linearLayoutError = linearLayoutError;
        this.logoImageView = logoImageView;
        this.recyclerViewOffers = recyclerViewOffers;
        this.recyclerViewPurchasedOffers = recyclerViewPurchasedOffers;
        this.setupLoyaltyImageView = setupLoyaltyImageView;
        this.tabs = tabs;
        this.textViewBalanceAmount = textViewBalanceAmount;
        this.textViewBonusZero = textViewBonusZero;
        this.viewPagerConditions = viewPagerConditions;
        this.frameLayoutEmptyState = frameLayoutEmptyState;
        this.textViewEmptyState = textViewEmptyState;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentLoyaltyBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after a break out of the block it
        // names the view that was not found.
        int id;
        // Labeled block: any break jumps past the return to the throw below. The block ends in a
        // return, so leaving it by reaching its end cannot happen.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches the views under rootView. A null result, not an
            // exception, is what signals a missing view.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                // For example, if the layout lacked appbar, the block is left here with id equal
                // to R.id.appbar, and none of the later sixteen lookups run.
                break missingId;
            }
            id = R.id.bottomSheet;
            // The generic result is cast to the declared type at this assignment. A view with this
            // id but of another class fails with ClassCastException instead of reaching the
            // missing-id path.
            YasnoBottomSheetScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.buttonRetry;
            MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }
            id = R.id.imageViewBalanceAmountCurrency;
            ImageView imageViewBalanceAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBalanceAmountCurrency == null) {
                break missingId;
            }
            id = R.id.imageViewLoyaltyDetails;
            ImageView imageViewLoyaltyDetails = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLoyaltyDetails == null) {
                break missingId;
            }
            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }
            id = R.id.linearLayoutError;
            LinearLayout linearLayoutError = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutError == null) {
                break missingId;
            }
            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }
            id = R.id.recyclerViewOffers;
            RecyclerView recyclerViewOffers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOffers == null) {
                break missingId;
            }
            id = R.id.recyclerViewPurchasedOffers;
            RecyclerView recyclerViewPurchasedOffers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPurchasedOffers == null) {
                break missingId;
            }
            id = R.id.setupLoyaltyImageView;
            ImageView setupLoyaltyImageView = ViewBindings.findChildViewById(rootView, id);
            if (setupLoyaltyImageView == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.textViewBalanceAmount;
            TextView textViewBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewBalanceAmount == null) {
                break missingId;
            }
            id = R.id.textViewBonusZero;
            TextView textViewBonusZero = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusZero == null) {
                break missingId;
            }
            id = R.id.viewPagerConditions;
            ViewPager2 viewPagerConditions = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerConditions == null) {
                break missingId;
            }
            id = R.id.frameLayoutEmptyState;
            FrameLayout frameLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutEmptyState == null) {
                break missingId;
            }
            id = R.id.textViewEmptyState;
            TextView textViewEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyState == null) {
                break missingId;
            }

            // Reached only once all seventeen lookups returned non-null. A root that is not a
            // CoordinatorLayout throws ClassCastException here, after the child lookups have
            // already succeeded.
            return new FragmentLoyaltyBinding((CoordinatorLayout) rootView, appbar, bottomSheet, buttonRetry, imageViewBalanceAmountCurrency, imageViewLoyaltyDetails, linearLayoutContent, linearLayoutError, logoImageView, recyclerViewOffers, recyclerViewPurchasedOffers, setupLoyaltyImageView, tabs, textViewBalanceAmount, textViewBonusZero, viewPagerConditions, frameLayoutEmptyState, textViewEmptyState);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the message is
        // readable. It is called only on this failure path.
        String missingName = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, the same as the other bindings
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
