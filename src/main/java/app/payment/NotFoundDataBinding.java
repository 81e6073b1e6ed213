/*
 * Binds layouts that consist of a ConstraintLayout root, one image and one text into one
 * three-field holder. Two static bind methods attach to views that are already inflated, each
 * using its own pair of ids. Two inflate overloads create the short tariff description item from
 * its layout resource and bind its icon and description. Every entry point looks up its two
 * children in order and throws NullPointerException naming the first one absent. The int each
 * passes to the constructor (1, 2 or 3) tells them apart only at the call site.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class NotFoundDataBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView titleView;

    /**
     * The image is looked up before the title, and i tracks the id being searched. A missing title
     * therefore reports textViewNotFoundDataTitle rather than the image id.
     */
    public static NotFoundDataBinding bindNotFoundData(View view) {
        int i = R.id.imageViewNotFoundData;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewNotFoundData);
        if (imageView != null) {
            i = R.id.textViewNotFoundDataTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewNotFoundDataTitle);
            if (textView != null) {
                return new NotFoundDataBinding((ConstraintLayout) view, imageView, textView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Uses the same two-step lookup against the placeholder ids. The root is cast to
     * ConstraintLayout only after both children are found.
     */
    public static NotFoundDataBinding bindPlaceholder(View view) {
        int i = R.id.insufficientCharactersPlaceholderImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.insufficientCharactersPlaceholderImage);
        if (imageView != null) {
            i = R.id.insufficientCharactersPlaceholderTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.insufficientCharactersPlaceholderTitle);
            if (textView != null) {
                return new NotFoundDataBinding((ConstraintLayout) view, imageView, textView, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static NotFoundDataBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // With attachToRoot false, the new view is returned unattached and the RecyclerView only
        // supplies its LayoutParams, because a RecyclerView adds item views itself.
        View inflateRoot = layoutInflater.inflate(R.layout.item_tariff_plan_short_description, recyclerView, false);
        int i = R.id.image_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.image_icon);
        if (imageView != null) {
            i = R.id.text_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.text_description);
            if (textView != null) {
                return new NotFoundDataBinding((ConstraintLayout) inflateRoot, imageView, textView, 3);
            }
        }
        // The resource name is read from the inflated view, which exists even when a child lookup
        // fails.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateRoot.getResources().getResourceName(i)));
    }

    /** The same for a parent that adapters receive as a ViewGroup. */
    public static NotFoundDataBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Does the same work as the RecyclerView overload. A RecyclerView argument picks that more
        // specific overload at compile time; any other ViewGroup comes here.
        View inflateRoot = layoutInflater.inflate(R.layout.item_tariff_plan_short_description, parent, false);
        int i = R.id.image_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.image_icon);
        if (imageView != null) {
            i = R.id.text_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.text_description);
            if (textView != null) {
                return new NotFoundDataBinding((ConstraintLayout) inflateRoot, imageView, textView, 3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateRoot.getResources().getResourceName(i)));
    }

    // kind is accepted for signature compatibility and not stored
    public NotFoundDataBinding(ConstraintLayout rootView, ImageView imageView, TextView titleView, int kind) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
