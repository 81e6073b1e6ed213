/*
 * Serves several card and row layouts with one holder: a root, eight positional view slots and a
 * layoutType code fixed by the constructor that built it. The constructors differ only in the
 * types and order of their parameters, so the static types at the call site choose the layout.
 * Each constructor maps its arguments onto the slots in its own way, and some also fill the named
 * fields that adapters read. getLayoutRoot and getCardRoot cast the same root field to different
 * classes, so each one suits only the layouts whose root has that type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.YasnoExpandableTextLayout;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoLineStatisticView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class StatisticCardBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class was bound
    public final int layoutType;
    /**
     * Typed as View because the roots differ: ConstraintLayout, CardView or a plain View,
     * depending on the constructor.
     */
    public final View root;
    /**
     * The slots have no fixed meaning. fifthView, for example, is a FrameLayout in types 7 and 4,
     * a TextView in types 8 and 0, an ImageView in type 5 and a CardView in type 6.
     */
    public final View fifthView;
    public final View seventhView;
    public final View sixthView;
    public final View eighthView;
    /**
     * This is the only slot declared as TextView, so every constructor must pass a TextView for
     * it.
     */
    public final TextView firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    // The row names the account-bill (layoutType 5) and your-objects (layoutType 6) adapters read;
    // null for the other types.
    public TextView captionView;
    public TextView subtitleView;
    public TextView valueView;
    public View statisticView;
    public TextView titleView;

    // The detailed order status row (layoutType 2) by its view names; null for the other types.
    public View buttonOpenEnergyPersonalAccount;
    /**
     * Despite its name, type 6 stores its RecyclerView here and type 2 stores its MaterialButton.
     */
    public View chipView;
    public View containerMessage;
    public View dividerVerticalBottom;
    public View dividerVerticalTop;
    public View expandableTextStatusMessage;
    public View imageStatusIcon;
    /**
     * Declared as TextView because type 2 fills it from its firstView argument.
     */
    public TextView textDate;
    public View textTitle;

    /** The your-objects card's (layoutType 6) menu icon; null for the other types. */
    public View iconView;

    /**
     * Type 7: a plain View root with a FrameLayout, two images and a YasnoLineStatisticView. No
     * named fields are set, so all of them stay null.
     */
    public StatisticCardBinding(View root, FrameLayout fifthView, ImageView seventhView, ImageView sixthView, YasnoLineStatisticView eighthView, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView) {
        this.layoutType = 7;
        this.root = root;
        this.fifthView = fifthView;
        this.seventhView = seventhView;
        this.sixthView = sixthView;
        this.eighthView = eighthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Type 8: the only constructor whose first argument is a view other than the root. That view
     * goes to sixthView, and the ConstraintLayout in the second position becomes root.
     */
    public StatisticCardBinding(View sixthView, ConstraintLayout root, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView, TextView eighthView, ImageView seventhView) {
        this.layoutType = 8;
        this.sixthView = sixthView;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.eighthView = eighthView;
        this.seventhView = seventhView;
    }

    /**
     * Type 5: a CardView root followed by a TextView, which sets it apart from types 4 and 6. Its
     * slots are also exposed by name; for example, the LinearLayout eighthView becomes
     * statisticView.
     */
    public StatisticCardBinding(CardView root, TextView firstView, ImageView seventhView, ImageView fifthView, LinearLayout eighthView, TextView secondView, TextView thirdView, TextView fourthView, View sixthView) {
        this.layoutType = 5;
        this.root = root;
        this.firstView = firstView;
        this.seventhView = seventhView;
        this.fifthView = fifthView;
        this.eighthView = eighthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.captionView = fourthView;
        this.subtitleView = secondView;
        this.valueView = thirdView;
        this.statisticView = eighthView;
        this.titleView = firstView;
    }

    /**
     * Type 6: like type 4 it starts with two CardViews, and a RecyclerView as the third argument
     * tells them apart. It fills the same named fields as type 5, plus chipView from the
     * RecyclerView and iconView from the ImageView.
     */
    public StatisticCardBinding(CardView root, CardView fifthView, RecyclerView sixthView, TextView firstView, View eighthView, TextView secondView, TextView thirdView, ImageView seventhView, TextView fourthView) {
        this.layoutType = 6;
        this.root = root;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.eighthView = eighthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.seventhView = seventhView;
        this.fourthView = fourthView;
        this.captionView = fourthView;
        this.subtitleView = secondView;
        this.valueView = thirdView;
        this.statisticView = eighthView;
        this.titleView = firstView;
        this.chipView = sixthView;
        this.iconView = seventhView;
    }

    /**
     * Type 4: sets only the slots, and all named fields stay null. A Chip in the third position,
     * rather than a RecyclerView, separates it from type 6.
     */
    public StatisticCardBinding(CardView root, CardView thirdView, Chip fourthView, FrameLayout fifthView, FrameLayout sixthView, ImageView seventhView, ImageView eighthView, TextView firstView, TextView secondView) {
        this.layoutType = 4;
        this.root = root;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Type 2: the button is stored three times (sixthView, chipView and
     * buttonOpenEnergyPersonalAccount). The expandable text is stored three times too (eighthView,
     * expandableTextStatusMessage and statisticView), so code reading any of those names gets the
     * same view.
     */
    public StatisticCardBinding(ConstraintLayout root, MaterialButton sixthView, ConstraintLayout thirdView, View fourthView, View fifthView, YasnoExpandableTextLayout eighthView, ImageView seventhView, TextView firstView, TextView secondView) {
        this.layoutType = 2;
        this.buttonOpenEnergyPersonalAccount = sixthView;
        this.chipView = sixthView;
        this.containerMessage = thirdView;
        this.dividerVerticalBottom = fourthView;
        this.dividerVerticalTop = fifthView;
        this.expandableTextStatusMessage = eighthView;
        this.statisticView = eighthView;
        this.imageStatusIcon = seventhView;
        this.textDate = firstView;
        this.textTitle = secondView;
        this.root = root;
        this.sixthView = sixthView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.eighthView = eighthView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Type 0: fills subtitleView, valueView, captionView and iconView from slots two, three, four
     * and seven, and leaves titleView null.
     */
    public StatisticCardBinding(ConstraintLayout root, TextView firstView, MaterialButton sixthView, ImageView seventhView, LinearLayout eighthView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView) {
        this.layoutType = 0;
        this.root = root;
        this.firstView = firstView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        // The account page's new balance block: balance title, sum, fee-bill caption and icon.
        this.subtitleView = secondView;
        this.valueView = thirdView;
        this.captionView = fourthView;
        this.iconView = seventhView;
    }

    /**
     * The only constructor that takes the type code from its caller. It fills no named fields, so
     * they stay null whatever code is passed, and codes such as 1 or 3 can only come from here.
     */
    public StatisticCardBinding(ConstraintLayout root, TextView firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, View seventhView, View eighthView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }

    /**
     * Every layoutType reaches the same cast, so the switch does not change the result. It works
     * only when root is a ConstraintLayout, as in types 0, 2 and 8, and throws ClassCastException
     * for the CardView roots of types 4, 5 and 6.
     */
    public final ConstraintLayout getLayoutRoot() {
        switch(this.layoutType) {
            case 1: 
            case 2: 
            default: {
                return (ConstraintLayout)this.root;
            }
        }
    }

    /**
     * Both branches cast root to CardView, so this works for types 4, 5 and 6 and throws
     * ClassCastException for the ConstraintLayout roots of types 0, 2 and 8.
     */
    public final CardView getCardRoot() {
        switch(this.layoutType) {
            case 4: 
            case 5: {
                return (CardView)this.root;
            }
            default: {
                return (CardView)this.root;
            }
        }
    }

    /** The card root, under the name the payment history details rows read it by. */
    public final CardView getCardView() {
        return getCardRoot();
    }

    public View getRoot() {
        return root;
    }
}
