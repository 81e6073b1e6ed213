/*
 * Gives the readings history screen's state handling one set of that screen's views, with no tie
 * to a specific layout class. The class is abstract and its only constructor is protected, so
 * these views exist only as part of a subclass that passes them up once. Every field is final and
 * is never reassigned here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the readings history screen that its UiStateCollector switches: progress, tabs,
 * the list and the empty state. FragmentMeterReadingsHistoryB2cBinding fills them from its layout.
 */
public abstract class MeterReadingHistoryB2cBinding {
    public final MaterialButton buttonEmptyShowAll;

    public final View constraintLayoutData;

    public final View linearLayoutEmptyState;

    public final RecyclerView meterReadingHistoryRecycler;

    public final View progressIndicator;

    public final TabLayout tabLayout;

    public final TextView textEmptyStateTitle;

    /**
     * Arguments arrive in field order, and nothing here checks them for null.
     */
    protected MeterReadingHistoryB2cBinding(MaterialButton buttonEmptyShowAll, View constraintLayoutData, View linearLayoutEmptyState, RecyclerView meterReadingHistoryRecycler, View progressIndicator, TabLayout tabLayout, TextView textEmptyStateTitle) {
        this.buttonEmptyShowAll = buttonEmptyShowAll;
        this.constraintLayoutData = constraintLayoutData;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.meterReadingHistoryRecycler = meterReadingHistoryRecycler;
        this.progressIndicator = progressIndicator;
        this.tabLayout = tabLayout;
        this.textEmptyStateTitle = textEmptyStateTitle;
    }
}
