package com.welvivio.yasnomobile.ui.main.settings.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.welvivio.yasnomobile.databinding.FragmentProfileBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import kotlinx.coroutines.launch

class ProfileFragment : Hilt_ProfileFragment<ProfileEvent, ProfileError,FragmentProfileBinding, ProfileViewModel>(){
    val viewBinding by viewBindingFragment(FragmentProfileBinding::bind)
    override val viewModel by viewModels<ProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.progressBar) {
            val animatedIndeterminateDrawable = AnimatedVectorDrawableCompat.create(context,
                R.drawable.vector_animated_loader)
            indeterminateDrawable = animatedIndeterminateDrawable
            // The drawable does not animate until start is called. It is assigned first so the
            // progress bar draws the animated frames.
            animatedIndeterminateDrawable!!.start()
        }

        // Create a new coroutine in the lifecycleScope
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop
            // and started again on the next start, so nothing is collected while the view is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(EventCollector(this@ProfileFragment, 9))
            }
        }
    }
}
