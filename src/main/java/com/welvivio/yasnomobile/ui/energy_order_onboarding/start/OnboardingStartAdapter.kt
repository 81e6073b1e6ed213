/*
 * Binds a list of onboarding progress steps to cards, using one layout for the whole list:
 * numbered step cards when showStepCards is true, or the older icon cards when it is false. For
 * each step, the title and default subtitle are looked up from the step name, and the step's
 * filled data replaces the default subtitle when it has text. Both card types are driven through
 * the shared CardViewContract setters. Under the card, an error card is rebuilt on every bind with
 * one message row per warning on the step. Each holder gets a reference to this adapter, and
 * whenever a holder is attached, its visible card is passed back to the holder just before
 * drawing.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.welvivio.core_ui.views.CardViewContract
import com.welvivio.core_ui.views.ImageCardView
import com.welvivio.core_ui.views.StepCardView
import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding.ProgressStepName
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ErrorViewMessageBinding
import com.welvivio.yasnomobile.databinding.ItemOnboardingStartBinding

import energy.onboarding.EicDuplicateWarning
import energy.onboarding.MeteringPointElectricityConsumptionLimit
import energy.onboarding.ProgressStep
import energy.onboarding.TariffResetWarning

import unnamed.SwitchDiffCallback

import com.welvivio.core_ui.extensions.dp

/**
 * onStepClick and showStepCards are public properties, so a holder that receives this adapter can
 * read them. The diff callback is cast to ProgressStep items, so it must be able to compare them.
 */
