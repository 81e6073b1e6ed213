/*
 * Holds the views of one forecast row so its holder reads them as fields instead of searching the
 * tree each time. inflate builds the row from its layout and passes the row's root to bind. bind
 * looks up every child by id and builds the binding only when all five are found. getRoot hands
 * the row back to whatever adds it to a list.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * One month's forecast row of a metering point's edit card (item_metering_point_forecast_edit):
 * month and year, status icon, amount field and the same-consumption check box (shown on the first
 * row only).
 */
public final class ConsumptionForecastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView monthTextView;
    public final TextView yearTextView;
    public final ImageView statusImageView;
    public final YasnoTextInputLayout amountInputLayout;
    public final CheckBox checkBox;

    private ConsumptionForecastBinding(LinearLayout rootView, TextView monthTextView, TextView yearTextView,
            ImageView statusImageView, YasnoTextInputLayout amountInputLayout, CheckBox checkBox) {
        this.rootView = rootView;
        this.monthTextView = monthTextView;
        this.yearTextView = yearTextView;
        this.statusImageView = statusImageView;
        this.amountInputLayout = amountInputLayout;
        this.checkBox = checkBox;
    }

    public static ConsumptionForecastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attach set to false, so the call returns the row itself and not
        // the parent. Attaching is done by hand below, and a null parent with attachToParent set
        // fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_metering_point_forecast_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConsumptionForecastBinding bind(View view) {
        // id always holds the id of the lookup in progress, so when a branch fails the message
        // below names the first missing view. For example, a row without its year text view
        // reports forecastYearTextView.
        int id = R.id.forecastMonthTextView;
        TextView month = ViewBindings.findChildViewById(view, id);
        if (month != null) {
            id = R.id.forecastYearTextView;
            TextView year = ViewBindings.findChildViewById(view, id);
            if (year != null) {
                id = R.id.forecastStatusImageView;
                ImageView status = ViewBindings.findChildViewById(view, id);
                if (status != null) {
                    id = R.id.forecastAmountInputLayout;
                    YasnoTextInputLayout amount = ViewBindings.findChildViewById(view, id);
                    if (amount != null) {
                        id = R.id.forecastSameConsumptionCheckBox;
                        CheckBox checkBox = ViewBindings.findChildViewById(view, id);
                        if (checkBox != null) {
                            // The cast throws a ClassCastException if the bound view is not a
                            // LinearLayout.
                            return new ConsumptionForecastBinding((LinearLayout) view, month, year, status, amount, checkBox);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
