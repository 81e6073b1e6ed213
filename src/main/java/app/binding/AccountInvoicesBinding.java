package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the invoices screen that AccountInvoicesStateCollector switches between: progress,
 * skeleton, list and empty state. FragmentAccountInvoicesBinding fills them from its layout.
 */
public abstract class AccountInvoicesBinding {
    public final View frameLayoutEmptyState;

    public final View invoicesSkeleton;

    public final View linearLayoutContent;

    public final View progressIndicator;

    public final TextView textViewEmptyTitle;

    protected AccountInvoicesBinding(View frameLayoutEmptyState, View invoicesSkeleton, View linearLayoutContent, View progressIndicator, TextView textViewEmptyTitle) {
        this.frameLayoutEmptyState = frameLayoutEmptyState;
        this.invoicesSkeleton = invoicesSkeleton;
        this.linearLayoutContent = linearLayoutContent;
        this.progressIndicator = progressIndicator;
        this.textViewEmptyTitle = textViewEmptyTitle;
    }
}
