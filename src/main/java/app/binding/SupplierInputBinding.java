package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * The custom supplier input of the electricity provider settings screen: the field that the
 * clear action (ViewClickHandler case 16) empties.
 */
public final class SupplierInputBinding implements ViewBinding {
    private final View rootView;

    public final EditText inputField;

    public SupplierInputBinding(View rootView, EditText inputField) {
        this.rootView = rootView;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
