/*
 * Gives the onboarding layout typed access to its toolbar, title, step progress bar, menu icon,
 * content container and two buttons. bind looks up the seven views under the given root, throws if
 * any is absent, and keeps the root as a plain View. Three accessors then hand out containers. Two
 * of them return the same contentLayout under different names. getButtonsContainer works out the
 * buttons' container from buttonPrimary's parent at call time instead of storing it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.StepProgressBar;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.onboarding_layout_new that have an id, looked up under the
 * OnboardingNewLayout that inflates it into itself.
 */
public final class OnboardingNewLayoutBinding implements ViewBinding {
    /**
     * Kept as View, not as a layout class, so bind needs no cast and accepts a root of any class.
     */
    private final View rootView;
    public final MaterialButton buttonAdditional;
    public final MaterialButton buttonPrimary;
    public final LinearLayout contentLayout;
    public final ShapeableImageView menuIconImageView;
    public final StepProgressBar progressBar;
    public final MaterialTextView titleTextView;
    public final MaterialToolbar toolbar;

    private OnboardingNewLayoutBinding(View rootView, MaterialButton buttonAdditional, MaterialButton buttonPrimary, LinearLayout contentLayout, ShapeableImageView menuIconImageView, StepProgressBar progressBar, MaterialTextView titleTextView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonAdditional = buttonAdditional;
        this.buttonPrimary = buttonPrimary;
        this.contentLayout = contentLayout;
        this.menuIconImageView = menuIconImageView;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static OnboardingNewLayoutBinding bind(View rootView) {
        // id tracks the lookup in progress, so the code after the block can name whichever view
        // caused the break.
        int id;
        missingId: {
            id = R.id.buttonAdditional;
            MaterialButton buttonAdditional = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdditional == null) {
                break missingId;
            }

            id = R.id.buttonPrimary;
            MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.menuIconImageView;
            ShapeableImageView menuIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (menuIconImageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            StepProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is passed without a cast, unlike the other bindings here, so the root's own
            // class never causes a failure.
            return new OnboardingNewLayoutBinding(rootView, buttonAdditional, buttonPrimary, contentLayout, menuIconImageView, progressBar, titleTextView, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** The container the content layout is inflated into (contentLayout). */
    public LinearLayout getContainer() {
        // Returns the same object as getLayoutContainer; both return the stored contentLayout.
        return contentLayout;
    }

    /** The view holding the two buttons (the buttons' parent), as the tariff plans step reads its margins. */
    public android.view.ViewGroup getButtonsContainer() {
        // Read fresh on each call, so it reflects wherever buttonPrimary sits at that moment.
        // getParent returns a ViewParent. The cast throws ClassCastException if that parent is not
        // a ViewGroup, and yields null if the button has no parent.
        return (android.view.ViewGroup) buttonPrimary.getParent();
    }

    /** The content container the tariff plans step posts its layout work to (contentLayout). */
    public LinearLayout getLayoutContainer() {
        // Same reference as getContainer, so callers get identical behaviour from either.
        return contentLayout;
    }
}
