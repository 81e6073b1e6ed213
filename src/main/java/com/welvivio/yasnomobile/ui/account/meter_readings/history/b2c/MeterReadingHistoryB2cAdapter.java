/*
 * Feeds a RecyclerView with a flat list of meter-reading history rows of three kinds: meter-number
 * headers, month headers and readings. getItemViewType maps each item's class to a code,
 * onCreateViewHolder inflates and binds the layout for that code, and onBindViewHolder hands the
 * item to its holder. Paging state lives in loadedCount and lastBatch, which the UI state
 * collector writes before each submitList. Binding the trigger row then calls onLoadMore with the
 * current reading count as the offset for the next page.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateItemBinding;
import app.binding.StatisticsBinding2;
import app.tasks.HashCombiner;

import com.welvivio.yasnomobile.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.SwitchDiffCallback;

public final class MeterReadingHistoryB2cAdapter extends ListAdapter {
    /**
     * Callback with no arguments, kept on the adapter; the reading-row holder receives the adapter
     * itself rather than this callback.
     */
    public final Function0 itemCallback;
    /**
     * Called with the number of readings loaded so far, which serves as the offset of the page to
     * fetch.
     */
    public final Function1 onLoadMore;
    /**
     * Count of raw readings, not of list rows: header rows are excluded, so it is smaller than the
     * adapter's item count whenever any readings are present.
     */
    public int loadedCount;
    /**
     * True once the final page has arrived; while set, binding never calls onLoadMore.
     */
    public boolean lastBatch;

    public MeterReadingHistoryB2cAdapter(Function0 itemCallback, Function1 onLoadMore) {
        // Comparison of old and new items for list diffs is delegated to SwitchDiffCallback.
        super(new SwitchDiffCallback(10));
        this.itemCallback = itemCallback;
        this.onLoadMore = onLoadMore;
    }

    /**
     * Returns 101 for meter headers, 102 for month headers and 103 for readings, the same codes
     * onCreateViewHolder switches on; any other HistoryListItem subtype throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final int getItemViewType(int position) {
        HistoryListItem historyListItem = (HistoryListItem) getItem(position);
        if (historyListItem instanceof MeterNumber) {
            return 101;
        }
        if (historyListItem instanceof HistoryDate) {
            return 102;
        }
        if (historyListItem instanceof HistoryReading) {
            return 103;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever creates HistoryViewHolder
        // subclasses.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        historyViewHolder.bind((HistoryListItem) item);
        // Positions include header rows while loadedCount counts only readings, so with 30
        // readings the call fires when row 20 is bound. The match is exact: with fewer than 10
        // readings the target is negative and no request is made, and rebinding that row after
        // scrolling back calls again.
        int loadedCount = this.loadedCount;
        // Request the next page once the item ten positions before the end is bound
        if (position == loadedCount - 10 && !this.lastBatch) {
            this.onLoadMore.invoke(Integer.valueOf(loadedCount));
        }
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches holders itself, then
     * resolves every required child view; a missing one raises NullPointerException naming its
     * resource, and an unknown type raises IllegalArgumentException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        HistoryViewHolder historyViewHolder;
        View inflate;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        switch (viewType) {
            case 101:
                inflate = inflater.inflate(R.layout.item_meter_reading_history_b2c_meter_number, recyclerView, false);
                int meterNumberId = R.id.text_meter_number;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_meter_number);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Meter and month headers share DateItemBinding and HeaderViewHolder,
                    // differing only in the binding's third argument and the holder constructor
                    // used.
                    DateItemBinding dateItemBinding = new DateItemBinding(constraintLayout, textView, 4);
                    historyViewHolder = new HeaderViewHolder(dateItemBinding, 0);
                    break;
                } else {
                    String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(meterNumberId));
                    throw new NullPointerException(concat);
                }

            case 102:
                inflate = inflater.inflate(R.layout.item_meter_reading_history_b2c_date, recyclerView, false);
                int dateId = R.id.text_date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_date);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                    DateItemBinding dateItemBinding2 = new DateItemBinding(constraintLayout2, textView2, 3);
                    historyViewHolder = new HeaderViewHolder(dateItemBinding2);
                    break;
                } else {
                    String concat2 = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(dateId));
                    throw new NullPointerException(concat2);
                }

            case 103:
                inflate = inflater.inflate(R.layout.item_meter_reading_history_b2c_item, recyclerView, false);
                // Views are checked in a fixed order and missingId holds the first one not found,
                // so the message names only that view even when several are missing.
                int missingId = R.id.divider;
                View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                if (divider == null) {
                    missingId = R.id.divider;
                } else {
                    Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.group_not_taken);
                    if (group == null) {
                        missingId = R.id.group_not_taken;
                    } else {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_item);
                        if (imageView == null) {
                            missingId = R.id.image_item;
                        } else {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_not_taken);
                            if (linearLayout == null) {
                                missingId = R.id.ll_not_taken;
                            } else {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_input_data);
                                if (textView3 == null) {
                                    missingId = R.id.text_input_data;
                                } else {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_input_date);
                                    if (textView4 == null) {
                                        missingId = R.id.text_input_date;
                                    } else {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_input_dimen);
                                        if (textView5 == null) {
                                            missingId = R.id.text_input_dimen;
                                        } else {
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_input_source);
                                            if (textView6 == null) {
                                                missingId = R.id.text_input_source;
                                            } else {
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_input_val);
                                                if (textView7 == null) {
                                                    missingId = R.id.text_input_val;
                                                } else {
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_more_details);
                                                    if (textView8 != null) {
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                        // All ten child views have been found here; the
                                                        // holder gets this adapter along with the binding.
                                                        com.welvivio.yasnomobile.databinding.ItemMeterReadingHistoryB2cItemBinding statisticsBinding2 = new com.welvivio.yasnomobile.databinding.ItemMeterReadingHistoryB2cItemBinding(constraintLayout3, divider, group, imageView, linearLayout, textView3, textView4, textView5, textView6, textView7, textView8);
                                                        historyViewHolder = new ItemViewHolder(this, statisticsBinding2);
                                                        break;
                                                    } else {
                                                        missingId = R.id.text_more_details;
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
                // Reached only when a lookup in the chain above failed.
                String concat3 = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                throw new NullPointerException(concat3);
            default:
                throw new IllegalArgumentException("Incorrect view type >> " + viewType);
        }
        return historyViewHolder;
    }
}
