package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of R.layout.view_message, as MessageView looks them up. The layout's root is also the
 * card that carries the background.
 */
public final class MessageViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final ConstraintLayout cardRoot;
    public final TextView subtitleView;
    public final TextView titleView;

    // kind is accepted for signature compatibility and not stored
    public MessageViewBinding(ConstraintLayout rootView, ImageView iconView, ConstraintLayout cardRoot, TextView subtitleView, TextView titleView, int kind) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.cardRoot = cardRoot;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