class OnboardingStartAdapter(
    val onStepClick: (ProgressStep) -> Unit,
    val showStepCards: Boolean,
) :
    ListAdapter<ProgressStep, OnboardingStartViewHolder>(SwitchDiffCallback(28) as DiffUtil.ItemCallback<ProgressStep>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingStartViewHolder {
        val binding = ItemOnboardingStartBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OnboardingStartViewHolder(this, binding)
    }

    override fun onViewAttachedToWindow(holder: OnboardingStartViewHolder) {
        // This picks the same card that onBindViewHolder makes visible, so the pre-draw hook runs
        // on the card that is actually shown.
        val cardView = if (showStepCards) holder.binding.cardViewMainStep else holder.binding.cardViewOldMainStep
        // doOnPreDraw runs its block once, after layout and before the next frame. Because it is
        // registered on every attach, a holder that is scrolled off and back on registers again.
        cardView.doOnPreDraw {
            holder.onStepClick(it)
        }
    }

    override fun onBindViewHolder(holder: OnboardingStartViewHolder, position: Int) {
        val item = getItem(position)
        val showStepCards = showStepCards
        val binding = holder.binding
        // Both card classes implement CardViewContract, so the enable, title and subtitle calls
        // below work for either layout.
        val cardView: CardViewContract =
            if (showStepCards) binding.cardViewMainStep else binding.cardViewOldMainStep
        binding.cardViewMainStep.isVisible =
            showStepCards // StepCardView for the main step selection
        binding.cardViewOldMainStep.isVisible = !showStepCards // ImageCardView for the old main step layout
        val title = when (item.stepName) {
            ProgressStepName.ELECTRICITY_PROVIDER -> holder.itemView.context.getString(R.string.onboarding_start_current_setup_step_title)

            ProgressStepName.TARIFF_PLANS -> holder.itemView.context.getString(R.string.onboarding_start_tariff_step_title)

            ProgressStepName.CUSTOMER_COMPANY -> holder.itemView.context.getString(R.string.onboarding_start_your_company_step_title)
            ProgressStepName.METERING_POINTS -> holder.itemView.context.getString(R.string.onboarding_start_metering_points_step_title)
            ProgressStepName.DOCUMENTS -> holder.itemView.context.getString(R.string.onboarding_start_documents_step_title)
        }
        // When the step has its own non-blank subtitle, show it instead of the default one
        val subtitle = when (val data = item.filledData) {
            // A null filledData means the step has nothing filled in yet, so it gets its per-step
            // default subtitle.
            null -> holder.itemView.context.getString(
                when (item.stepName) {
                    ProgressStepName.ELECTRICITY_PROVIDER -> R.string.onboarding_start_current_setup_step_subtitle
                    ProgressStepName.TARIFF_PLANS -> R.string.onboarding_start_tariff_step_subtitle
                    ProgressStepName.CUSTOMER_COMPANY -> R.string.onboarding_start_your_company_step_subtitle
                    ProgressStepName.METERING_POINTS -> R.string.onboarding_start_metering_points_step_subtitle
                    ProgressStepName.DOCUMENTS -> R.string.onboarding_start_documents_step_subtitle
                }
            )
            else -> data.ifBlank {
                holder.itemView.context.getString(
                    when (item.stepName) {
                        ProgressStepName.ELECTRICITY_PROVIDER -> R.string.onboarding_start_current_setup_step_subtitle
                        ProgressStepName.TARIFF_PLANS -> R.string.onboarding_start_tariff_step_subtitle
                        ProgressStepName.CUSTOMER_COMPANY -> R.string.onboarding_start_your_company_step_subtitle
                        ProgressStepName.METERING_POINTS -> R.string.onboarding_start_metering_points_step_subtitle
                        ProgressStepName.DOCUMENTS -> R.string.onboarding_start_documents_step_subtitle
                    }
                )
            }
        }
        val isEnabled = item.enabled
        cardView.setEnabled(isEnabled)
        cardView.setTitle(title)
        cardView.setSubtitle(subtitle)
        // Only the null check decides this. For example, METERING_POINTS with filledData "" shows
        // the default subtitle but is still set to a single line.
        cardView.setSubtitleSingleLine(
            item.stepName == ProgressStepName.METERING_POINTS && item.filledData != null)
        // Numbering is one-based from the adapter position, so the first item shows 1. Icon cards
        // get a drawable chosen by step name instead.
        if (cardView is StepCardView) cardView.setNumber(position + 1)
        else if (cardView is ImageCardView) cardView.setIcon(when (item.stepName) {
            ProgressStepName.ELECTRICITY_PROVIDER -> R.drawable.vector_onboarding_current_setup_40
            ProgressStepName.TARIFF_PLANS -> R.drawable.vector_onboarding_tariff_plan_40
            ProgressStepName.CUSTOMER_COMPANY -> R.drawable.vector_onboarding_company_40
            ProgressStepName.METERING_POINTS -> R.drawable.vector_onboarding_audit_points_40
            ProgressStepName.DOCUMENTS -> R.drawable.vector_onboarding_documents_40
        })
        // The error card follows the step's enabled state, so it is enabled or disabled together
        // with its step card.
        binding.cardViewError.isEnabled = isEnabled
        val errors = item.errors
        val showErrorCard = errors.isNotEmpty()
        binding.cardViewError.isVisible = showErrorCard
        binding.containerErrors.apply {
            // Recycled holders still hold the rows from the item they showed before. Without
            // clearing first, messages would pile up across binds.
            removeAllViews()
            errors.forEachIndexed { index, warning ->
                val errorViewBinding = ErrorViewMessageBinding.inflate(
                    LayoutInflater.from(binding.cardViewError.context), this, true
                )
                // Only rows after the first get a 10dp top margin. For example, three warnings
                // give gaps above the second and third rows only.
                if (index != 0) {
                    errorViewBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 10.dp.toInt()
                    }
                }
                // A warning of any other type gives null here. Its row is still inflated and
                // added, but its text views are left untouched.
                val errorMessage = when (warning) {
                    is MeteringPointElectricityConsumptionLimit -> {
                        val title =
                            holder.itemView.context.getString(R.string.onboarding_start_metering_points_step_error_title)
                        val subtitle = holder.itemView.context.getString(
                            R.string.onboarding_start_metering_points_step_error_subtitle,
                            warning.limit,
                        )
                        Pair(title, subtitle)
                    }
                    is EicDuplicateWarning -> {
                        val title =
                            holder.itemView.context.getString(R.string.fragment_start_metering_points_eic_duplicate_error_title)
                        val subtitle =
                            holder.itemView.context.getString(R.string.fragment_start_metering_points_eic_duplicate_error_subtitle)
                        Pair(title, subtitle)
                    }
                    is TariffResetWarning -> {
                        val title =
                            holder.itemView.context.getString(R.string.onboarding_start_tariff_expired_step_error_title)
                        val subtitle =
                            holder.itemView.context.getString(R.string.onboarding_start_tariff_expired_step_error_subtitle)
                        Pair(title, subtitle)
                    }
                    else -> null
                }
                if (errorMessage != null) {
                    val (title, subtitle) = errorMessage
                    // A blank title or subtitle hides its own text view, so no empty line takes up
                    // space.
                    errorViewBinding.titleTextView.isVisible = title.isNotBlank()
                    errorViewBinding.subtitleTextView.isVisible = subtitle.isNotBlank()
                    errorViewBinding.titleTextView.text = title
                    errorViewBinding.subtitleTextView.text = subtitle
                }
            }
        }
    }
}
