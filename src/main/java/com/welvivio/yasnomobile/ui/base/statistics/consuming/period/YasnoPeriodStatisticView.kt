/*
 * A card with a fixed aspect ratio that stacks a background view under a horizontally scrolling
 * front view and keeps the front positioned by the background. The background reports its half
 * width and a top margin through setOnChangeStart. The callback then moves the scroll view and
 * caps the front content's width to the remaining space. setTypeStatistic passes the type on to
 * both layers.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.viewbinding.ViewBindings

import app.payment.TitleValueRowBinding

import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.payment.PaymentStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView

class YasnoPeriodStatisticView(context: Context, attrs: AttributeSet?) :
    PaymentStatisticView(context, attrs) {
    val binding: TitleValueRowBinding
    var statistic: Statistic? = null
    var typeView: TypeStatisticView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_period_statistic, this)
        // A missing required child fails construction at once with a NullPointerException naming
        // the id.
        val backView = ViewBindings.findChildViewById<View>(this, R.id.backView) as YasnoPeriodStatisticBackgroundView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.backView))
        val frontContentView = ViewBindings.findChildViewById<View>(this, R.id.frontContentView) as YasnoPeriodStatisticFrontView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.frontContentView))
        val frontView = ViewBindings.findChildViewById<View>(this, R.id.frontView) as HorizontalScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.frontView))
        binding = TitleValueRowBinding(
            this,
            backView,
            frontView,
            frontContentView,
            9
        )
        val background = backView
        // Called by the background with its half width and a top margin. The front starts 5% past
        // the half width and gets the rest of this view's width before it scrolls. For example,
        // halfWidth 200 on a 600 px view gives marginStart 210 and a maximum of 390.
        background.setOnChangeStart { halfWidth: Int, marginTop: Int ->
            val view = binding.valueView as HorizontalScrollView
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, marginTop, 0, 0)
            val start = (halfWidth * 1.05).toInt()
            // marginStart is set after setMargins, so the start side takes the computed value
            // while setMargins supplies the top.
            lp.marginStart = start
            view.layoutParams = lp
            val value = measuredWidth - start
            (binding.titleView as YasnoPeriodStatisticFrontView).setMaxSizeBeforeScrolling(value)
            view.invalidate()
        }
    }

    /**
     * The width spec passes through unchanged while the height is forced EXACTLY, so a 1000 px
     * width always gives a 430 px height, whatever the parent's height spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is a fixed fraction of the width
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                (View.MeasureSpec.getSize(widthMeasureSpec) * 0.43).toInt(),
                View.MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * Stores the type and forwards it to both the background and the front content, so the two
     * layers show the same kind of statistic.
     */
    fun setTypeStatistic(typeView: TypeStatisticView) {
        this.typeView = typeView
        (binding.layoutView as YasnoPeriodStatisticBackgroundView).setTypeStatistic(typeView)
        (binding.titleView as YasnoPeriodStatisticFrontView).setTypeStatistic(typeView)
    }
}
