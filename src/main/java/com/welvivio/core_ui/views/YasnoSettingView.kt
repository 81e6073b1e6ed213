/*
 * Row with an icon and a title. Both come from XML attributes in init or are set later through
 * setIcon and setTitle. The whole row carries one click listener.
 */
package com.welvivio.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvivio.yasnomobile.databinding.ViewSettingBinding
import com.welvivio.yasnomobile.R

class YasnoSettingView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ViewSettingBinding.inflate(LayoutInflater.from(context), this)

    var onSettingSelected: (() -> Unit) = {}

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.YasnoSettingView)

            // Stays 0 when the attribute is absent, and is passed to setIcon as it is.
            val icon = array.getResourceId(
                0,
                0
            )

            val title = array.getString(
                1
            ) ?: ""

            setTitle(title)
            setIcon(icon)
            array.recycle()
        }
        setOnClickListener(ViewGroupClickListener(this, 3))
    }

    /** Runs [action] when the setting is tapped (sets [onSettingSelected]). */
    @JvmName("selectSettingWith")
    fun setOnSettingSelected(action: () -> Unit) {
        // JvmName gives this function a different JVM name, because the onSettingSelected property
        // setter already uses setOnSettingSelected with the same signature.
        onSettingSelected = action
    }

    fun setIcon(resId: Int) {
        binding.imageViewIcon.setImageResource(resId)
    }

    fun setTitle(title: String) {
        binding.textViewTitle.text = title
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
