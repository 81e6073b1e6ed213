/*
 * Draws a row of numbered circles joined by tracks, and colors them from a fractional progress
 * value. Every progress change goes through setStepProgress, which stores the value, notifies the
 * segment listener and redraws. updateProgress calls it either once or on every frame of an
 * animation. onMeasure sets the gap between circles from the available width, and onDraw lays the
 * circles out using that gap. Only progress is kept across save and restore.
 */
package com.welvivio.core_ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.welvivio.yasnomobile.R
import kotlin.math.ceil

class StepProgressBar(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private var onSegmentChangeListener: ((Int, Int) -> Unit)? = null

    /**
     * Circle radius of 10dp in pixels. The measured height is twice this plus the vertical
     * padding.
     */
    private val radius = resources.displayMetrics.density * 10f

    private var segmentCount: Int = 5

    private val strokeWidth = resources.displayMetrics.density * 2f

    /**
     * Gap between the edges of neighboring circles, which each track fills. It is set in
     * onMeasure.
     */
    private var segmentSpacing: Float = 0f

    /**
     * Holds whole and fractional steps. For example, 1.5 makes the first two circles active and
     * fills half of the second track.
     */
    private var progress: Float = 0f

    private var inactiveTrackColor = Color.GRAY
    private var activeTrackColor = Color.YELLOW
    private var inactiveCircleColor = Color.GRAY
    private var activeCircleColor: Int = Color.YELLOW
    private var inactiveTextColor: Int = Color.GRAY
    private var activeTextColor: Int = Color.YELLOW

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        // This is only a fallback size. onDraw replaces it with the text appearance's size on
        // every pass.
        textSize = 10f * resources.displayMetrics.density / 2
    }

    private var animator: ValueAnimator? = null

    /**
     * Rounds up, so 2.0 gives 2 and 2.1 gives 3.
     */
    private val currentSegment: Int
        get() = ceil(progress).toInt()

    init {
        attrs?.let {
            val types =
                context.obtainStyledAttributes(attrs, R.styleable.StepProgressBar)

            inactiveTrackColor =
                types.getColor(3, Color.GRAY)
            activeTrackColor =
                types.getColor(2, Color.YELLOW)

            inactiveCircleColor =
                types.getColor(1, Color.GRAY)
            activeCircleColor =
                types.getColor(0, activeCircleColor)

            inactiveTextColor =
                types.getColor(7, Color.GRAY)
            activeTextColor =
                types.getColor(6, activeTextColor)

            segmentCount = types.getInt(5, 5)

            // The listener is still null at this point, so the starting progress never triggers a
            // callback.
            setStepProgress(
                types.getFloat(
                    4,
                    0f
                )
            )

            types.recycle()
        }
    }

    fun setOnSegmentChangeListener(listener: (Int, Int) -> Unit) {
        onSegmentChangeListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Center x of the first circle. Each later center adds one diameter plus one spacing.
        val startX = paddingLeft + radius
        val centerY = height / 2f
        val integerPart = progress.toInt()
        val fractionalPart = progress - integerPart

        for (i in 0 until segmentCount) {
            // A circle is active once progress reaches its index, but its outgoing track needs
            // progress past that index. At progress 2.0, circle 2 is active while its track stays
            // inactive.
            val segmentStatus = i.toFloat() <= progress
            val isActiveTrack = i < integerPart
            val isTrackInProgress = i == integerPart && fractionalPart > 0

            val trackColor = if (isActiveTrack) activeTrackColor else inactiveTrackColor
            val circleColor = if (segmentStatus) activeCircleColor else inactiveCircleColor
            val circleTextColor = if (segmentStatus) activeTextColor else inactiveTextColor

            val xCoordinate = startX + i * (2 * radius + segmentSpacing)
            // Track from this circle to the next one; the last circle has none
            if (i < segmentCount - 1) {
                trackPaint.color = trackColor
                // The track runs from this circle's right edge to the next circle's left edge.
                var trackLeft = xCoordinate + radius
                var trackRight = xCoordinate + radius + segmentSpacing

                val trackTop = centerY - strokeWidth / 2
                val trackBottom = centerY + strokeWidth / 2
                // roundRadius is used only for fully active tracks. Partial and inactive pieces
                // round their corners by half the stroke width.
                val roundRadius = segmentSpacing / 2
                val roundY = strokeWidth / 2
                if (isActiveTrack) {
                    trackPaint.color = activeTrackColor
                    canvas.drawRoundRect(
                        trackLeft,
                        trackTop,
                        trackRight,
                        trackBottom,
                        roundRadius,
                        roundY,
                        trackPaint
                    )
                } else if (isTrackInProgress) {
                    // Filled part up to the fraction, then the remaining inactive part
                    trackRight =
                        xCoordinate + radius + segmentSpacing * fractionalPart
                    trackPaint.color = activeTrackColor
                    // With a spacing of 25px and progress 1.4, this piece of track 1 covers the
                    // first 10px.
                    canvas.drawRoundRect(
                        trackLeft,
                        trackTop,
                        trackRight,
                        trackBottom,
                        roundY,
                        roundY,
                        trackPaint
                    )

                    // The inactive remainder starts exactly where the filled part ended, so the
                    // two pieces meet with no gap.
                    trackLeft = trackRight
                    trackRight = xCoordinate + radius + segmentSpacing
                    trackPaint.color = inactiveTrackColor
                    canvas.drawRoundRect(
                        trackLeft,
                        trackTop,
                        trackRight,
                        trackBottom,
                        roundY,
                        roundY,
                        trackPaint
                    )
                } else {
                    trackPaint.color = inactiveTrackColor
                    canvas.drawRoundRect(
                        trackLeft,
                        trackTop,
                        trackRight,
                        trackBottom,
                        roundY,
                        roundY,
                        trackPaint
                    )
                }
            }

            circlePaint.color = circleColor
            val x = xCoordinate
            val y = centerY
            canvas.drawCircle(x, y, radius, circlePaint)

            // The bold text appearance is read for every circle on every draw. Its size, style and
            // shadow stay on textPaint, but its color is overwritten below by the active or
            // inactive text color.
            val styledAttributes = context.obtainStyledAttributes(
                R.style.YasnoTextAppearance_Additional_Bold,
                R.styleable.TextAppearance
            )
            textPaint.textSize = styledAttributes.getDimension(
                0,
                textPaint.textSize
            )
            textPaint.color = styledAttributes.getColor(3, Color.BLACK)
            val textStyle = styledAttributes.getInt(
                2,
                Typeface.NORMAL
            )
            // The style is applied on top of the paint's current typeface.
            textPaint.typeface = Typeface.create(textPaint.typeface, textStyle)
            textPaint.setShadowLayer(
                styledAttributes.getFloat(
                    9,
                    0f
                ),
                styledAttributes.getFloat(
                    7,
                    0f
                ),
                styledAttributes.getFloat(
                    8,
                    0f
                ),
                styledAttributes.getColor(
                    6,
                    0
                )
            )
            styledAttributes.recycle()
            textPaint.color = circleTextColor
            val number = (i + 1).toString()
            // drawText takes a baseline, so lowering it by a third of the radius puts the digits
            // near the circle's center.
            canvas.drawText(number, x, y + radius / 3, textPaint)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State saved by another class is passed to the parent unchanged.
        if (state !is ProgressSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Goes through setStepProgress, so a listener that is already set hears the restored
        // segment.
        setStepProgress(state.progress)
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return ProgressSavedState(superState).apply {
            progress = this@StepProgressBar.progress
        }
    }

    /**
     * Notifies the listener on every call, including every animation frame, even when the segment
     * has not changed.
     */
    private fun setStepProgress(value: Float) {
        progress = value
        onSegmentChangeListener?.invoke(currentSegment, segmentCount)
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running animation so its frames no longer write progress into a detached view.
        animator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec size whatever its mode, so the bar always takes the full width it is
        // offered.
        val width = View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        if (segmentCount > 1) {
            // Example: 300px of content, a radius of 20px and 5 segments give (300 - 200) / 4 =
            // 25px. Content narrower than the circles' total width makes the spacing negative.
            // With one segment, the spacing keeps its previous value.
            segmentSpacing = (width - radius * 2 * segmentCount) / (segmentCount - 1)
        }
        val desiredHeight = (radius * 2).toInt() + paddingTop + paddingBottom
        val measuredWidth = width + paddingLeft + paddingRight
        // The desired height is one circle plus padding, adjusted to the parent's constraint.
        val measuredHeight = View.resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    companion object {
        @JvmStatic
        fun updateProgress(
            progressBar: StepProgressBar,
            progress: Float = 0f,
            animate: Boolean = true,
            duration: Long = 500
        ) {
            if (progressBar.progress != progress) {
                if (animate) {
                    // Cancels the previous animation so two animators never write progress at the
                    // same time.
                    progressBar.animator?.cancel()
                    val animator =
                        ValueAnimator.ofFloat(progressBar.progress, progress).apply {
                            this.duration = duration
                            interpolator = DecelerateInterpolator()
                            addUpdateListener { animation ->
                                progressBar.setStepProgress(animation.animatedValue as Float)
                                progressBar.invalidate()
                            }
                        }
                    animator.start()
                    progressBar.animator = animator
                } else {
                    progressBar.setStepProgress(progress)
                    progressBar.invalidate()
                }
            }
        }
    }
}
