/*
 * Binds the metering points content: an add-point button and two lists, one for the points and one
 * for messages about them. bind looks the three views up in order and throws a
 * NullPointerException naming the first missing id; otherwise it builds the binding around the
 * root cast to LinearLayout. getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.electricity_metering_points_content that have an id, as the screens read them.
 */
public final class ElectricityMeteringPointsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonAddPoint;

    public final RecyclerView recyclerViewMeteringPointMessages;

    public final RecyclerView recyclerViewMeteringPoints;

    /**
     * Stores the views without checks; bind passes the two RecyclerViews in the order messages
     * list, then points list, and a swapped pair would still compile.
     */
    public ElectricityMeteringPointsBinding(LinearLayout rootView, MaterialButton buttonAddPoint, RecyclerView recyclerViewMeteringPointMessages, RecyclerView recyclerViewMeteringPoints) {
        this.rootView = rootView;
        this.buttonAddPoint = buttonAddPoint;
        this.recyclerViewMeteringPointMessages = recyclerViewMeteringPointMessages;
        this.recyclerViewMeteringPoints = recyclerViewMeteringPoints;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static ElectricityMeteringPointsBinding bind(View rootView) {
        // Outside the block so the id of the failed lookup is still set after the break.
        int id;
        // Any null lookup breaks here, so a missing button is reported before either list is
        // searched.
        missingId: {
            id = R.id.buttonAddPoint;
            MaterialButton buttonAddPoint = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddPoint == null) {
                break missingId;
            }

            id = R.id.recyclerViewMeteringPointMessages;
            RecyclerView recyclerViewMeteringPointMessages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMeteringPointMessages == null) {
                break missingId;
            }

            id = R.id.recyclerViewMeteringPoints;
            RecyclerView recyclerViewMeteringPoints = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMeteringPoints == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ElectricityMeteringPointsBinding((LinearLayout) rootView, buttonAddPoint, recyclerViewMeteringPointMessages, recyclerViewMeteringPoints);
        }
        // Reached only through a break; getResourceName turns the failed id into its readable
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
