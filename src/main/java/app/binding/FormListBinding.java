/*
 * Holds a LinearLayout root with a text input, a label, a RecyclerView and two nested bindings,
 * one for a loader and one for a not-found view. All are set once in the constructor. The class
 * only keeps references and has no logic of its own. Callers reach the nested bindings' views
 * through loaderBinding and notFoundDataBinding.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.LoaderBinding;
import app.payment.NotFoundDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class FormListBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText editText;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final LoaderBinding loaderBinding;
    public final NotFoundDataBinding notFoundDataBinding;

    public FormListBinding(LinearLayout root, TextInputEditText editText, TextView textView, RecyclerView recyclerView, LoaderBinding loaderBinding, NotFoundDataBinding notFoundDataBinding) {
        this.root = root;
        this.editText = editText;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.loaderBinding = loaderBinding;
        this.notFoundDataBinding = notFoundDataBinding;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
