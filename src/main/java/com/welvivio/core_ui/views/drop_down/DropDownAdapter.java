/*
 * Shows a filterable, single-selection list of arbitrary items in a RecyclerView, using each
 * item's String.valueOf as its title. updateItems stores the full list and rebuilds selectionMap,
 * then either submits everything or hands off to filter. filter keeps the case-insensitive title
 * matches, sorts them and submits them to the ListAdapter. onBindViewHolder reads selectionMap and
 * filterQuery at bind time, so both are set before any list is submitted.
 */
package com.welvivio.core_ui.views.drop_down;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.payment.NotFoundDataBinding;

import com.welvivio.yasnomobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHashHelpers;
import unnamed.SwitchDiffCallback;

public final class DropDownAdapter<T> extends ListAdapter {

    public final Function1<T, kotlin.Unit> callback;

    public List items;
    public String filterQuery;
    /**
     * Maps every item of the last updateItems list to whether it equals the selected item; order
     * follows that list, and equal items share one key.
     */
    public final LinkedHashMap<T, Boolean> selectionMap;

    public DropDownAdapter(Function1<T, kotlin.Unit> callback) {
        super(new SwitchDiffCallback(1));
        this.callback = callback;
        selectionMap = new LinkedHashMap();
        // Starts empty, so filtering before the first updateItems submits an empty list.
        items = EmptyList.INSTANCE;
        filterQuery = "";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DropDownViewHolder viewHolder = (DropDownViewHolder) holder;
        DropDownAdapter adapter = viewHolder.adapter;
        // viewHolder.adapter is the adapter passed in onCreateViewHolder, so this is this
        // adapter's current list and state.
        Object item = adapter.getItem(position);
        Boolean isSelected = (Boolean) adapter.selectionMap.get(item);
        // Items absent from selectionMap render as unselected instead of failing on a null unbox.
        boolean selected = isSelected != null ? isSelected : false;
        String title = String.valueOf(item);
        NotFoundDataBinding binding = viewHolder.binding;
        binding.titleView.setText(title);

        SpannableString spannableString = new SpannableString(title);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; a selected row is bold throughout, while an
        // unselected row starts normal and only its query matches turn bold below.
        spannableString.setSpan(
                selected ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL),
                0,
                spannableString.length(),
                33
        );

        // Highlight every occurrence of the filter query in unselected items
        if (!selected) {
            int startIndex = StringsKt.indexOf(spannableString, adapter.filterQuery, 0, true);
            while (startIndex != -1) {
                int endIndex = adapter.filterQuery.length() + startIndex;
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 33);
                // Searching again from startIndex + 1 finds every case-insensitive match: title
                // "banana" with query "an" bolds 1..3, the search from 2 finds 3..5, and the
                // search from 4 returns -1.
                startIndex = StringsKt.indexOf(spannableString, adapter.filterQuery, startIndex + 1, true);
            }
        }

        // Replaces the plain text set earlier with the styled version.
        binding.titleView.setText(spannableString);

        View imageSelected;
        imageSelected = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageSelected, "imageSelected");
        // Unselected rows use GONE, so the check mark takes no space.
        imageSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_drop_down, parent, false);
        // missingId is advanced before each lookup, so the exception names the first child absent
        // from the inflated row.
        int missingId = R.id.image_selected;
        ImageView imageSelected = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image_selected);
        if (imageSelected != null) {
            missingId = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.text_title);
            if (textTitle != null) {
                NotFoundDataBinding binding = new NotFoundDataBinding((ConstraintLayout) itemView, imageSelected, textTitle, 0);
                RecyclerView.ViewHolder viewHolder = new DropDownViewHolder(this, binding);
                return viewHolder;
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void filter(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Stored before submitting, so rows bound for the new list highlight this query.
        filterQuery = query;
        Iterable allItems = items;
        ArrayList matches = new ArrayList();

        for (Object element : allItems) {
            String title = String.valueOf(element);
            // Case-insensitive substring test on the same String.valueOf title that the row
            // displays.
            boolean result = StringsKt.contains(title, query, true);
            if (result) {
                matches.add(element);
            }
        }

        QueryMatchComparator comparator;
        comparator = new QueryMatchComparator(query);
        // Submits a new mutable copy of the sorted matches, separate from items.
        submitList(CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(matches, comparator)));
    }

    public final void updateItems(
            List newItems,
            Object selectedItem,
            String query) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        items = newItems;
        // Clearing first drops entries for items no longer in the list.
        selectionMap.clear();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            T element = (T) it.next();
            // Only elements equal to selectedItem get true; a null selectedItem marks only null
            // elements.
            selectionMap.put(element, Intrinsics.areEqual(selectedItem, element));
        }
        // A null query submits the whole list unfiltered and leaves filterQuery unchanged.
        if (query != null) {
            filter(query);
        } else {
            submitList(items);
        }
    }
}
