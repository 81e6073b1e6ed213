package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row with an icon, two texts and a divider under a ConstraintLayout root: the compact
 * order status row, and the payment details row that shares its view types.
 */
public final class ItemEnergyOrderStatusCompactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View dividerVerticalBottom;
    public final ImageView imageStatusIcon;
    public final TextView textDate;
    public final TextView textTitle;

    public ItemEnergyOrderStatusCompactBinding(ConstraintLayout root, View dividerVerticalBottom, ImageView imageStatusIcon, TextView textDate, TextView textTitle) {
        this.root = root;
        this.dividerVerticalBottom = dividerVerticalBottom;
        this.imageStatusIcon = imageStatusIcon;
        this.textDate = textDate;
        this.textTitle = textTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
