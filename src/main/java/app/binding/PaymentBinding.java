/*
 * Binds a payment screen: a CoordinatorLayout root holding a RecyclerView and a BottomPaymentView,
 * all passed in already resolved.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

import androidx.viewbinding.ViewBinding;

public final class PaymentBinding implements ViewBinding {
    public final BottomPaymentView bottomPaymentView;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;

    /**
     * The parameter order puts the bottom payment view before the list, unlike the field order, so
     * arguments must follow this signature.
     */
    public PaymentBinding(CoordinatorLayout coordinatorLayout, BottomPaymentView bottomPaymentView, RecyclerView recyclerView) {
        this.coordinatorLayout = coordinatorLayout;
        this.bottomPaymentView = bottomPaymentView;
        this.recyclerView = recyclerView;
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
