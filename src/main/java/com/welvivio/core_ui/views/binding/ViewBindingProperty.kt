package com.welvivio.core_ui.views.binding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.welvivio.core_ui.views.binding.internal.EmptyVbCallback
import com.welvivio.core_ui.views.binding.internal.ViewBindingInternal
import com.welvivio.core_ui.views.binding.internal.checkMainThread
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds on first read and keeps the binding until the owner's lifecycle (the fragment's view
 * lifecycle, or the activity's) is destroyed; a read after that binds again and is not kept.
 */
abstract class LifecycleViewBindingProperty<in R : Any, T : ViewBinding>(
    private val viewBinder: (R) -> T,
    private val onViewDestroyed: (T) -> Unit,
) : ReadOnlyProperty<R, T> {

    private var viewBinding: T? = null

    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        checkMainThread()
        viewBinding?.let { return it }
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val binding = viewBinder(thisRef)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(ClearOnDestroy(this))
            viewBinding = binding
        }
        return binding
    }

    fun clear() {
        checkMainThread()
        val binding = viewBinding ?: return
        viewBinding = null
        onViewDestroyed(binding)
    }

    private class ClearOnDestroy(
        private val property: LifecycleViewBindingProperty<*, *>,
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            property.clear()
        }
    }
}

class FragmentViewBindingProperty<in F : Fragment, T : ViewBinding>(
    viewBinder: (F) -> T,
    onViewDestroyed: (T) -> Unit,
) : LifecycleViewBindingProperty<F, T>(viewBinder, onViewDestroyed) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        // a dialog fragment without its own view lives as long as the fragment
        return if (thisRef.view == null) thisRef else thisRef.viewLifecycleOwner
    }
}

class ActivityViewBindingProperty<in A : ComponentActivity, T : ViewBinding>(
    viewBinder: (A) -> T,
    onViewDestroyed: (T) -> Unit,
) : LifecycleViewBindingProperty<A, T>(viewBinder, onViewDestroyed) {

    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef
}

/** The fragment's own view, or for a dialog fragment without one, the view its dialog shows. */
fun Fragment.findBindingRoot(): View {
    view?.let { return it }
    if (this is DialogFragment) {
        val dialog = requireDialog()
        val content = checkNotNull(dialog.window) { "DialogFragment has no window" }
            .decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        return content.getChildAt(0) ?: error("DialogFragment's dialog has no content view")
    }
    return requireView()
}

/** Binds the fragment's view (or its dialog's content) with [vbFactory], e.g. `FooBinding::bind`. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    viewBindingProvider: (View) -> T,
    onViewDestroyed: (T) -> Unit = EmptyVbCallback,
): ReadOnlyProperty<F, T> =
    FragmentViewBindingProperty({ fragment: F -> viewBindingProvider(fragment.findBindingRoot()) }, onViewDestroyed)

/**
 * Binds with [viewBinder], which gets the fragment itself, e.g.
 * `viewBindingFragment { fragment -> FooBinding.bind(fragment.requireView()) }`. The binder comes
 * last so that a trailing lambda lands on it.
 */
@JvmName("viewBindingFragmentOf")
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    onViewDestroyed: (T) -> Unit = EmptyVbCallback,
    viewBinder: (F) -> T,
): ReadOnlyProperty<F, T> = FragmentViewBindingProperty(viewBinder, onViewDestroyed)

/** As [viewBindingFragment], finding the binding class's static `bind(View)` by reflection. */
inline fun <F : Fragment, reified T : ViewBinding> Fragment.viewBindingFragment(): ReadOnlyProperty<F, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBindingFragment({ view: View -> T::class.java.cast(bind.invoke(null, view))!! })
}

@JvmName("viewBindingForFragment")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    vbFactory: (View) -> T,
    onViewDestroyed: (T) -> Unit = EmptyVbCallback,
): ReadOnlyProperty<F, T> = viewBindingFragment(vbFactory, onViewDestroyed)

/**
 * Binds with [viewBinder], which gets the fragment, e.g.
 * `viewBinding { fragment -> FooBinding.bind(fragment.requireView()) }`.
 */
@JvmName("viewBindingWithFragment")
fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (Fragment) -> T): ReadOnlyProperty<Fragment, T> =
    viewBindingFragment(viewBinder = viewBinder)

/** Binds the view that the activity set as its content. */
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBindingActivity(
    vbFactory: (View) -> T,
    onViewDestroyed: (T) -> Unit = EmptyVbCallback,
): ReadOnlyProperty<A, T> =
    ActivityViewBindingProperty({ activity: A -> vbFactory(ViewBindingInternal.findRootView(activity)) }, onViewDestroyed)

@JvmName("viewBindingForActivity")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    vbFactory: (View) -> T,
    onViewDestroyed: (T) -> Unit = EmptyVbCallback,
): ReadOnlyProperty<A, T> = viewBindingActivity(vbFactory, onViewDestroyed)
