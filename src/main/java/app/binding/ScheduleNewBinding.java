/*
 * Packs the views of three unrelated row layouts into one holder: an account book's month card, a
 * metering point row and a shutdown schedule card. Each public constructor forwards to one private
 * constructor. It passes its own views in their slots and null in every slot belonging to the
 * other layouts, together with a fixed kind number. Readers can test kind to learn which group of
 * fields is set. root is set in all three cases but is typed only as View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * One binding class for three row layouts, as their adapters build it: the account book month card
 * (AccountBookHistoryAdapter), the sent order's metering point row (MeteringPointsAdapter) and the
 * home screen's new shutdown schedule card (DownloadFlowCollector). kind records which constructor
 * ran (0, 1, 2 in that order); the fields of the other layouts stay null.
 */
public final class ScheduleNewBinding implements ViewBinding {
    /**
     * kind is final and set once, so an instance never changes kind. For example, a binding built
     * by the MaterialCardView constructor always reports 2 and has null balanceValue and
     * nameTextView.
     */
    public final int kind;

    /**
     * Typed as View because the three roots differ: CardView, ConstraintLayout and
     * MaterialCardView.
     */
    public final View root;

    // account book month card
    public final Group balanceGroup;
    /**
     * The month card fields are set only when kind is 0 and are null otherwise.
     */
    public final TextView balanceDescription;
    public final TextView balanceValue;
    public final TextView chargedDescription;
    public final TextView chargedValue;
    public final TextView consumptionsDescription;
    public final TextView consumptionsValue;
    public final TextView date;
    public final TextView paidValue;
    public final TextView tariffDescription;
    public final TextView tariffValue;

    // metering point row
    public final RecyclerView consumptionForecastsRecyclerView;
    /**
     * The metering point fields are set only when kind is 1 and are null otherwise.
     */
    public final TextView consumptionForecastsTitleTextView;
    public final TextView eicCodeTextView;
    public final TextView eicCodeTitleTextView;
    public final Group groupMeteringPointDetails;
    public final ImageView imageExpand;
    public final View localitySeparatorView;
    public final TextView localityTextView;
    public final TextView localityTitleTextView;
    public final TextView nameTextView;

    // shutdown schedule card
    public final MaterialCardView container;
    /**
     * groupPlanContent and groupPlanStatus are separate groups of the shutdown card, null for
     * kinds 0 and 1.
     */
    public final Group groupPlanContent;
    public final Group groupPlanStatus;
    public final LinearLayout timeslotsContainer;
    public final TextView addressName;
    public final TextView addressSubtitle;
    public final TextView dayNumber;
    public final TextView dayOfWeek;
    public final TextView planStatusText;
    /**
     * timeslot1 and timeslot2 are nested bindings of included rows, set only for the shutdown
     * card.
     */
    public final ActiveDotBinding timeslot1;
    public final ActiveDotBinding timeslot2;

