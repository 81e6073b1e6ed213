/*
 * Holds a form layout's views in one binding: a LinearLayout root, a text input, a title, a
 * RecyclerView and three nested bindings from app.payment, all set once in the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.LoaderBinding;
import app.payment.NotFoundDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText input;
    public final TextView title;
    public final RecyclerView recyclerItems;
    /**
     * firstField and secondField share the NotFoundDataBinding type, while dropDownField is a
     * LoaderBinding. All three are nested binding objects, not views.
     */
    public final NotFoundDataBinding firstField;
    public final LoaderBinding dropDownField;
    public final NotFoundDataBinding secondField;

    public FormBinding(LinearLayout rootView, TextInputEditText input, TextView title, RecyclerView recyclerItems, NotFoundDataBinding firstField, LoaderBinding dropDownField, NotFoundDataBinding secondField) {
        this.rootView = rootView;
        this.input = input;
        this.title = title;
        this.recyclerItems = recyclerItems;
        this.firstField = firstField;
        this.dropDownField = dropDownField;
        this.secondField = secondField;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
