/*
 * Holds the views of the business account page as public final fields, so callers reach each one
 * directly instead of searching the view tree. The constructor only stores what it is handed, in
 * parameter order, and getRoot returns the root layout as the ViewBinding contract asks. Nothing
 * here looks views up by id, so whoever calls the constructor must pass each view in its matching
 * position; a wrong view in the right type's slot compiles and is only noticed at run time.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.welvivio.core_ui.views.ResizeLinearLayout;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.YasnoConsumingStatisticView;

/**
 * The business account page (R.layout.item_energy_personal_b2b_account_page), its views in the
 * order the pages adapter looks them up.
 */
public final class AccountB2bBinding implements ViewBinding {
    /**
     * The page's root layout; getRoot returns this same object, so callers may use either.
     */
    public final ResizeLinearLayout root;
    public final MaterialButton buttonPayBills;
    public final ConstraintLayout constraintLayoutCurrentPayments;
    public final ConstraintLayout constraintLayoutFuturePayments;
    public final ConstraintLayout constraintLayoutOverpayments;
    public final LinearLayout containerStatistic;
    public final ImageView imageViewOverPayment;
    public final LinearLayout paymentsSkeleton;
    public final RecyclerView recyclerCurrentPayments;
    public final RecyclerView recyclerAccountOptions;
    public final RecyclerView recyclerOverpayments;
    public final LinearLayout statisticSkeleton;
    public final TextView textTitleStatistic;
    public final TextView textCurrentPaymentsAmount;
    public final YasnoConsumingStatisticView statisticView;
    public final ViewPager2 pagerFuturePayments;

    /**
     * Parameters of one type sit side by side (three ConstraintLayouts, three RecyclerViews, two
     * LinearLayouts), so swapping two of them still compiles but wires the wrong view to a field;
     * keep the argument order matching the field order.
     */
    public AccountB2bBinding(ResizeLinearLayout root, MaterialButton buttonPayBills, ConstraintLayout constraintLayoutCurrentPayments, ConstraintLayout constraintLayoutFuturePayments, ConstraintLayout constraintLayoutOverpayments, LinearLayout containerStatistic, ImageView imageViewOverPayment, LinearLayout paymentsSkeleton, RecyclerView recyclerCurrentPayments, RecyclerView recyclerAccountOptions, RecyclerView recyclerOverpayments, LinearLayout statisticSkeleton, TextView textTitleStatistic, TextView textCurrentPaymentsAmount, YasnoConsumingStatisticView statisticView, ViewPager2 pagerFuturePayments) {
        this.root = root;
        this.buttonPayBills = buttonPayBills;
        this.constraintLayoutCurrentPayments = constraintLayoutCurrentPayments;
        this.constraintLayoutFuturePayments = constraintLayoutFuturePayments;
        this.constraintLayoutOverpayments = constraintLayoutOverpayments;
        this.containerStatistic = containerStatistic;
        this.imageViewOverPayment = imageViewOverPayment;
        this.paymentsSkeleton = paymentsSkeleton;
        this.recyclerCurrentPayments = recyclerCurrentPayments;
        this.recyclerAccountOptions = recyclerAccountOptions;
        this.recyclerOverpayments = recyclerOverpayments;
        this.statisticSkeleton = statisticSkeleton;
        this.textTitleStatistic = textTitleStatistic;
        this.textCurrentPaymentsAmount = textCurrentPaymentsAmount;
        this.statisticView = statisticView;
        this.pagerFuturePayments = pagerFuturePayments;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ResizeLinearLayout return type, which Java
     * allows as a covariant override, so callers get the root without a cast.
     */
    @Override
    public ResizeLinearLayout getRoot() {
        return root;
    }
}
