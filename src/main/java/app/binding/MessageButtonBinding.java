package app.binding;

import com.welvivio.core_ui.views.MessageView;
import com.google.android.material.button.MaterialButton;
import e3.a_2;

/**
 * Pairs a MessageView with one button; both are stored as passed in.
 */
public final class MessageButtonBinding implements a_2 {
    public final MessageView messageView;
    public final MaterialButton button;

    public MessageButtonBinding(MessageView messageView, MaterialButton button) {
        this.messageView = messageView;
        this.button = button;
    }
}
