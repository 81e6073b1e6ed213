/*
 * Gives the payment view typed access to its amount fields, preset amounts, error and commission
 * text, save-card checkbox, Google Pay button and the nested pay-with-card block. bind looks up
 * eleven children from one id array and casts some of them to their widget types. It hands the
 * included block's root to IncludePayWithCardButtonBinding.bind, so a view missing inside that
 * block throws from there. The root is kept as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The bottom payment view (layout view_payment): the amount to pay or to edit, the preset amounts,
 * the errors and commission, the save-card box, the pay-with-card block and the Google Pay button.
 */
public final class ViewPaymentBinding implements ViewBinding {
    private final View rootView;
    public final View buttonGooglePay;
    public final CheckBox checkboxSaveCard;
    public final TextView errorText;
    public final View flowEditPayingAmount;
    public final View flowPayingAmount;
    public final HorizontalScrollView horizontalScrollViewRecommendedAmountsContainer;
    public final View imageHintPayingRecommendedAmount;
    /**
     * A nested binding rather than a view. IncludePayWithCardButtonBinding.bind builds it from the
     * view found at R.id.includePayWithCardButton.
     */
    public final IncludePayWithCardButtonBinding includePayWithCardButton;
    public final TextView textCommissionAmount;
    public final YasnoTextInputLayout textEditPayingAmount;
    public final TextView textPayingAmount;

    private ViewPaymentBinding(View rootView, View buttonGooglePay, CheckBox checkboxSaveCard, TextView errorText,
            View flowEditPayingAmount, View flowPayingAmount, HorizontalScrollView horizontalScrollViewRecommendedAmountsContainer,
            View imageHintPayingRecommendedAmount, IncludePayWithCardButtonBinding includePayWithCardButton,
            TextView textCommissionAmount, YasnoTextInputLayout textEditPayingAmount, TextView textPayingAmount) {
        this.rootView = rootView;
        this.buttonGooglePay = buttonGooglePay;
        this.checkboxSaveCard = checkboxSaveCard;
        this.errorText = errorText;
        this.flowEditPayingAmount = flowEditPayingAmount;
        this.flowPayingAmount = flowPayingAmount;
        this.horizontalScrollViewRecommendedAmountsContainer = horizontalScrollViewRecommendedAmountsContainer;
        this.imageHintPayingRecommendedAmount = imageHintPayingRecommendedAmount;
        this.includePayWithCardButton = includePayWithCardButton;
        this.textCommissionAmount = textCommissionAmount;
        this.textEditPayingAmount = textEditPayingAmount;
        this.textPayingAmount = textPayingAmount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ViewPaymentBinding bind(View rootView) {
        // The order of this array fixes the indexes read below. For example, index 7 must stay the
        // include's id and index 9 the text input layout, or the nested bind and the casts receive
        // the wrong views.
        int[] ids = {R.id.buttonGooglePay, R.id.checkboxSaveCard, R.id.errorText, R.id.flow_edit_paying_amount,
                R.id.flowPayingAmount, R.id.horizontalScrollViewRecommendedAmountsContainer,
                R.id.imageHintPayingRecommendedAmount, R.id.includePayWithCardButton, R.id.textCommissionAmount,
                R.id.textEditPayingAmount, R.id.textPayingAmount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Checked inside the loop, so the first null stops the search, and the message names
            // ids[i], the view just tried.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Four entries stay plain View and the rest are cast here. A view of the wrong class
        // therefore throws ClassCastException only after all eleven have been found.
        return new ViewPaymentBinding(rootView, views[0], (CheckBox) views[1], (TextView) views[2], views[3], views[4],
                (HorizontalScrollView) views[5], views[6], IncludePayWithCardButtonBinding.bind(views[7]), (TextView) views[8],
                (YasnoTextInputLayout) views[9], (TextView) views[10]);
    }
}
