/*
 * Collects the views of several card layouts in one binding, with an int kind recording which
 * layout and constructor produced it. The static bind looks up three required children in turn and
 * builds a kind-6 instance. The other constructors receive views that were already found and
 * assign them to the generic fields, each kind in its own order. getRoot and the typed root
 * getters read back whichever field that kind's constructor filled with the layout root. A caller
 * must therefore use the getter that matches the root's real class.
 */
package app.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.core_ui.views.ImageCardView;
import com.welvivio.core_ui.views.StepCardView;
import com.welvivio.yasnomobile.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ErrorCardBinding implements ViewBinding {
    // layout variant this binding was created for
    public final int kind;
    public final View cardRoot;
    public final View contentView;
    public final View iconView;
    public final View actionView;
    public final View titleView;

    /**
     * i is updated before each lookup, so the exception names the first id that was not found. The
     * cast to MaterialCardView only runs once the button exists, and it throws ClassCastException
     * for any other root class.
     */
    public static ErrorCardBinding bind(View view) {
        int i = R.id.buttonErrorAction;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.buttonErrorAction);
        if (button != null) {
            MaterialCardView materialCardView = (MaterialCardView) view;
            i = R.id.errorIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.errorIcon);
            if (imageView != null) {
                i = R.id.errorTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.errorTitle);
                if (textView != null) {
                    // This call resolves to the ViewGroup constructor, because the fourth argument
                    // is an ImageView, not a TextView. The button goes to contentView, the card to
                    // both cardRoot and iconView, the icon to actionView and the title to
                    // titleView.
                    return new ErrorCardBinding(materialCardView, button, materialCardView, imageView, textView, 6);
                }
            }
        }
        // This is reached when a lookup returns null. A missing errorIcon, for example, leaves i
        // at that id, so its full resource name follows the message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * In this generic form each argument goes to the field with the same name and the caller
     * supplies kind, so getRoot returns cardRoot unless kind is 8 or 2.
     */
    public ErrorCardBinding(View cardRoot, View contentView, View iconView, TextView titleView, TextView actionView, int kind) {
        this.kind = kind;
        this.cardRoot = cardRoot;
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    /**
     * Unlike the constructor above, the second parameter is stored in contentView and the fifth
     * fills titleView.
     */
    public ErrorCardBinding(ViewGroup cardRoot, View titleView, View iconView, View actionView, TextView textView, int kind) {
        this.kind = kind;
        this.cardRoot = cardRoot;
        this.contentView = titleView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.titleView = textView;
    }

    /**
     * Kind 7 keeps its FrameLayout root in cardRoot, and its LinearLayout in contentView, which
     * lets getLinearRoot succeed.
     */
    public ErrorCardBinding(FrameLayout cardRoot, CardView cardView, StepCardView stepCardView, ImageCardView imageCardView, LinearLayout linearLayout) {
        this.kind = 7;
        this.cardRoot = cardRoot;
        this.iconView = cardView;
        this.titleView = stepCardView;
        this.actionView = imageCardView;
        this.contentView = linearLayout;
    }

    /**
     * Kind 8 keeps its LinearLayout root in contentView and the CardView in cardRoot, which is why
     * getRoot and getLinearRoot read contentView for it.
     */
    public ErrorCardBinding(LinearLayout cardRoot, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView) {
        this.kind = 8;
        this.contentView = cardRoot;
        this.cardRoot = cardView;
        this.iconView = imageView;
        this.actionView = imageView2;
        this.titleView = textView;
    }

    /**
     * Kind 2 splits its views the same way as kind 8, with the root LinearLayout in contentView
     * and the first CardView in cardRoot.
     */
    public ErrorCardBinding(LinearLayout cardRoot, CardView cardView, CardView cardView2, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.kind = 2;
        this.contentView = cardRoot;
        this.cardRoot = cardView;
        this.iconView = cardView2;
        this.titleView = frameLayout;
        this.actionView = frameLayout2;
    }

    /**
     * Kind 9 keeps its ConstraintLayout root in cardRoot, where getConstraintRoot finds it. Its
     * ImageView goes to contentView and its last TextView to iconView.
     */
    public ErrorCardBinding(ConstraintLayout cardRoot, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.kind = 9;
        this.cardRoot = cardRoot;
        this.titleView = textView;
        this.contentView = imageView;
        this.actionView = textView2;
        this.iconView = textView3;
    }

    /**
     * Both branches cast contentView, so the call succeeds for kinds 2, 7 and 8, which store a
     * LinearLayout there. For kind 6 (a Button) or kind 9 (an ImageView) it throws
     * ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        switch (kind) {
            default:
                return (LinearLayout) contentView;
            case 2:
                return (LinearLayout) contentView;
        }
    }

    /**
     * Every branch casts cardRoot, so only an instance whose cardRoot is a ConstraintLayout, such
     * as kind 9, returns normally.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (kind) {
            default:
                return (ConstraintLayout) cardRoot;
            case 5:
                return (ConstraintLayout) cardRoot;
        }
    }

    public View getRoot() {
        // the first constructor argument is the layout's root
        return kind == 8 || kind == 2 ? contentView : cardRoot;
    }
}
