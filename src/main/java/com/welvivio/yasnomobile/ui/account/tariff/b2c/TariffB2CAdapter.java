/*
 * Feeds a RecyclerView list of tariff rows. getItemViewType reads each item's own type code,
 * onCreateViewHolder inflates the layout for that code, wraps its child views in a binding and
 * builds the matching holder, and onBindViewHolder passes the item to that holder's bind. The item
 * list is held by ListAdapter and compared through the diff callback given to the constructor.
 * Each layout's required child views are looked up by ID, and a missing one makes creation fail
 * with a NullPointerException naming that ID. Type codes without their own case get a divider row.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FourTextBinding;
import app.binding.ImageTextItemBinding;
import app.binding.DateItemBinding;
import app.binding.ContainerBinding;
import app.binding.LayoutTextPairBinding;
import app.payment.ErrorCardBinding;
import app.payment.TitleValueRowBinding;

import com.welvivio.yasnomobile.R;
import com.google.android.material.chip.Chip;

import unnamed.SwitchDiffCallback;

/**
 * Rows come from lists passed to ListAdapter's submitList, which compares old and new items
 * through the callback handed to the superclass.
 */
public final class TariffB2CAdapter extends ListAdapter {
    public TariffB2CAdapter() {
        super(new SwitchDiffCallback(16));
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the item's own type code, so the values returned by getType must match
        // the cases in onCreateViewHolder. For example, an item whose getType returns 13 is
        // inflated as a zone item row, while a code with no case, such as 2, ends up in the
        // default divider row.
        return((TariffB2CBaseData)getItem(position)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast requires every holder built in onCreateViewHolder to extend
        // TariffB2CViewHolder. A holder's bind may cast the item to its own data class, so an item
        // must reach a holder created for its own type code.
        TariffB2CViewHolder tariffVH = (TariffB2CViewHolder) holder;
        TariffB2CBaseData item = (TariffB2CBaseData) getItem(position);
        tariffVH.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Layouts are inflated with attachToRoot false so the root comes back unattached, because
        // RecyclerView attaches the holder's view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case inflates one layout, finds its required children and builds the binding and
        // holder. A successful path breaks out of the switch, and reaching the throw at the end of
        // a case means one lookup returned null.
        switch (viewType) {
            case 10:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_zone_title, parent, false);
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.zoneTitleText);
                // Layouts with a single required child fail at once, and the message carries the
                // resource name of the missing ID.
                if(titleText == null){
                    throw new NullPointerException("Missing required view with ID: ".concat(
                            view.getResources().getResourceName(R.id.zoneTitleText)));
                }
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException. The trailing number is passed to the binding unchanged.
                DateItemBinding binding = new DateItemBinding((ConstraintLayout) view,titleText,9);
                holder=new TariffB2CZoneTitleViewHolder(binding);
                break;
            }
            case 11:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_zone_group_title, parent, false);
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.zoneGroupTitleText);
                if(titleText == null){
                    throw new NullPointerException("Missing required view with ID: ".concat(
                            view.getResources().getResourceName(R.id.zoneGroupTitleText)));
                }
                DateItemBinding binding = new DateItemBinding((ConstraintLayout) view,titleText,7);
                holder=new ZoneGroupTitleViewHolder(binding);
                break;
            }
            case 12:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_zone_sub_title, parent, false);
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.zoneSubTitleText);
                if(titleText == null){
                    throw new NullPointerException("Missing required view with ID: ".concat(
                            view.getResources().getResourceName(R.id.zoneSubTitleText)));
                }
                DateItemBinding binding = new DateItemBinding((ConstraintLayout) view,titleText,8);
                holder=new ZoneSubTitleViewHolder(binding);
                break;
            }
            case 13:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_zone_item, parent, false);
                // i holds the ID currently being looked up, so the throw after the nested checks
                // names the first missing view. For example, if the description and image are
                // found but the title is not, i is still R.id.zoneItemTitle and the message names
                // that ID.
                int i = R.id.zoneItemDescriptionText;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, i);
                if (descriptionText != null) {
                    i = R.id.zoneItemImage;
                    ImageView zoneItemImage = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (zoneItemImage != null) {
                        i = R.id.zoneItemTitle;
                        TextView zoneItemTitle = (TextView) ViewBindings.findChildViewById(view, i);
                        if (zoneItemTitle != null) {
                            i = R.id.zoneItemValueText;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (valueText != null) {
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                ErrorCardBinding binding = new ErrorCardBinding(
                                        rootView,
                                        descriptionText,
                                        zoneItemImage,
                                        zoneItemTitle,
                                        valueText
                                );
                                holder = new ZoneItemViewHolder(binding);
                                // Breaking here skips the throw below, which is reached only when
                                // one of the nested lookups returned null.
                                break;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(i)
                ));
            }
            case 14:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_zone_image, parent, false);
                int i = R.id.zoneImage;
                ImageView zoneImage = (ImageView) ViewBindings.findChildViewById(view, i);
                if (zoneImage != null) {
                    i = R.id.zoneImageTitleText;
                    TextView zoneImageTitleText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (zoneImageTitleText != null) {

                        // This layout's root must be a LinearLayout, unlike the ConstraintLayout
                        // roots of the zone and tariff rows.
                        ImageTextItemBinding binding = new ImageTextItemBinding(
                                (LinearLayout) view,
                                zoneImage,
                                zoneImageTitleText,
                                0
                        );
                        holder = new ZoneImageViewHolder(binding);
                        break;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(i)
                ));
            }
            // Current tariff row: the four text views are checked in the order date, description,
            // title, value, and that order decides which missing ID is reported.
            case 1:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_current_tariff,parent,false);
                int i = R.id.currentTariffDateText;
                TextView dateText = (TextView) ViewBindings.findChildViewById(view, i);
                if(dateText != null){
                    i = R.id.currentTariffDescriptionText;
                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (descriptionText != null) {
                        i = R.id.currentTariffTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                        if (title != null) {
                            i = R.id.currentTariffValueText;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (valueText != null) {
                                holder = new CurrentTariffViewHolder(new FourTextBinding(
                                        (ConstraintLayout) view,
                                        dateText,
                                        descriptionText,
                                        title,
                                        valueText,
                                        0
                                ));
                                break;

                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            // Operator row: the name text is looked up before the title, so a layout missing both
            // reports the name ID.
            case 3:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_operator,parent,false);
                int i = R.id.operatorNameText;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, i);
                if(nameText != null){
                    i = R.id.operatorTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                    if(title != null){
                        holder = new OperatorViewHolder(new LayoutTextPairBinding((ConstraintLayout) view,nameText,title,1));
                        break;
                    }

                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            // Sub-tariff title row: the Chip is looked up before the two text views, so a missing
            // chip is reported ahead of any missing text.
            case 5:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_sub_tariff_title,parent,false);
                int i = R.id.subTariffActiveChip;
                Chip activeChip = (Chip) ViewBindings.findChildViewById(view, i);
                if(activeChip != null){
                    i = R.id.subTariffDateText;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, i);
                    if(dateText != null){
                        i = R.id.subTariffTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                        if(title != null){
                            holder = new SubTariffTitleViewHolder(new TitleValueRowBinding((ConstraintLayout) view,activeChip,dateText,title,15));
                            break;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            // Sub-tariff item row: it reuses FourTextBinding, but with description, text, title
            // and value instead of a date field.
            case 6:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_sub_item,parent,false);

                int i = R.id.subTariffItemDescriptionText;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, i);
                if(descriptionText != null){
                    i =R.id.subTariffItemText;
                    TextView text = (TextView) ViewBindings.findChildViewById(view, i);
                    if(text != null){
                        i = R.id.subTariffItemTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                        if(title != null){
                            i = R.id.subTariffItemValueText;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, i);
                            if(valueText != null){
                                holder = new SubTariffItemViewHolder(new FourTextBinding((ConstraintLayout) view,descriptionText,text,title,valueText,2));
                                break;
                            }
                        }
                    }

                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            // Distribution or transfer row: it uses the same binding class and lookup order as the
            // current tariff row, with its own IDs and holder.
            case 4:{
                View view = inflater.inflate(R.layout.item_tariff_b2c_dist_tariff,parent,false);

                int i = R.id.distTariffDateText;
                TextView dateText = (TextView) ViewBindings.findChildViewById(view, i);
                if(dateText != null){
                    i = R.id.distTariffDescriptionText;
                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, i);
                    if(descriptionText != null){
                        i = R.id.distTariffTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                        if(title != null){
                            i = R.id.distTariffValueText;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(view, i);
                            if(valueText != null){
                                holder = new DistributionOrTransferViewHolder(new FourTextBinding((ConstraintLayout) view,dateText,descriptionText,title,valueText,1));
                                break;
                            }
                        }
                    }

                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            // Every type code not listed above, including 2 and any unknown value, gets the
            // divider layout, which has no child lookups. Its root must be a LinearLayout.
            default: {
                View view = inflater.inflate(R.layout.item_tariff_b2c_divider, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                } else {
                    ContainerBinding binding = new ContainerBinding((LinearLayout) view,2);
                    holder =new EmptyTariffViewHolder(binding);
                    break;
                }

            }
        }
        // holder is always set when control reaches this line, because each case either assigns it
        // and breaks or throws.
        return holder;
    }
}
