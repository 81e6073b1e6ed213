/*
 * Binds one consumption period: it finds the divider and the two included rows under a given root,
 * then binds each included row as an AppFeeBillBinding so their title and value views are
 * reachable. It offers bind only, so the caller passes a root it has already inflated.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * A consumption period of the bill details (R.layout.item_fee_consumption_with_tariff): the
 * consumption row, the tariff row and the divider under them.
 */
public final class AppFeeConsumptionWithTariffBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View divider;

    public final AppFeeBillBinding includeConsumption;

    public final AppFeeBillBinding includeTariff;

    private AppFeeConsumptionWithTariffBinding(LinearLayout rootView, View divider, AppFeeBillBinding includeConsumption, AppFeeBillBinding includeTariff) {
        this.rootView = rootView;
        this.divider = divider;
        this.includeConsumption = includeConsumption;
        this.includeTariff = includeTariff;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppFeeConsumptionWithTariffBinding bind(View rootView) {
        // id tracks the view being looked up, divider then consumption then tariff, so the
        // exception reports the first absent one.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.includeConsumption;
            View consumption = ViewBindings.findChildViewById(rootView, id);
            if (consumption != null) {
                id = R.id.includeTariff;
                View tariff = ViewBindings.findChildViewById(rootView, id);
                if (tariff != null) {
                    // Each nested bind searches its own included row and throws with textViewTitle
                    // or textViewValue if that row lacks one.
                    return new AppFeeConsumptionWithTariffBinding((LinearLayout) rootView, divider,
                            AppFeeBillBinding.bind(consumption), AppFeeBillBinding.bind(tariff));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
