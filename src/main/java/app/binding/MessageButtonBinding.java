/*
 * Pairs a MessageView with a MaterialButton as a view binding. The MessageView is the root, and
 * the button is reached through its public field.
 */
package app.binding;

import com.welvivio.core_ui.views.MessageView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class MessageButtonBinding implements ViewBinding {
    public final MessageView messageView;
    public final MaterialButton button;

    public MessageButtonBinding(MessageView messageView, MaterialButton button) {
        this.messageView = messageView;
        this.button = button;
    }

    public MessageView getRoot() {
        return messageView;
    }
}