    public ScheduleNewBinding(CardView root, Group balanceGroup, TextView balanceDescription,
            TextView balanceValue, TextView chargedDescription, TextView chargedValue,
            TextView consumptionsDescription, TextView consumptionsValue, TextView date,
            TextView paidValue, TextView tariffDescription, TextView tariffValue) {
        // Passes the 11 month-card views, then 10 nulls for the metering point slots and 11 nulls
        // for the shutdown slots. The counts must match the private constructor's parameter order
        // exactly: most slots share the type TextView, so a view shifted by one position still
        // compiles but lands in the wrong field.
        this(0, root, balanceGroup, balanceDescription, balanceValue, chargedDescription, chargedValue,
                consumptionsDescription, consumptionsValue, date, paidValue, tariffDescription, tariffValue,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    public ScheduleNewBinding(ConstraintLayout root, RecyclerView consumptionForecastsRecyclerView,
            TextView consumptionForecastsTitleTextView, TextView eicCodeTextView,
            TextView eicCodeTitleTextView, Group groupMeteringPointDetails, ImageView imageExpand,
            View localitySeparatorView, TextView localityTextView, TextView localityTitleTextView,
            TextView nameTextView, ConstraintLayout layout) {
        // Fills only the metering point slots, with kind 1: 11 nulls before them for the month
        // card and 11 after them for the shutdown card.
        this(1, root, null, null, null, null, null, null, null, null, null, null, null,
                consumptionForecastsRecyclerView, consumptionForecastsTitleTextView, eicCodeTextView,
                eicCodeTitleTextView, groupMeteringPointDetails, imageExpand, localitySeparatorView,
                localityTextView, localityTitleTextView, nameTextView,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    public ScheduleNewBinding(MaterialCardView root, MaterialCardView container, Group groupPlanContent,
            Group groupPlanStatus, LinearLayout timeslotsContainer, TextView addressName,
            TextView addressSubtitle, TextView dayNumber, TextView dayOfWeek, TextView planStatusText,
            ActiveDotBinding timeslot1, ActiveDotBinding timeslot2) {
        // Uses kind 2. Twenty-one nulls cover the month card and metering point slots, then the
        // shutdown views follow in field order, ending with the two ActiveDotBinding timeslots.
        this(2, root, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                container, groupPlanContent, groupPlanStatus, timeslotsContainer, addressName,
                addressSubtitle, dayNumber, dayOfWeek, planStatusText, timeslot1, timeslot2);
    }

    /**
     * Private, so kind only ever takes the values the three public constructors pass. It stores
     * every argument unchanged and checks none of them for null.
     */
    private ScheduleNewBinding(int kind, View root, Group balanceGroup, TextView balanceDescription,
            TextView balanceValue, TextView chargedDescription, TextView chargedValue,
            TextView consumptionsDescription, TextView consumptionsValue, TextView date,
            TextView paidValue, TextView tariffDescription, TextView tariffValue,
            RecyclerView consumptionForecastsRecyclerView, TextView consumptionForecastsTitleTextView,
            TextView eicCodeTextView, TextView eicCodeTitleTextView, Group groupMeteringPointDetails,
            ImageView imageExpand, View localitySeparatorView, TextView localityTextView,
            TextView localityTitleTextView, TextView nameTextView, MaterialCardView container,
            Group groupPlanContent, Group groupPlanStatus, LinearLayout timeslotsContainer,
            TextView addressName, TextView addressSubtitle, TextView dayNumber, TextView dayOfWeek,
            TextView planStatusText, ActiveDotBinding timeslot1, ActiveDotBinding timeslot2) {
        this.kind = kind;
        this.root = root;
        this.balanceGroup = balanceGroup;
        this.balanceDescription = balanceDescription;
        this.balanceValue = balanceValue;
        this.chargedDescription = chargedDescription;
        this.chargedValue = chargedValue;
        this.consumptionsDescription = consumptionsDescription;
        this.consumptionsValue = consumptionsValue;
        this.date = date;
        this.paidValue = paidValue;
        this.tariffDescription = tariffDescription;
        this.tariffValue = tariffValue;
        this.consumptionForecastsRecyclerView = consumptionForecastsRecyclerView;
        this.consumptionForecastsTitleTextView = consumptionForecastsTitleTextView;
        this.eicCodeTextView = eicCodeTextView;
        this.eicCodeTitleTextView = eicCodeTitleTextView;
        this.groupMeteringPointDetails = groupMeteringPointDetails;
        this.imageExpand = imageExpand;
        this.localitySeparatorView = localitySeparatorView;
        this.localityTextView = localityTextView;
        this.localityTitleTextView = localityTitleTextView;
        this.nameTextView = nameTextView;
        this.container = container;
        this.groupPlanContent = groupPlanContent;
        this.groupPlanStatus = groupPlanStatus;
        this.timeslotsContainer = timeslotsContainer;
        this.addressName = addressName;
        this.addressSubtitle = addressSubtitle;
        this.dayNumber = dayNumber;
        this.dayOfWeek = dayOfWeek;
        this.planStatusText = planStatusText;
        this.timeslot1 = timeslot1;
        this.timeslot2 = timeslot2;
    }

    /**
     * Returns the shared root, whichever layout it came from; callers that need the concrete root
     * type must cast it according to kind.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
