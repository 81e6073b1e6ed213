/*
 * Checks that a fragment's view binding property binds the fragment's current view, returns the
 * same binding while that view lives, and makes a new one after the view is recreated. The
 * remaining tests inflate real screen layouts and check that each screen's binding reports the
 * inflated layout as its root. Kotlin properties and suspend-free delegates are driven from Java
 * here, so the property reference is built by hand and passed to getValue.
 */
package com.welvivio.core_ui.views.binding;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.DialogListBinding;
import app.binding.RetryBinding;
import app.payment.NotFoundDataBinding;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screens read their views through `by viewBindingFragment(XBinding::bind)`. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingPropertyTest {

    /**
     * Builds its view in code, giving an image and a text view the imageViewNotFoundData and
     * textViewNotFoundDataTitle ids, so a NotFoundDataBinding can be made over it without
     * inflating a layout.
     */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ConstraintLayout root = new ConstraintLayout(inflater.getContext());
            ImageView image = new ImageView(inflater.getContext());
            image.setId(R.id.imageViewNotFoundData);
            TextView title = new TextView(inflater.getContext());
            title.setId(R.id.textViewNotFoundDataTitle);
            root.addView(image);
            root.addView(title);
            // A new root is made on every call, so after the fragment's view is recreated the root
            // differs from the old one.
            return root;
        }
    }

    /**
     * A KProperty built by hand so Java can call the delegate's getValue; the descriptor names a
     * getBinding getter returning NotFoundDataBinding, and the reference serves only as the
     * property argument.
     */
    private static final KProperty BINDING =
            new PropertyReference1Impl(ScreenFragment.class, "binding", "getBinding()Lapp/payment/NotFoundDataBinding;", 0);

    /**
     * Inflates through a context themed with Theme_Yasno and no parent, so the returned view is
     * the layout's own root and can be compared with a binding's root.
     */
    private static View inflateThemed(int layout) {
        return LayoutInflater.from(new android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(),
                R.style.Theme_Yasno)).inflate(layout, null);
    }

    /** The terms and about screens hand their views to the web client as a WebViewScreenBinding, rooted at their layout. */
    @Test
    public void theTermsScreensWebBindingsRootIsItsLayout() {
        View layout = inflateThemed(R.layout.fragment_terms_and_conditions);
        // The terms layout is bound with FragmentTermsAndConditionsBinding, handed to
        // ContentWebViewClient, and the client's field o is read back as the binding it keeps.
        Object binding = new com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.ContentWebViewClient(
                com.welvivio.yasnomobile.databinding.FragmentTermsAndConditionsBinding.bind(layout)).o;
        // The kept object must be a WebViewScreenBinding whose root is the same inflated layout.
        assertSame(layout, ((app.binding.WebViewScreenBinding) binding).getRoot());
    }

    /** The notification settings screen binds its view with SwitchToolbarBinding::bind. */
    @Test
    public void theNotificationSettingsBindingsRootIsItsLayout() {
        View layout = inflateThemed(R.layout.fragment_notification_settings);
        assertSame(layout, app.binding.SwitchToolbarBinding.bind(layout).getRoot());
    }

    /** The payment result screen binds its view with its app bar binding (ToolbarBinding::bind). */
    @Test
    public void thePaymentResultAppBarBindingsRootIsItsLayout() {
        View layout = inflateThemed(R.layout.fragment_energy_payments_result);
        assertSame(layout, app.binding.ToolbarBinding.bind(layout).getRoot());
    }

    @Test
    public void bindsTheCurrentViewAndLetsGoOfItWhenTheViewIsDestroyed() {
        // setup takes the activity through creation and resume, so a fragment added to it gets its
        // view created at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenFragment fragment = new ScreenFragment();
        ReadOnlyProperty<Fragment, NotFoundDataBinding> property =
                ViewBindingPropertyKt.viewBindingFragment(fragment, NotFoundDataBinding::bindNotFoundData, binding -> kotlin.Unit.INSTANCE);
        // commitNow adds the fragment synchronously, so its view exists before the property is
        // first read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The first read binds the fragment's current view.
        NotFoundDataBinding first = property.getValue(fragment, BINDING);
        assertSame(fragment.requireView(), first.getRoot());
        // A second read while the same view is alive returns the identical binding instance, not a
        // new bind.
        assertSame(first, property.getValue(fragment, BINDING));

        // detach and attach again: the fragment gets a new view, and the binding must follow it
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detach destroys the fragment's view and attach runs onCreateView again, giving a new
        // root.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        NotFoundDataBinding second = property.getValue(fragment, BINDING);
        // The binding made for the old view must not be reused once the view has been replaced.
        assertNotSame(first, second);
        assertSame(fragment.requireView(), second.getRoot());
    }

    /** The list dialog's binding hands back the layout it bound as its root, as a dialog's view. */
    @Test
    public void theListDialogBindingsRootIsItsLayout() {
        // Inflated with the bare application context, without the theme wrapper the other layouts
        // use.
        View layout = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_select2_list, null);
        assertSame(layout, DialogListBinding.bind(layout).getRoot());
    }

    /** The try-again sheet's binding hands back the layout it bound as its root. */
    @Test
    public void theRetryBindingsRootIsItsLayout() {
        View layout = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno))
                .inflate(R.layout.fragment_try_again_error, null);
        assertSame(layout, RetryBinding.bind(layout).getRoot());
    }
}
