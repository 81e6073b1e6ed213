package utils

import com.welvivio.core_ui.extensions.dp
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import com.welvivio.core_ui.views.binding.viewBindingFragment as bindingOfFragment

/** Density-independent pixels to pixels, with the system display density. */
fun Int.toDp(): Float = dp

/** Binds the fragment's view with [vbFactory], e.g. `FooBinding::bind` (the core_ui delegate). */
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(vbFactory: (View) -> T): ReadOnlyProperty<F, T> =
    bindingOfFragment(vbFactory)
