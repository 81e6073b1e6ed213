/*
 * Holds the title and value text views of one bill row, either inflating the row or finding both
 * views under a given root; AppFeeConsumptionWithTariffBinding binds two of these.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/** One title/value row of the bill details (R.layout.item_fee_bill): a correction, a consumption or a tariff. */
public final class AppFeeBillBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView titleView;

    public final TextView valueView;

    private AppFeeBillBinding(LinearLayout rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** A new row, not attached: the caller adds its root. */
    public static AppFeeBillBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned as is and the
        // layout params its XML declares are ignored.
        return bind(inflater.inflate(R.layout.item_fee_bill, null, false));
    }

    public static AppFeeBillBinding bind(View rootView) {
        // id always holds the lookup in progress, so the exception below names whichever of the
        // two views was missing first.
        int id = R.id.textViewTitle;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.textViewValue;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView != null) {
                return new AppFeeBillBinding((LinearLayout) rootView, titleView, valueView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
