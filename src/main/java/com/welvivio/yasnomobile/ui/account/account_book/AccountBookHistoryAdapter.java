/*
 * Shows the account book history as a RecyclerView list of year summary cards and month detail
 * cards, fed by submitted lists through ListAdapter. getItemViewType maps year items to type 1 and
 * all others to 2. onCreateViewHolder inflates the matching layout, checks that every required
 * child view exists and wraps them in a binding and view holder. onBindViewHolder delegates
 * drawing to the holder's bind and, while paginationPending is true, asks for more data once
 * binding reaches the last 30% of the list. Month holders receive the adapter itself so their
 * click handling can reach it.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScheduleNewBinding;
import app.binding.StatisticCardBinding;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchDiffCallback;

public final class AccountBookHistoryAdapter extends ListAdapter {

    /**
     * Callback that asks for the next page; it runs at most once each time paginationPending is
     * true.
     */
    public final kotlin.jvm.functions.Function0 onLoadMore;

    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * Gate for onLoadMore. Only a true value lets a bind request a page. onBindViewHolder sets it
     * false, and nothing in this adapter sets it back to true.
     */
    public boolean paginationPending;

    public AccountBookHistoryAdapter(kotlin.jvm.functions.Function0 onLoadMore, kotlin.jvm.functions.Function1 onItemClick) {
        // ListAdapter uses this callback to diff each newly submitted list against the current
        // one.
        super(new SwitchDiffCallback(5));
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 means a year summary row. Everything else, including any future item kind, is
        // treated as type 2 and gets the month layout.
        return getItem(position) instanceof HistoryItem.YearHistoryItem ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only Year or Month holders, both
        // subclasses of HistoryViewHolder.
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        historyHolder.bind((HistoryItem) item);
        // asks for the next page once 70% of the list has been bound
        if (paginationPending && position >= (int) (getItemCount() * 0.7)) {
            // The flag is cleared before the callback runs, so later binds do not ask again until
            // it is set back to true. Example: with 20 items the threshold is (int)(20*0.7)=14, so
            // binding any of positions 14 to 19 fires once; with 3 items it is (int)2.1=2.
            paginationPending = false;
            onLoadMore.invoke();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 inflates the year layout, which must provide all eight child views below.
        if (viewType == 1) {
            View root = inflater.inflate(R.layout.item_account_book_history_year, parent, false);
            // missingId is updated before each lookup. When a check fails, it still holds the ID
            // of the first view that was not found, and the exception after the chain reports that
            // ID.
            int missingId = R.id.tvChargedDescription;
            TextView tvChargedDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvChargedDescription != null) {
                missingId = R.id.tvChargedValue;
                TextView tvChargedValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (tvChargedValue != null) {
                    missingId = R.id.tvConsumptionsDescription;
                    TextView tvConsumptionsDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
                    if (tvConsumptionsDescription != null) {
                        missingId = R.id.tvConsumptionsValue;
                        TextView tvConsumptionsValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                        if (tvConsumptionsValue != null) {
                            missingId = R.id.tvPaidDescription;
                            TextView tvPaidDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
                            if (tvPaidDescription != null) {
                                missingId = R.id.tvPaidValue;
                                TextView tvPaidValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                                if (tvPaidValue != null) {
                                    missingId = R.id.tvYear;
                                    TextView tvYear = (TextView) ViewBindings.findChildViewById(root, missingId);
                                    if (tvYear != null) {
                                        missingId = R.id.viewYearDivider;
                                        View viewYearDivider = ViewBindings.findChildViewById(root, missingId);
                                        if (viewYearDivider != null) {
                                            // The year layout's root must be a ConstraintLayout,
                                            // or this cast throws ClassCastException.
                                            ConstraintLayout layout = (ConstraintLayout) root;
                                            StatisticCardBinding binding = new StatisticCardBinding(layout,
                                                    tvChargedDescription, tvChargedValue, tvConsumptionsDescription,
                                                    tvConsumptionsValue, tvPaidDescription, tvPaidValue, tvYear,
                                                    viewYearDivider, 1);
                                            return new YearHistoryViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. The resource name of the missing view
            // goes into the NullPointerException text.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Every viewType other than 1 falls through to the month layout.
        View root = inflater.inflate(R.layout.item_account_book_history_month, parent, false);
        int missingId = R.id.groupBalance;
        Group groupBalance = (Group) ViewBindings.findChildViewById(root, missingId);
        if (groupBalance != null) {
            missingId = R.id.ivCalendar;
            // The calendar icon, paid description and divider are only checked for presence. They
            // must exist in the layout, but they are not passed to the binding.
            if ((ImageView) ViewBindings.findChildViewById(root, missingId) != null) {
                missingId = R.id.tvBalanceDescription;
                TextView tvBalanceDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (tvBalanceDescription != null) {
                    missingId = R.id.tvBalanceValue;
                    TextView tvBalanceValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                    if (tvBalanceValue != null) {
                        missingId = R.id.tvChargedDescription;
                        TextView tvChargedDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
                        if (tvChargedDescription != null) {
                            missingId = R.id.tvChargedValue;
                            TextView tvChargedValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                            if (tvChargedValue != null) {
                                missingId = R.id.tvConsumptionsDescription;
                                TextView tvConsumptionsDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
                                if (tvConsumptionsDescription != null) {
                                    missingId = R.id.tvConsumptionsValue;
                                    TextView tvConsumptionsValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                                    if (tvConsumptionsValue != null) {
                                        missingId = R.id.tvDate;
                                        TextView tvDate = (TextView) ViewBindings.findChildViewById(root, missingId);
                                        if (tvDate != null) {
                                            missingId = R.id.tvPaidDescription;
                                            if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                                                missingId = R.id.tvPaidValue;
                                                TextView tvPaidValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                if (tvPaidValue != null) {
                                                    missingId = R.id.tvTariffDescription;
                                                    TextView tvTariffDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                    if (tvTariffDescription != null) {
                                                        missingId = R.id.tvTariffValue;
                                                        TextView tvTariffValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                        if (tvTariffValue != null) {
                                                            missingId = R.id.viewYearDivider;
                                                            if (ViewBindings.findChildViewById(root, missingId) != null) {
                                                                // The month layout's root must be a CardView.
                                                                CardView card = (CardView) root;
                                                                ScheduleNewBinding binding = new ScheduleNewBinding(card,
                                                                        groupBalance, tvBalanceDescription,
                                                                        tvBalanceValue, tvChargedDescription,
                                                                        tvChargedValue, tvConsumptionsDescription,
                                                                        tvConsumptionsValue, tvDate, tvPaidValue,
                                                                        tvTariffDescription, tvTariffValue);
                                                                // Unlike year rows, month holders get this adapter
                                                                // so their click action can reach it.
                                                                return new MonthHistoryViewHolder(this, binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure report as the year branch, naming the first month-layout view that was
        // missing.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
