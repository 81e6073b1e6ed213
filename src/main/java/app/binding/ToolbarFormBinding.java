/*
 * Groups a toolbar with three nested sub-bindings: one ItemIconBinding and two ErrorCardBinding
 * sections. getRoot returns the toolbar; the sections share a type, so they must be passed in
 * order.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import app.payment.ErrorCardBinding;
import app.payment.ItemIconBinding;

public final class ToolbarFormBinding implements ViewBinding {
    public final ItemIconBinding contentView;
    public final ErrorCardBinding firstSectionView;
    public final ErrorCardBinding secondSectionView;
    public final Toolbar toolbar;

    public ToolbarFormBinding(ItemIconBinding contentView, ErrorCardBinding firstSectionView, ErrorCardBinding secondSectionView, Toolbar toolbar) {
        this.contentView = contentView;
        this.firstSectionView = firstSectionView;
        this.secondSectionView = secondSectionView;
        this.toolbar = toolbar;
    }

    public Toolbar getRoot() {
        return toolbar;
    }
}
