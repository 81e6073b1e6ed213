/*
 * Turns one-off view model events into UI feedback: errors, validation messages, a toast and
 * navigation. Common errors close the full-screen progress dialog and show a message. Validation
 * errors mark the matching input fields, using the limits from the loaded state. After a save or a
 * removal, a toast is shown and the screen leaves by the first navigation route that works, with
 * finishing the activity as the last resort.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.binding.FragmentAutoPaymentsEditBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType
import com.welvivio.yasnomobile.utils.formatThousands

internal fun AutoPaymentEditFragment.handleSingleEvent(
    binding: FragmentAutoPaymentsEditBinding,
    event: AutoPaymentEditViewModel.ViewEvent
) {
    when (event) {
        is AutoPaymentEditViewModel.ViewEvent.ShowCommonError -> {
            // The progress dialog is closed first, so it does not stay over the screen after a
            // failed request.
            FullScreenProgressDialog.dismiss(requireActivity())
            when {
                // A null message falls back to the generic unknown-error string, so the user
                // always sees some text.
                event.message == null -> view?.showMessage(getString(R.string.error_unknown))
                else -> view?.showMessage(event.message)
            }
        }

        is AutoPaymentEditViewModel.ViewEvent.ValidationErrors -> {
            val currentState = createViewModel().loadedData()
            // The min and max messages need the loaded limits, so without loaded params the
            // handler returns and shows none of the validation errors.
            val loadedData = currentState?.params ?: return
            with(binding.chargeDaySettings) {
                // Each error shows its own message. Fixed-sum errors share fixedTextInputLayout
                // and accrual-limit errors share accrualLimitTextInputLayout. If a list holds
                // minFixedSum and then emptyFixedSum, the empty-sum text set last stays on the
                // field.
                event.errors.forEach { errorType ->
                    when (errorType) {
                        // The fixed-sum and accrual-limit cases take their bounds from the same
                        // loadedData.limit minimal and maximal values, formatted with
                        // formatThousands.
                        AutoPaymentErrorFieldType.minFixedSum -> {
                            view?.showMessage(getString(R.string.fragment_auto_payment_create_error_fix))
                            fixedTextInputLayout.error = getString(
                                R.string.fragment_auto_payment_create_error_min_fix,
                                loadedData.limit.minimal.formatThousands()
                            )
                        }

                        AutoPaymentErrorFieldType.maxFixedSum -> {
                            view?.showMessage(getString(R.string.fragment_auto_payment_create_error_fix))
                            fixedTextInputLayout.error = getString(
                                R.string.fragment_auto_payment_create_error_max_fix,
                                loadedData.limit.maximal.formatThousands()
                            )
                        }

                        AutoPaymentErrorFieldType.emptyFixedSum -> {
                            view?.showMessage(getString(R.string.fragment_auto_payment_create_error_fix))
                            fixedTextInputLayout.error =
                                getString(R.string.fragment_auto_payment_create_error_empty_fix)
                        }

                        AutoPaymentErrorFieldType.maxAccrualLimit -> {
                            view?.showMessage(getString(R.string.fragment_auto_payment_create_error_limit))
                            accrualLimitTextInputLayout.error = getString(
                                R.string.fragment_auto_payment_create_error_max_limit,
                                loadedData.limit.maximal.formatThousands()
                            )
                        }

                        AutoPaymentErrorFieldType.minAccrualLimit -> {
                            view?.showMessage(getString(R.string.fragment_auto_payment_create_error_limit))
                            accrualLimitTextInputLayout.error = getString(
                                R.string.fragment_auto_payment_create_error_min_limit,
                                loadedData.limit.minimal.formatThousands()
                            )
                        }

                        AutoPaymentErrorFieldType.emptyAccrualLimit -> {
                            view?.showMessage(getString(R.string.fragment_auto_payment_create_error_limit))
                            accrualLimitTextInputLayout.error =
                                getString(R.string.fragment_auto_payment_create_error_empty_limit)
                        }

                        // A missing card has no input field here, so only the message is shown.
                        AutoPaymentErrorFieldType.emptyCard -> {
                            view?.showMessage(getString(R.string.fragment_auto_payment_create_empty_card))
                        }
                    }
                }
            }
        }

        is AutoPaymentEditViewModel.ViewEvent.UpdateOrRemove -> {
            // isRemove chooses between the removal toast with navigation to the list and the save
            // toast with navigateUp.
            if (event.isRemove) {
                requireActivity().showToast(
                    getString(
                        R.string.fragment_auto_payment_create_toast_remove
                    )
                )
                // Go back to the auto payment list when it can be reached, otherwise close the screen
                val navController = findNavController()
                // navigate throws IllegalArgumentException when the list destination cannot be
                // reached from the current graph. That is caught as false, so control falls
                // through to finishing the activity.
                val result = try {
                    navController.navigate(
                        R.id.autoPaymentListFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.autoPaymentListFragment, true).build()
                    )
                    true
                } catch (ex: IllegalArgumentException) {
                    false
                }
                if (result) {
                    // popBackStack returns true only if at least one entry was popped while going
                    // back to the list without removing it. Only in that case is one more entry
                    // popped.
                    val poppedToDestination = navController.popBackStack(
                        R.id.autoPaymentListFragment,
                        false
                    )
                    if (poppedToDestination) {
                        navController.popBackStack()
                    }
                    // Returning here skips finish(), which keeps the activity open once navigation
                    // has succeeded.
                    return
                }
            } else {
                requireActivity().showToast(
                    getString(
                        R.string.fragment_auto_payment_create_toast_create
                    )
                )
                // navigateUp returns false when there is nowhere to go up to, and in that case the
                // code falls through to finish().
                if (findNavController().navigateUp()) {
                    return
                }
            }
            // Reached after a failed removal navigation or a failed navigateUp, so the screen is
            // always closed by one route or another.
            requireActivity().finish()
        }

        else -> Unit
    }
}
