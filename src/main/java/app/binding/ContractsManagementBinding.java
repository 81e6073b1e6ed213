package app.binding;

import android.view.View;

/**
 * The two panes of the contracts management screen that ContractsManagementStateCollector toggles:
 * the list and the empty state. FragmentContractsManagementBinding fills them from its layout.
 */
public abstract class ContractsManagementBinding {
    public final View linearLayoutContent;

    public final View linearLayoutEmptyState;

    protected ContractsManagementBinding(View linearLayoutContent, View linearLayoutEmptyState) {
        this.linearLayoutContent = linearLayoutContent;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
    }
}
