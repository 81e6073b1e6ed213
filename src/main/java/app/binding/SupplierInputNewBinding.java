package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * The custom supplier input of the electricity provider settings screen: the field that the
 * clear action (ViewClickHandler case 17) empties.
 */
public final class SupplierInputNewBinding implements ViewBinding {
    private final View rootView;

    public final EditText inputField;

    public SupplierInputNewBinding(View rootView, EditText inputField) {
        this.rootView = rootView;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
