package app.binding;

import com.welvivio.core_ui.views.YasnoTextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two text input layouts in the order passed to the constructor.
 */
public final class TextInputPairBinding extends databinding.TextInputBinding implements ViewBinding {
    public final YasnoTextInputLayout firstInputLayout;
    public final YasnoTextInputLayout secondInputLayout;

    public TextInputPairBinding(YasnoTextInputLayout firstInputLayout, YasnoTextInputLayout secondInputLayout) {
        super(firstInputLayout);
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }

    public YasnoTextInputLayout getRoot() {
        return firstInputLayout;
    }

    /** The first field of the pair (Kotlin callers read it as firstInput). */
    public YasnoTextInputLayout getFirstInput() {
        return firstInputLayout;
    }

    /** The second field of the pair (Kotlin callers read it as secondInput). */
    public YasnoTextInputLayout getSecondInput() {
        return secondInputLayout;
    }
}
