/*
 * Inflates each row layout of the private tariff screen under the app theme and wires its views
 * into the matching binding class by hand. It then binds sample tariff data to the row's view
 * holder and checks the texts and visibilities the holder sets. Each test rebinds the same holder
 * several times, so the assertions also prove that a later bind overrides what an earlier one
 * showed. Expected texts are formatted from the same string resources the holders use, so the
 * checks do not depend on the resource language.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding.DateItemBinding;
import app.binding.FourTextBinding;
import app.payment.TitleValueRowBinding;

/**
 * The rows of the private customer's tariff screen, built on their layouts the way
 * TariffB2CAdapter builds them, showing the texts the tariff data gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TariffB2CRowsTest {

    /**
     * Material views such as Chip need a Material theme, so the application context is wrapped in
     * the app theme to let these layouts inflate outside an activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno);

    private View inflate(int layout) {
        // A throwaway FrameLayout supplies layout parameters, and false keeps the row detached so
        // it can be handed to a binding as its root.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void subTariffTitleShowsOneDateOrTheRangeAndTheActiveChip() {
        View view = inflate(R.layout.item_tariff_b2c_sub_tariff_title);
        Chip chip = view.findViewById(R.id.subTariffActiveChip);
        TextView date = view.findViewById(R.id.subTariffDateText);
        TextView title = view.findViewById(R.id.subTariffTitle);
        SubTariffTitleViewHolder holder = new SubTariffTitleViewHolder(new TitleValueRowBinding((ConstraintLayout) view, chip, date, title, 15));

        // With a null end date and the inactive flag, the date uses the short format with the
        // start date alone, and the chip is hidden.
        holder.bind(new TariffB2CBaseData.SubTariffTitleB2C("Night saver", "1 Jan 2024", null, false));
        assertEquals("Night saver", title.getText().toString());
        assertEquals(context.getString(R.string.fragment_tariff_b2c_item_sub_tariff_short_date, "1 Jan 2024"), date.getText().toString());
        assertEquals(View.GONE, chip.getVisibility());

        // An empty end date behaves like a null one and still gives the short format, while the
        // true flag now makes the chip visible.
        holder.bind(new TariffB2CBaseData.SubTariffTitleB2C("Night saver", "1 Jan 2024", "", true));
        assertEquals(context.getString(R.string.fragment_tariff_b2c_item_sub_tariff_short_date, "1 Jan 2024"), date.getText().toString());
        assertEquals(View.VISIBLE, chip.getVisibility());

        // Only a non-empty end date switches the text to the full format with both dates.
        holder.bind(new TariffB2CBaseData.SubTariffTitleB2C("Night saver", "1 Jan 2024", "31 Dec 2024", true));
        assertEquals(context.getString(R.string.fragment_tariff_b2c_item_sub_tariff_full_date, "1 Jan 2024", "31 Dec 2024"), date.getText().toString());
    }

    @Test
    public void subTariffItemShowsItsNoteOnlyForTheWholeVolume() {
        View view = inflate(R.layout.item_tariff_b2c_sub_item);
        TextView note = view.findViewById(R.id.subTariffItemText);
        TextView name = view.findViewById(R.id.subTariffItemTitle);
        TextView price = view.findViewById(R.id.subTariffItemValueText);
        SubTariffItemViewHolder holder = new SubTariffItemViewHolder(new FourTextBinding((ConstraintLayout) view,
                view.findViewById(R.id.subTariffItemDescriptionText), note, name, price, 2));

        // The third argument controls the note under the volume: true shows it, and the name and
        // price are copied as given.
        holder.bind(new TariffB2CBaseData.SubTariffItemB2C("Up to 250 kWh", "2.64", true));
        assertEquals("Up to 250 kWh", name.getText().toString());
        assertEquals("2.64", price.getText().toString());
        assertEquals(View.VISIBLE, note.getVisibility());

        // Rebinding with false hides the note with GONE, so it no longer takes space in the row.
        holder.bind(new TariffB2CBaseData.SubTariffItemB2C("Above 250 kWh", "4.32", false));
        assertEquals(View.GONE, note.getVisibility());
    }

    @Test
    public void operatorRowsAreTitledByTheirKindAndTheBaseGroupByDefault() {
        View view = inflate(R.layout.item_tariff_b2c_dist_tariff);
        TextView date = view.findViewById(R.id.distTariffDateText);
        TextView title = view.findViewById(R.id.distTariffTitle);
        TextView price = view.findViewById(R.id.distTariffValueText);
        // Here the date view fills the binding's first text slot and the description fills the
        // second, the reverse of the sub-item row, where the description comes first.
        DistributionOrTransferViewHolder holder = new DistributionOrTransferViewHolder(new FourTextBinding((ConstraintLayout) view,
                date, view.findViewById(R.id.distTariffDescriptionText), title, price, 1));

        // The title is picked from the tariff kind alone, and the non-empty date is shown through
        // the current-tariff date format.
        holder.bind(new TariffB2CBaseData.DistributionOrTransferTariffB2C(TariffB2CBaseData.TypeTariff.Transfer, "0.5", "01.01.2024"));
        assertEquals(context.getString(R.string.fragment_tariff_b2c_item_transfer_title), title.getText().toString());
        assertEquals("0.5", price.getText().toString());
        assertEquals(context.getString(R.string.fragment_tariff_b2c_item_current_tariff_date, "01.01.2024"), date.getText().toString());

        // The Distribution kind selects the other title resource; the empty date passed here is
        // not checked.
        holder.bind(new TariffB2CBaseData.DistributionOrTransferTariffB2C(TariffB2CBaseData.TypeTariff.Distribution, "1.2", ""));
        assertEquals(context.getString(R.string.fragment_tariff_b2c_item_distribution_title), title.getText().toString());

        View groupView = inflate(R.layout.item_tariff_b2c_zone_group_title);
        TextView groupTitle = groupView.findViewById(R.id.zoneGroupTitleText);
        ZoneGroupTitleViewHolder group = new ZoneGroupTitleViewHolder(new DateItemBinding((ConstraintLayout) groupView, groupTitle, 7));
        // A null group name falls back to the base group title resource.
        group.bind(new TariffB2CBaseData.ZoneGroupTitleTariffB2C(null));
        assertEquals(context.getString(R.string.fragment_tariff_b2c_item_zone_grout_base_title), groupTitle.getText().toString());
        // An empty name is shown as it is rather than replaced by the default, so only null
        // triggers the fallback.
        group.bind(new TariffB2CBaseData.ZoneGroupTitleTariffB2C(""));
        assertEquals("", groupTitle.getText().toString());
    }
}
