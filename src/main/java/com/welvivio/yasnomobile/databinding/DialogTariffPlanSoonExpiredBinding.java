package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_tariff_plan_soon_expired that have an id, as the screens read them.
 */
public final class DialogTariffPlanSoonExpiredBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonContinue;

    public DialogTariffPlanSoonExpiredBinding(LinearLayout rootView, MaterialButton buttonContinue) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogTariffPlanSoonExpiredBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            return new DialogTariffPlanSoonExpiredBinding((LinearLayout) rootView, buttonContinue);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
