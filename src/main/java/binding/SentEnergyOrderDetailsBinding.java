/*
 * Gathers the order details screen's views into one object, including two nested bindings for the
 * tariff card and the company header. bind finds each view by id, builds the nested bindings first
 * and then wraps them in the outer binding, while the constructor only stores what it gets. Every
 * field, the root included, is public, so the collector reads them directly.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CardTextBinding;
import app.binding.ItemHeaderBinding;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_sent_energy_order_details that SentOrderDetailsStateCollector
 * renders the loaded order into.
 */
public final class SentEnergyOrderDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView serviceTypeLabel;
    public final CardTextBinding cardTariffDetails;
    public final ItemHeaderBinding companyDetails;
    public final View meteringPointsCard;
    public final View documentsCard;
    public final TextView createdOnText;
    public final MessageView infoMessage;
    public final View cancelOrderButton;

    public SentEnergyOrderDetailsBinding(LinearLayout rootView, TextView serviceTypeLabel, CardTextBinding cardTariffDetails,
            ItemHeaderBinding companyDetails, View meteringPointsCard, View documentsCard, TextView createdOnText,
            MessageView infoMessage, View cancelOrderButton) {
        this.rootView = rootView;
        this.serviceTypeLabel = serviceTypeLabel;
        this.cardTariffDetails = cardTariffDetails;
        this.companyDetails = companyDetails;
        this.meteringPointsCard = meteringPointsCard;
        this.documentsCard = documentsCard;
        this.createdOnText = createdOnText;
        this.infoMessage = infoMessage;
        this.cancelOrderButton = cancelOrderButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the screen's views; a missing one ends in a NullPointerException (it is in the layout). */
    public static SentEnergyOrderDetailsBinding bind(View root) {
        // tariffs is used at once to search its own subtree, so the list found there belongs to
        // the tariff card even if other parts of the screen use the same recyclerList id.
        View tariffs = root.findViewById(R.id.includeCardTariffDetails);
        // The card and labelTitle are searched from the whole root, which returns the first match
        // in the view tree. Each cast throws a ClassCastException if the view found has another
        // type.
        CardTextBinding card = new CardTextBinding((CardView) root.findViewById(R.id.cardTariffDetails),
                (RecyclerView) tariffs.findViewById(R.id.recyclerList), (TextView) root.findViewById(R.id.labelTitle));
        ItemHeaderBinding company = new ItemHeaderBinding((ViewGroup) root.findViewById(R.id.companyDetails),
                (TextView) root.findViewById(R.id.labelTwo), (TextView) root.findViewById(R.id.labelThree),
                root.findViewById(R.id.dividerThree), (TextView) root.findViewById(R.id.labelPostalAddress));
        // The metering points card, the documents card and cancelOrderButton are kept as plain
        // views rather than bindings or typed widgets, so any view type fits them.
        return new SentEnergyOrderDetailsBinding((LinearLayout) root, (TextView) root.findViewById(R.id.serviceTypeLabel), card,
                company, root.findViewById(R.id.includeCardMeteringPoints), root.findViewById(R.id.includeCardDocuments),
                (TextView) root.findViewById(R.id.createdOnText), (MessageView) root.findViewById(R.id.infoMessage),
                root.findViewById(R.id.cancelOrderButton));
    }
}
