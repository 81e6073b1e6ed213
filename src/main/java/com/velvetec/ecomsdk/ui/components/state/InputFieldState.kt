package com.velvetec.ecomsdk.ui.components.state

import com.velvetec.ecomsdk.VelvetecSDK

internal sealed class InputFieldState(
    val hintSize: Float,
    val indicatorColor: Int,
    val isError: Boolean
) {
    /**
     * An empty unfocused field shows its hint at full size (16f). Once it has text, the hint
     * shrinks to 12f. With isError set, the indicator uses errorTextColor.
     */
    class Unfocused(val isFieldEmpty: Boolean, isError: Boolean = false) :
        InputFieldState(
            hintSize = if (isFieldEmpty) 16f else 12f,
            indicatorColor = when (isError) {
                true -> VelvetecSDK.getAppStyle().editTextStyle.errorTextColor
                false -> VelvetecSDK.getAppStyle().editTextStyle.hintTextColor
            },
            isError = isError
        )

    /**
     * Being an object, its color is read from VelvetecSDK.getAppStyle() only once, on first access.
     * Focused always has isError = false.
     */
    object Focused : InputFieldState(
        hintSize = 12f,
        indicatorColor = VelvetecSDK.getAppStyle().editTextStyle.hintTextColor,
        isError = false
    )
}
