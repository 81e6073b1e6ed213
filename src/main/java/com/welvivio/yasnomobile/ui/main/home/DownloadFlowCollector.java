/*
 * Shows a home-screen list of shutdown address plans as cards and adds a final "show all
 * addresses" card once ten or more plans are present. getItemCount caps the row count and
 * getItemViewType maps each position to one of three layouts. onCreateViewHolder inflates the
 * layout for that type and checks that every required child view exists. Only the first ten
 * positions get a plan bound in onBindViewHolder. The expanded flag is fixed at construction and
 * picks the compact or the expanded card layout for every address row.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActiveDotBinding;
import app.binding.ScheduleNewBinding;
import app.binding.StatisticsBinding2;
import app.payment.TitleValueRowBinding;

import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DownloadFlowCollector extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Read only in getItemViewType, so every address row of one adapter uses the same layout;
     * changing it needs a new adapter.
     */
    public final boolean expanded;
    /**
     * Click callback kept on the adapter; each view holder is built with this adapter instance, so
     * that is where it can be reached.
     */
    public final Function1 onClick;

    public DownloadFlowCollector(Function1 onClick, boolean expanded) {
        // ListAdapter compares each list passed to submitList with this callback; the int argument
        // is passed as given.
        super(new TariffPlanDiffCallback(17));
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        // At most ten addresses plus the "show all" card.
        int itemCount = super.getItemCount();
        // Worked values: 4 plans give 4 rows, and 10 or 25 plans give 11 rows. Position 10 is then
        // the show-all card, so with exactly 10 plans the card comes right after all ten.
        return itemCount >= 10 ? 11 : itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 10 exists only when getItemCount has capped the list, so this type never
        // replaces a real plan row.
        if (position == 10) {
            return 2; // item_shutdown_home_all_address
        }
        return this.expanded ? 3 : 1; // item_shutdown_schedule_home_new : item_shutdown_schedule_home
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder from onCreateViewHolder shares this base type, which both
        // ShutdownCardViewHolder and ShutdownAllAddressViewHolder must satisfy.
        BaseShutdownViewHolder baseShutdownViewHolder = (BaseShutdownViewHolder) holder;
        // Position 10 is the show-all card and has no plan; it is left unbound, and any plans past
        // the tenth are never read here.
        if (position < 10) {
            Object itemObject = getItem(position);
            // Fails fast if the list holds a null element rather than binding null into the card.
            Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(...)");
            baseShutdownViewHolder.bind((ShutdownAddressPlan) itemObject);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Holds the exception message built when a required child view is missing in any branch.
        String missingId;
        // Type 1 is the compact card, used when expanded is false.
        if (viewType == 1) {
            View inflate = from.inflate(R.layout.item_shutdown_schedule_home, parent, false);
            // The layout root is itself the card; it is passed twice to the binding, as root and
            // as card view.
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            // i10 tracks the id being looked up; if a lookup returns null the nesting unwinds to
            // the throw below, so the message names the first missing view in this order.
            int i10 = R.id.disclaimerShutdown;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.disclaimerShutdown);
            if (linearLayout != null) {
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.dividerShutdownScheduleMain);
                if (findChildViewById == null) {
                    i10 = R.id.dividerShutdownScheduleMain;
                } else {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageHomeShutdown);
                    if (imageView == null) {
                        i10 = R.id.imageHomeShutdown;
                    } else {
                        i10 = R.id.textAddressShutdown;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textAddressShutdown);
                        if (textView != null) {
                            i10 = R.id.textDisclaimerShutdown;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDisclaimerShutdown);
                            if (textView2 != null) {
                                TextView textViewDay = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewDay);
                                if (textViewDay == null) {
                                    i10 = R.id.textViewDay;
                                } else {
                                    TextView textViewDayOfWeek = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewDayOfWeek);
                                    if (textViewDayOfWeek == null) {
                                        i10 = R.id.textViewDayOfWeek;
                                    } else {
                                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.timeslot1);
                                        if (findChildViewById2 == null) {
                                            i10 = R.id.timeslot1;
                                        } else {
                                            // The first timeslot child is wrapped in the compact
                                            // dot binding; the expanded layout uses bindExpanded
                                            // for the same ids instead.
                                            ActiveDotBinding bindCompact = ActiveDotBinding.bindCompact(findChildViewById2);
                                            View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.timeslot2);
                                            if (findChildViewById3 != null) {
                                                // Reached only when all ten child lookups succeeded,
                                                // so every view in the binding is non-null.
                                                StatisticsBinding2 binding = new StatisticsBinding2(materialCardView, materialCardView, linearLayout, findChildViewById, imageView, textView, textView2, textViewDay, textViewDayOfWeek, bindCompact, ActiveDotBinding.bindCompact(findChildViewById3));
                                                return new ShutdownCardViewHolder(this, binding);
                                            }
                                            i10 = R.id.timeslot2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Inflating a layout that lacks any of these ids throws at holder creation, not later
            // at bind time.
            missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10));
            throw new NullPointerException(missingId);
        }
        // Type 3 is the expanded card. The divider, image and info layout are only checked for
        // presence and are not kept in the binding.
        if (viewType == 3) {
            View inflate = from.inflate(R.layout.item_shutdown_schedule_home_new, parent, false);
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            // As with i10, i11 is moved to each id just before its lookup, so on failure it holds
            // the first id that was not found.
            int i11 = R.id.dividerShutdownScheduleMain;
            if (ViewBindings.findChildViewById(inflate, R.id.dividerShutdownScheduleMain) != null) {
                i11 = R.id.groupPlanContent;
                Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupPlanContent);
                if (group != null) {
                    i11 = R.id.groupPlanStatus;
                    Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.groupPlanStatus);
                    if (group2 != null) {
                        i11 = R.id.imageHomeShutdown;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageHomeShutdown)) != null) {
                            i11 = R.id.linearLayoutInfoShutdown;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayoutInfoShutdown)) != null) {
                                i11 = R.id.linearLayoutSlots;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayoutSlots);
                                if (linearLayout4 != null) {
                                    i11 = R.id.textAddressTitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textAddressTitle);
                                    if (textView3 != null) {
                                        i11 = R.id.text_view_address_details;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_address_details);
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewDay);
                                            if (textView5 == null) {
                                                i11 = R.id.textViewDay;
                                            } else {
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewDayOfWeek);
                                                if (textView6 == null) {
                                                    i11 = R.id.textViewDayOfWeek;
                                                } else {
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewStatus);
                                                    if (textView7 == null) {
                                                        i11 = R.id.textViewStatus;
                                                    } else {
                                                        View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.timeslot1);
                                                        if (findChildViewById4 == null) {
                                                            i11 = R.id.timeslot1;
                                                        } else {
                                                            // Each timeslot child gets the expanded dot binding,
                                                            // unlike the compact card.
                                                            ActiveDotBinding bindExpanded = ActiveDotBinding.bindExpanded(findChildViewById4);
                                                            i11 = R.id.timeslot2;
                                                            View findChildViewById5 = ViewBindings.findChildViewById(inflate, R.id.timeslot2);
                                                            if (findChildViewById5 != null) {
                                                                // Only reachable after every lookup in this chain
                                                                // returned a view.
                                                                ScheduleNewBinding scheduleNewBinding = new ScheduleNewBinding(materialCardView, materialCardView, group, group2, linearLayout4, textView3, textView4, textView5, textView6, textView7, bindExpanded, ActiveDotBinding.bindExpanded(findChildViewById5));
                                                                return new ShutdownCardViewHolder(this, scheduleNewBinding);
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
            missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11));
            throw new NullPointerException(missingId);
        }
        // Any view type other than 1 or 3 falls through to the show-all card, which is normally
        // type 2 from position 10.
        View inflate = from.inflate(R.layout.item_shutdown_home_all_address, parent, false);
        int i7 = R.id.button_show_all_address;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_show_all_address);
        if (button != null) {
            MaterialCardView cardView = (MaterialCardView) inflate;
            i7 = R.id.imageAllAddress;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageAllAddress);
            if (imageView2 != null) {
                // The root card is passed twice, as in the other bindings; the trailing 13 is
                // passed as given.
                TitleValueRowBinding titleValueRowBinding = new TitleValueRowBinding(cardView, button, cardView, imageView2, 13);
                return new ShutdownAllAddressViewHolder(this, titleValueRowBinding);
            }
        }
        // i7 still holds the button id if the button was missing, or the image id if only the
        // image was missing.
        missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7));
        throw new NullPointerException(missingId);
    }
}
