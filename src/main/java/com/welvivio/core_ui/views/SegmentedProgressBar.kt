/*
 * Draws a row of rounded segments as a progress bar in which progress is a float counted in
 * segments. Segments wholly below the progress use the active color, and the fractional part fills
 * the next segment partway. onMeasure recomputes the segment width and bar height from the content
 * area, so drawing depends on a measure pass having run. Every progress change goes through the
 * currentProgress setter, which notifies an optional listener. animateProgress drives that setter
 * from a ValueAnimator, and the value is saved with and restored from the instance state.
 */
package com.welvivio.core_ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.welvivio.core_ui.extensions.dp
import com.welvivio.yasnomobile.R
import kotlin.math.ceil

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These are starting sizes only; onMeasure overwrites segmentWidth and barHeight.
     */
    private var barHeight = 5.dp
    private var segmentWidth = 16.dp
    private var cornerRadius = 8.dp
    private var segmentSpacing = 0.dp
    private var activeColor: Int = Color.GREEN
    private var inactiveColor: Int = Color.GRAY
    private var segmentCount: Int = 5
    private var onSegmentChangeListener: ((current: Int, total: Int) -> Unit)? = null

    fun setOnSegmentChangeListener(listener: (current: Int, total: Int) -> Unit) {
        onSegmentChangeListener = listener
    }

    /**
     * Rounded up, so a progress of 2.3 reports segment 3, while 2.0 reports 2 and 0 reports 0.
     */
    private val currentSegment: Int get() = ceil(currentProgress).toInt()
    private var currentProgress = 0f
        set(progress) {
            field = progress
            // Fires on every assignment, including each animation frame and a restore, so the
            // listener can receive the same segment many times in a row.
            onSegmentChangeListener?.invoke(currentSegment, segmentCount)
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val rect = RectF()

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SegmentedProgressBar)
            inactiveColor = typedArray.getColor(
                1,
                Color.GRAY
            )
            activeColor = typedArray.getColor(
                4,
                Color.GREEN
            )
            segmentCount = typedArray.getInt(3, 5)
            // Assigned through the setter, but no listener can be registered yet during
            // construction.
            currentProgress = typedArray.getFloat(0, 0f)
            segmentSpacing = typedArray.getDimensionPixelSize(
                5,
                0.dp.toInt()
            ).toFloat()
            cornerRadius = typedArray.getDimensionPixelSize(
                2,
                8.dp.toInt()
            ).toFloat()
            typedArray.recycle()
        }
    }

    /**
     * State of any other type goes to super unchanged. An OffsetSavedState is first unwrapped to
     * its super state, and then the saved progress is restored, which also notifies the listener.
     */
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        if (savedState !is OffsetSavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }
        super.onRestoreInstanceState(savedState.superState)
        currentProgress = savedState.offset
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable = OffsetSavedState(super.onSaveInstanceState()).apply {
        offset = currentProgress
    }

    /**
     * Holds the running animation so that a new call or a detach can cancel it.
     */
    var animator: ValueAnimator? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        for (i in 0 until segmentCount) {
            // For example, with a segment width of 16 and spacing of 4, segment 2 spans from 40 to
            // 56.
            val left = i * segmentWidth + i * segmentSpacing
            val right = left + segmentWidth
            rect.set(
                left,
                0f,
                right,
                barHeight
            )
            // Only segments wholly below the progress are active: at 2.6, segments 0 and 1 are
            // active.
            paint.color = if (i < currentProgress.toInt()) activeColor else inactiveColor
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }

        // The partial fill is drawn over the inactive segment. At 2.6 the index is 2 and the
        // fraction 0.6, so right = left + 0.6 × width. When progress reaches segmentCount, the
        // index is out of range and no partial segment is drawn.
        val segmentIndex = currentProgress.toInt()
        if (segmentIndex < segmentCount) {
            val segmentProgress = currentProgress % 1
            val left = segmentIndex * segmentWidth + segmentIndex * segmentSpacing
            val right = left + segmentProgress * segmentWidth
            rect.set(
                left,
                0f,
                right,
                barHeight
            )
            paint.color = activeColor
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val contentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val contentHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom

        // For example, a content width of 300 with 5 segments and spacing of 10 gives (300 − 40) /
        // 5 = 52.
        segmentWidth = (contentWidth - (segmentCount - 1) * segmentSpacing) / segmentCount
        barHeight = contentHeight.toFloat()

        // Set the view's dimensions
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    fun animateProgress(
        newProgress: Float = 0f,
        animated: Boolean = true,
        animationDuration: Long = 500
    ) {
        // When the progress is unchanged, nothing happens and the listener is not called.
        if (currentProgress != newProgress) {
            if (animated) {
                // A running animation is cancelled so that two animators never write progress at
                // once, and the new one starts from wherever the old one stopped.
                animator?.cancel()
                ValueAnimator.ofFloat(currentProgress, newProgress).apply {
                    duration = animationDuration
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animator ->
                        currentProgress = animator.animatedValue as Float
                        invalidate()
                    }
                    start()
                }.also {
                    animator = it
                }
            } else {
                // Without animation, the bar jumps straight to the new value and the listener
                // fires once.
                currentProgress = newProgress
                invalidate()
            }
        }
    }
}
