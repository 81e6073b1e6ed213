/*
 * Collects the views of eleven card layouts in one class. Each constructor fixes a kind from 0 to
 * 10 and assigns its six arguments to the six generic fields in its own order. bind reads a
 * ConstraintLayout holding an image and four text views and resolves to the kind-10 constructor.
 * The root lands in a different field depending on kind, so getRoot picks the field by kind, while
 * the typed root getters only cast. Only kind 9 also fills imageIcon and textDescription.
 */
package app.payment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.core_ui.views.metering_points.SymbolTextView;
import com.welvivio.core_ui.views.onboarding.CircularPercentageIndicator;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.YasnoConsumingStatisticView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class StatisticCardBinding implements ViewBinding {
    // layout variant this binding was created for
    public final int kind;
    public final View rootView;
    public final View imageView;
    public final View extraView;
    public final View actionView;
    public final TextView subtitleView;
    public final View titleView;

    /** The tariff full description row (kind 9): its icon and description text; null for other kinds. */
    public ImageView imageIcon;
    public TextView textDescription;

    /**
     * Five children are looked up in order, and i always holds the id of the current lookup. If
     * only textViewBuyBonusAmountTitle is absent, for example, the exception names that id.
     */
    public static StatisticCardBinding bind(View view) {
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            i = R.id.text_subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_subtitle);
            if (textView != null) {
                i = R.id.text_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
                if (textView2 != null) {
                    i = R.id.textViewBuyBonusAmount;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewBuyBonusAmount);
                    if (textView3 != null) {
                        i = R.id.textViewBuyBonusAmountTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewBuyBonusAmountTitle);
                        if (textView4 != null) {
                            // With these argument types only the kind-10 constructor applies. It
                            // stores text_subtitle in subtitleView, text_title in titleView,
                            // textViewBuyBonusAmount in actionView and textViewBuyBonusAmountTitle
                            // in extraView.
                            return new StatisticCardBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Kind 1 stores its last TextView in actionView, while kind 0 below takes an ImageView as its
     * fourth argument and stores that in actionView. Apart from that, the two overloads fill the
     * same fields in the same way.
     */
    public StatisticCardBinding(View rootView, ImageView imageView, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        this.kind = 1;
        this.rootView = rootView;
        this.imageView = imageView;
        this.extraView = frameLayout;
        this.subtitleView = textView;
        this.titleView = textView2;
        this.actionView = textView3;
    }

    public StatisticCardBinding(View rootView, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, TextView textView, TextView textView2) {
        this.kind = 0;
        this.rootView = rootView;
        this.imageView = imageView;
        this.extraView = frameLayout;
        this.actionView = imageView2;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    /**
     * Kind 2's root is the first FrameLayout, kept in extraView, while the second FrameLayout
     * fills rootView. getRoot returns extraView for this kind.
     */
    public StatisticCardBinding(FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, ImageView imageView2, TextView textView, TextView textView2) {
        this.kind = 2;
        this.extraView = frameLayout;
        this.imageView = imageView;
        this.rootView = frameLayout2;
        this.actionView = imageView2;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    /**
     * Kind 4 keeps its root LinearLayout in rootView, so getLinearRoot works for it. The inner
     * LinearLayout is stored in titleView.
     */
    public StatisticCardBinding(LinearLayout rootView, Button button, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.kind = 4;
        this.rootView = rootView;
        this.actionView = button;
        this.titleView = linearLayout;
        this.extraView = frameLayout;
        this.imageView = imageView;
        this.subtitleView = textView;
    }

    /**
     * Kind 3 stores its root LinearLayout in imageView and the plain View argument in rootView.
     * getRoot and getLinearRoot therefore both read imageView for this kind.
     */
    public StatisticCardBinding(LinearLayout container, LinearLayout linearLayout, View view, TextView textView, YasnoConsumingStatisticView yasnoConsumingStatisticView, YasnoConsumingStatisticView yasnoConsumingStatisticView2) {
        this.kind = 3;
        this.imageView = container;
        this.actionView = linearLayout;
        this.rootView = view;
        this.subtitleView = textView;
        this.extraView = yasnoConsumingStatisticView;
        this.titleView = yasnoConsumingStatisticView2;
    }

    /**
     * Kind 7 also keeps a LinearLayout in imageView, but its root is the first argument, held in
     * rootView.
     */
    public StatisticCardBinding(LinearLayout rootView, TextView subtitleView, LinearLayout imageView, TextView titleView, SymbolTextView actionView, TextView extraView) {
        this.kind = 7;
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    /**
     * getCardRoot's cast succeeds for kind 5, because MaterialCardView extends CardView.
     */
    public StatisticCardBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, ImageView imageView, FrameLayout frameLayout, TextView textView3) {
        this.kind = 5;
        this.rootView = materialCardView;
        this.subtitleView = textView;
        this.titleView = textView2;
        this.imageView = imageView;
        this.extraView = frameLayout;
        this.actionView = textView3;
    }

    /**
     * Kind 6 keeps its outer CardView in rootView and the nested CardView in imageView.
     */
    public StatisticCardBinding(CardView cardView, CardView cardView2, CircularPercentageIndicator circularPercentageIndicator, TextView textView, TextView textView2, TextView textView3) {
        this.kind = 6;
        this.rootView = cardView;
        this.imageView = cardView2;
        this.actionView = circularPercentageIndicator;
        this.subtitleView = textView;
        this.titleView = textView2;
        this.extraView = textView3;
    }

    /**
     * Go by the assignments here: the first CardView fills rootView, the second CardView
     * actionView, the Chip extraView and the ImageView imageView. The two TextViews fill
     * subtitleView and titleView.
     */
    public StatisticCardBinding(CardView actionView, CardView extraView, Chip imageView, ImageView subtitleView, TextView rootView, TextView textView) {
        this.kind = 8;
        this.rootView = actionView;
        this.actionView = extraView;
        this.extraView = imageView;
        this.imageView = subtitleView;
        this.subtitleView = rootView;
        this.titleView = textView;
    }

    /**
     * Kind 9's root is the ConstraintLayout stored in actionView, which getRoot returns. The
     * ImageView and the last TextView are kept twice, once in the generic fields and once in
     * imageIcon and textDescription.
     */
    public StatisticCardBinding(ConstraintLayout actionView, FrameLayout extraView, View rootView, View titleView, ImageView imageView, TextView subtitleView) {
        this.kind = 9;
        this.imageIcon = imageView;
        this.textDescription = subtitleView;
        this.actionView = actionView;
        this.extraView = extraView;
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    /**
     * Kind 10, built by bind, assigns each argument to the field with the same name.
     */
    public StatisticCardBinding(ConstraintLayout rootView, ImageView imageView, TextView subtitleView, TextView titleView, TextView actionView, TextView extraView) {
        this.kind = 10;
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    /**
     * Kind 3 reads imageView and every other kind reads rootView. The cast throws
     * ClassCastException when that field does not hold a LinearLayout, for example the
     * ConstraintLayout root of kind 10.
     */
    public LinearLayout getLinearRoot() {
        switch (kind) {
            case 3:
                return (LinearLayout) imageView;
            case 4:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Both branches cast rootView. Kinds 5, 6 and 8 store a CardView there; the others throw
     * ClassCastException unless rootView happens to hold one.
     */
    public CardView getCardRoot() {
        switch (kind) {
            case 6:
                return (CardView) rootView;
            default:
                return (CardView) rootView;
        }
    }

    public View getRoot() {
        // the first constructor argument is the layout's root
        return kind == 2 ? extraView : kind == 3 ? imageView : kind == 9 ? actionView : rootView;
    }
}
