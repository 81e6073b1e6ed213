package com.welvivio.yasnomobile.ui.base.payment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical container that the payment and statistics views inflate their layouts into.
 * [variant] names the subclass that built it; the container does not depend on it.
 */
open class PaymentStatisticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val variant: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
