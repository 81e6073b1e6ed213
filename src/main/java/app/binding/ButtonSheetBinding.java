/*
 * Holds a CoordinatorLayout root, a Button and the binding of an included title-value row, all set
 * once in the constructor. getRoot returns the coordinator.
 */
package app.binding;

import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.payment.TitleValueRowBinding;

import androidx.viewbinding.ViewBinding;

public final class ButtonSheetBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button button;
    public final TitleValueRowBinding titleValueRow;

    public ButtonSheetBinding(CoordinatorLayout root, Button button, TitleValueRowBinding titleValueRow) {
        this.root = root;
        this.button = button;
        this.titleValueRow = titleValueRow;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
