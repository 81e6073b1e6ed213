/*
 * Gives the onboarding metering points adapter direct fields for a point card's details part, so
 * it can fill the name, the EIC code, the locality and the consumption forecasts without searching
 * the view tree. The EIC code and locality sections each pair a text with a status icon and have a
 * separator view, and the forecasts pair a title with a status icon. The binding only stores what
 * its constructor receives.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of a metering point card's details part (R.id.layoutView of item_metering_point), as
 * the onboarding metering points adapter looks them up.
 */
public final class MeteringPointDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The list of forecasts; this binding only stores it and sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView consumptionForecastsRecyclerView;
    public final ImageView consumptionForecastsStatusIcon;
    public final TextView consumptionForecastsTitleTextView;
    public final ImageView eicCodeStatusIconImageView;
    public final TextView eicCodeTextView;
    public final TextView eicCodeTitleTextView;
    /**
     * The separators are typed as plain View, so only View calls such as visibility changes are
     * available on them without a cast.
     */
    public final View eicSeparatorView;
    public final View localitySeparatorView;
    public final ImageView localityStatusIconImageView;
    public final TextView localityTextView;
    public final ImageView menuIconImageView;
    public final TextView nameTextView;

    /**
     * Stores each argument as given, with no null check.
     */
    public MeteringPointDetailsBinding(ConstraintLayout rootView, RecyclerView consumptionForecastsRecyclerView,
            ImageView consumptionForecastsStatusIcon, TextView consumptionForecastsTitleTextView,
            ImageView eicCodeStatusIconImageView, TextView eicCodeTextView, TextView eicCodeTitleTextView,
            View eicSeparatorView, View localitySeparatorView, ImageView localityStatusIconImageView,
            TextView localityTextView, ImageView menuIconImageView, TextView nameTextView) {
        this.rootView = rootView;
        this.consumptionForecastsRecyclerView = consumptionForecastsRecyclerView;
        this.consumptionForecastsStatusIcon = consumptionForecastsStatusIcon;
        this.consumptionForecastsTitleTextView = consumptionForecastsTitleTextView;
        this.eicCodeStatusIconImageView = eicCodeStatusIconImageView;
        this.eicCodeTextView = eicCodeTextView;
        this.eicCodeTitleTextView = eicCodeTitleTextView;
        this.eicSeparatorView = eicSeparatorView;
        this.localitySeparatorView = localitySeparatorView;
        this.localityStatusIconImageView = localityStatusIconImageView;
        this.localityTextView = localityTextView;
        this.menuIconImageView = menuIconImageView;
        this.nameTextView = nameTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the details part's root, not the whole card.
        return rootView;
    }
}
