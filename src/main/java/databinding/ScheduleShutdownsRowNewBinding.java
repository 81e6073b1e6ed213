/*
 * Builds an HourGridBinding for one hour row of the new schedule. The class has no instances.
 * inflate creates the row's view and hands it to bind. bind finds the indicator, the seven day
 * blocks, the hour text and nine separators, then passes them to the HourGridBinding constructor
 * in that order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.HourGridBinding;
import app.binding.IncludedHalvesBinding;

import com.welvivio.yasnomobile.R;

/**
 * The hour row of the new shutdown schedule (layout schedule_shutdowns_row_new). It binds into an
 * HourGridBinding laid out as HourGridBinding.bind lays out the old row, except that each day is
 * an IncludedHalvesBinding (first and second half of the hour), as ShutdownScheduleNewSlotsViewHolder reads it.
 */
public final class ScheduleShutdownsRowNewBinding {
    /**
     * Seven ids, one per day column. Their order decides which day lands in each of the
     * constructor's day slots.
     */
    private static final int[] DAY_IDS = {R.id.includeDay0, R.id.includeDay1, R.id.includeDay2, R.id.includeDay3,
            R.id.includeDay4, R.id.includeDay5, R.id.includeDay6};
    /**
     * Nine ids: one left separator per day, then the last day's right separator and the top one.
     * bind passes them to the constructor by position, in this order.
     */
    private static final int[] SEPARATOR_IDS = {R.id.viewSeparatorLeftDay0, R.id.viewSeparatorLeftDay1,
            R.id.viewSeparatorLeftDay2, R.id.viewSeparatorLeftDay3, R.id.viewSeparatorLeftDay4,
            R.id.viewSeparatorLeftDay5, R.id.viewSeparatorLeftDay6, R.id.viewSeparatorRightDay6, R.id.viewSeparatorTop};

    private ScheduleShutdownsRowNewBinding() {
    }

    public static HourGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HourGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the row's own root is returned rather than the
        // parent. When asked, the root is added to the parent afterwards, which throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.schedule_shutdowns_row_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HourGridBinding bind(View view) {
        ImageView indicator = (ImageView) required(view, R.id.imageViewActiveHourIndicator);
        IncludedHalvesBinding[] days = new IncludedHalvesBinding[DAY_IDS.length];
        for (int i = 0; i < DAY_IDS.length; i++) {
            days[i] = IncludedHalvesBinding.bind(required(view, DAY_IDS[i]));
        }
        TextView hour = (TextView) required(view, R.id.textViewHour);
        View[] separators = new View[SEPARATOR_IDS.length];
        for (int i = 0; i < SEPARATOR_IDS.length; i++) {
            separators[i] = required(view, SEPARATOR_IDS[i]);
        }
        return new HourGridBinding((LinearLayout) view, indicator, days[0], days[1], days[2], days[3], days[4], days[5],
                days[6], hour, separators[0], separators[1], separators[2], separators[3], separators[4], separators[5],
                separators[6], separators[7], separators[8], 1);
    }

    private static View required(View view, int id) {
        View child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
