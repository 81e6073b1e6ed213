/*
 * Holds the six child views that have ids in a B2C tariff layout, each as a public final field set
 * once. bind looks them up in a fixed order and stops at the first one that is absent. Only when
 * all six are present does it cast the root and build the object. The public constructor lets
 * callers skip those checks and pass views directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_tariff_info_b2c that have an id, as the B2C tariff screen and its
 * state collector read them.
 */
public final class FragmentTariffInfoB2cBinding implements ViewBinding {
    /**
     * Kept as LinearLayout so getRoot returns that type and callers need no cast.
     */
    private final LinearLayout rootView;

    public final RecyclerView currentTariffRecyclerView;

    /**
     * Declared as MaterialTextView, so the lookup in bind also requires that class for this id;
     * zoneTariffLl works the same way.
     */
    public final MaterialTextView subTariffLl;

    public final RecyclerView subTariffRecyclerView;

    public final MaterialToolbar toolbar;

    public final MaterialTextView zoneTariffLl;

    public final RecyclerView zoneTariffRecyclerView;

    /**
     * Unlike bind, this stores whatever it receives, including nulls, since it checks nothing.
     */
    public FragmentTariffInfoB2cBinding(LinearLayout rootView, RecyclerView currentTariffRecyclerView, MaterialTextView subTariffLl, RecyclerView subTariffRecyclerView, MaterialToolbar toolbar, MaterialTextView zoneTariffLl, RecyclerView zoneTariffRecyclerView) {
        this.rootView = rootView;
        this.currentTariffRecyclerView = currentTariffRecyclerView;
        this.subTariffLl = subTariffLl;
        this.subTariffRecyclerView = subTariffRecyclerView;
        this.toolbar = toolbar;
        this.zoneTariffLl = zoneTariffLl;
        this.zoneTariffRecyclerView = zoneTariffRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentTariffInfoB2cBinding bind(View rootView) {
        // Set just before each lookup, so after a break it still names the view that was missing.
        int id;
        // A break skips the return and lands on the throw below. Example: if subTariffRecyclerView
        // is absent, id stays R.id.subTariffRecyclerView and the message names it.
        missingId: {
            id = R.id.currentTariffRecyclerView;
            RecyclerView currentTariffRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (currentTariffRecyclerView == null) {
                break missingId;
            }

            id = R.id.subTariffLl;
            MaterialTextView subTariffLl = ViewBindings.findChildViewById(rootView, id);
            if (subTariffLl == null) {
                break missingId;
            }

            id = R.id.subTariffRecyclerView;
            RecyclerView subTariffRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subTariffRecyclerView == null) {
                break missingId;
            }

            // findChildViewById skips rootView itself, so a toolbar id on the root would not
            // satisfy this lookup.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.zoneTariffLl;
            MaterialTextView zoneTariffLl = ViewBindings.findChildViewById(rootView, id);
            if (zoneTariffLl == null) {
                break missingId;
            }

            id = R.id.zoneTariffRecyclerView;
            RecyclerView zoneTariffRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (zoneTariffRecyclerView == null) {
                break missingId;
            }

            // The cast comes after all six lookups, so a root of another type fails with a
            // ClassCastException only once every child has been found.
            return new FragmentTariffInfoB2cBinding((LinearLayout) rootView, currentTariffRecyclerView, subTariffLl, subTariffRecyclerView, toolbar, zoneTariffLl, zoneTariffRecyclerView);
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
