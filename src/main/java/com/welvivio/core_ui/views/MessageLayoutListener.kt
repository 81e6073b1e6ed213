/*
 * Places the message icon and title after each layout pass, once the line counts of title and
 * subtitle are known. A lone one-line title is centered by pinning it and the icon to the parent's
 * top and bottom; otherwise the icon's vertical bias moves it to the top for multi-line text. New
 * params are set only if a constraint changed.
 */
package com.welvivio.core_ui.views

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.MessageViewBinding

class MessageLayoutListener(
    private val binding: MessageViewBinding,
    private val messageView: MessageView
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Hidden text, whether INVISIBLE or GONE, counts as zero lines.
        val titleLines = if (binding.titleView.visibility == View.VISIBLE) {
            binding.titleView.lineCount
        } else {
            0
        }
        val subtitleLines = if (binding.subtitleView.visibility == View.VISIBLE) {
            binding.subtitleView.lineCount
        } else {
            0
        }
        val totalLines = titleLines + subtitleLines
        val params = (binding.iconView.layoutParams as ConstraintLayout.LayoutParams)
        val titleTextParams = binding.titleView.layoutParams as ConstraintLayout.LayoutParams
        // The five constraint values before any change, compared afterwards to see whether
        // anything moved.
        val before = listOf(params.topToTop, params.bottomToBottom, params.verticalBias, titleTextParams.topToTop, titleTextParams.bottomToBottom)
        if(subtitleLines == 0 && titleLines == 1) {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            titleTextParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            titleTextParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            // Example: title 2 lines and subtitle 0 gives totalLines 2, bias 0, so the icon is at
            // the top; title 0 and subtitle 1 gives totalLines 1, bias 0.5, so it is centered.
            params.verticalBias = if (totalLines > 1) 0F else 0.5F
        }
        // Unchanged params request no layout: the new pass would call this again, without end.
        if (before == listOf(params.topToTop, params.bottomToBottom, params.verticalBias, titleTextParams.topToTop, titleTextParams.bottomToBottom)) return
        binding.iconView.layoutParams = params
        binding.titleView.layoutParams = titleTextParams
        messageView.invalidate()
    }
}
