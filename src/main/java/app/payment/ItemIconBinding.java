/*
 * Binds an icon item layout, where a kind code records which constructor built the instance and
 * decides which of the two view fields getRoot returns. The static bind finds the icon image and
 * the background view under a FrameLayout root and builds kind 3. The two other constructors take
 * kind from the caller and differ only in parameter order.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIconBinding implements ViewBinding {
    // layout variant this binding was created for
    public final int kind;
    public final View backgroundView;
    public final View rootView;
    public final View iconView;

    /**
     * i is updated before each lookup so the exception names the missing id. The cast to
     * FrameLayout happens only after both children are found.
     */
    public static ItemIconBinding bind(View view) {
        int i = R.id.imageViewIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewIcon);
        if (imageView != null) {
            i = R.id.viewItemBackground;
            View viewById = ViewBindings.findChildViewById(view, R.id.viewItemBackground);
            if (viewById != null) {
                return new ItemIconBinding((FrameLayout) view, imageView, viewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * For caller-supplied kinds other than 3, the first argument is backgroundView, which getRoot
     * returns. The TextView goes to iconView, so getImageViewIcon returns a TextView for such
     * instances.
     */
    public ItemIconBinding(View backgroundView, View rootView, TextView textView, int kind) {
        this.kind = kind;
        this.backgroundView = backgroundView;
        this.rootView = rootView;
        this.iconView = textView;
    }

    /**
     * Same as the constructor above, with the second and third parameters swapped.
     */
    public ItemIconBinding(View backgroundView, TextView textView, View rootView, int kind) {
        this.kind = kind;
        this.backgroundView = backgroundView;
        this.iconView = textView;
        this.rootView = rootView;
    }

    /**
     * Kind 3 (bind) stores the FrameLayout root in rootView and the ImageView in iconView, as their
     * names say.
     */
    public ItemIconBinding(FrameLayout frameLayout, ImageView imageView, View backgroundView) {
        this.kind = 3;
        this.iconView = imageView;
        this.rootView = frameLayout;
        this.backgroundView = backgroundView;
    }

    public View getRoot() {
        // the first constructor argument is the layout's root
        return kind == 3 ? rootView : backgroundView;
    }

    /** The icon view. */
    public View getImageViewIcon() {
        return iconView;
    }
}
