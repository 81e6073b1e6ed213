package com.welvivio.yasnomobile.ui.energy_payments.result

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import navigation.Navigator

/** Goes one step back in the screen's navigation; with nothing to go back to, closes the activity. */
context(Fragment)
fun Navigator.navigateBack() {
    if (!findNavController().navigateUp()) {
        requireActivity().finish()
    }
}
