/*
 * Works out where an input field's floating hint sits and how large it is, from its
 * InputFieldState. Both composables animate toward targets taken from the current state, so a
 * state change glides the hint instead of snapping it.
 */
package com.velvetec.ecomsdk.ui.components.util

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import com.velvetec.ecomsdk.ui.components.state.InputFieldState

/**
 * Length of the offset tween, in milliseconds.
 */
private const val HINT_ANIMATION_DURATION = 300
private const val HINT_ANIMATION_LABEL = "hint_animation"
/**
 * Multiplier on the hint height. A 20px hint rises 30px, for example.
 */
private const val HINT_POSITION_RATIO = 1.5f

/**
 * The hint's offset, animated between field states: lifted by 1.5 hint heights when focused or
 * filled, at (0, 0) when empty and unfocused.
 */
@Composable
internal fun getHintOffset(fieldState: InputFieldState, hintHeight: Float): Offset {
    // The transition remembers the previous state, so going from Unfocused to Focused starts from
    // the old offset.
    val transition = updateTransition(fieldState, label = null)
    // A Focused field always lifts the hint, even when it is empty. Only an empty Unfocused field
    // keeps it at rest.
    val hintOffset by transition.animateOffset(
        transitionSpec = { tween(HINT_ANIMATION_DURATION) },
        label = HINT_ANIMATION_LABEL
    ) { state ->
        when (state) {
            is InputFieldState.Focused -> Offset(0f, -(hintHeight * HINT_POSITION_RATIO))
            is InputFieldState.Unfocused ->
                if (state.isFieldEmpty) Offset(0f, 0f) else Offset(0f, -(hintHeight * HINT_POSITION_RATIO))
        }
    }
    // Reading the delegated value returns this frame's offset, and the calling composition
    // recomposes while it moves.
    return hintOffset
}

/** The hint's text size, animated toward [InputFieldState.hintSize]. */
@Composable
internal fun getHintSize(fieldState: InputFieldState): State<Float> =
    animateFloatAsState(
        targetValue = fieldState.hintSize,
        animationSpec = spring(visibilityThreshold = 0.01f),
        label = "FloatAnimation"
    )
