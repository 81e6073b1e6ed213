/*
 * Animates the floating hint of an input field from its InputFieldState. getHintOffset hands the
 * state to a transition and maps both its start state and its target state to a vertical offset.
 * It then unwraps the animated long from the resulting State through getHintOffset$lambda$1.
 * getHintSize instead animates the float that fieldState.getHintSize() returns, and gives the
 * State itself back to the caller. In both methods each R call on the ComposerImpl is matched by a
 * later r(false) on every path, so any new return or branch must keep that balance.
 */
package com.velvetec.ecomsdk.ui.components.util;

import androidx.compose.animation.core.a1_2;
import androidx.compose.animation.core.b_2;
import androidx.compose.animation.core.e0_2;
import androidx.compose.animation.core.f_2;
import androidx.compose.animation.core.o0_2;
import androidx.compose.animation.core.u0_2;
import androidx.compose.animation.core.v0_2;
import androidx.compose.animation.core.v_2;
import androidx.compose.animation.core.z0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.i_2;

import b0.c_2;

import com.velvetec.ecomsdk.ui.components.state.InputFieldState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.c0_2;

import t3.a_2;

public final class HintAnimationKt {
    private static final int HINT_ANIMATION_DURATION = 300;
    private static final String HINT_ANIMATION_LABEL = "hint_animation";
    private static final float HINT_POSITION_RATIO = 1.5F;

    /**
     * Focused, or Unfocused with text, lifts the hint by 1.5 hint heights: hintHeight 20 gives an
     * offset of (0, -30). Unfocused with an empty field leaves it at (0, 0). The returned value is
     * the animated offset at the current frame, not the target.
     */
    public static final long getHintOffset(InputFieldState fieldState, float hintHeight, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(fieldState, "fieldState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.R(-1787541900);
        // Only the 0xe bits of changed are kept, and 0x30 is set on top. For example, changed 0x1F
        // becomes 0x0E | 0x30 = 0x3E.
        v0_2 updateTransition = e0_2.m(fieldState, null, composerImpl, changed & 0xe | 0x30);
        Function3 hintOffsetSpec = HintAnimationKt$getHintOffset$hintOffset$2.INSTANCE;
        composerImpl.R(2078477582);
        int offsetConstant = c_2.e;
        z0_2 typeConverter = a1_2.f;
        composerImpl.R(-142660079);
        // Offset for the state the transition starts from
        InputFieldState inputFieldState = (InputFieldState) updateTransition.b();
        composerImpl.R(-1942401827);
        long currentOffset;
        // This mapping is repeated for the target state below. Both blocks must change together,
        // or the start and end of the animation will not match.
        if (inputFieldState instanceof InputFieldState.Focused) {
            currentOffset = a_2.b(0.0F, -(hintHeight * 1.5F));
        } else if (inputFieldState instanceof InputFieldState.Unfocused) {
            currentOffset = ((InputFieldState.Unfocused) inputFieldState).isFieldEmpty() ? a_2.b(0.0F, 0.0F) : a_2.b(0.0F, -(hintHeight * 1.5F));
        } else {
            // Any InputFieldState subtype other than Focused and Unfocused throws
            // NoWhenBranchMatchedException, both here and in the target mapping.
            throw new NoWhenBranchMatchedException();
        }
        composerImpl.r(false);
        c_2 offset = new c_2(currentOffset);
        // Offset for the state the transition moves to
        InputFieldState inputFieldState2 = (InputFieldState) updateTransition.d();
        composerImpl.R(-1942401827);
        long targetOffset;
        if (inputFieldState2 instanceof InputFieldState.Focused) {
            targetOffset = a_2.b(0.0F, -(hintHeight * 1.5F));
        } else if (inputFieldState2 instanceof InputFieldState.Unfocused) {
            targetOffset = ((InputFieldState.Unfocused) inputFieldState2).isFieldEmpty() ? a_2.b(0.0F, 0.0F) : a_2.b(0.0F, -(hintHeight * 1.5F));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        composerImpl.r(false);
        // The spec comes from the shared INSTANCE, invoked with updateTransition.c() and changed
        // 0, and the converter is a1_2.f. The State that comes back holds the running offset.
        u0_2 animateOffset = e0_2.i(updateTransition, offset, new c_2(targetOffset), (v_2) hintOffsetSpec.invoke(updateTransition.c(), composerImpl, 0), typeConverter, composerImpl);
        composerImpl.r(false);
        composerImpl.r(false);
        // Unwraps the State through the helper below, so callers get a plain long rather than a
        // State they would have to read.
        long hintOffset = getHintOffset$lambda$1(animateOffset);
        composerImpl.r(false);
        return hintOffset;
    }

    /**
     * Reads the State's current value, casts it to c_2 and returns its a field. A value of any
     * other type throws ClassCastException.
     */
    private static final long getHintOffset$lambda$1(State state) {
        return ((c_2) state.getValue()).a;
    }

    /**
     * Unlike getHintOffset, this returns the State itself. Readers therefore see new values as the
     * animation moves toward fieldState.getHintSize().
     */
    public static final State getHintSize(InputFieldState fieldState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(fieldState, "fieldState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.R(-1582929324);
        float hintSize = fieldState.getHintSize();
        // springSpec is built fresh from 1.0 and 10000.0. The reference comparison below takes the
        // remembered branch only if c0_2.H returns the very object held in b_2.a.
        o0_2 springSpec = c0_2.H(1.0F, 10000.0F, null, 4);
        o0_2 defaultSpring = b_2.a;
        composerImpl.R(668842840);
        o0_2 defaultSpringSpec = b_2.a;
        composerImpl.R(841393662);
        Float visibilityThreshold = 0.01F;
        f_2 animationSpec;
        if (springSpec == defaultSpringSpec) {
            // Remembered spring spec, rebuilt only when the threshold changes
            composerImpl.R(1157296644);
            boolean thresholdChanged = composerImpl.g(visibilityThreshold);
            Object remembered = composerImpl.H();
            // A new spec is built and passed to e0 when g reports a change or when H returns
            // i_2.c. Otherwise the object stored earlier is reused.
            if (thresholdChanged || remembered == i_2.c) {
                remembered = c0_2.H(0.0F, 0.0F, visibilityThreshold, 3);
                composerImpl.e0(remembered);
            }
            composerImpl.r(false);
            animationSpec = (f_2) remembered;
        } else {
            animationSpec = springSpec;
        }
        composerImpl.r(false);
        // Animates hintSize using the converter a1_2.a, the chosen spec, the 0.01 threshold and
        // the label "FloatAnimation".
        State animateFloatAsState = b_2.a(hintSize, a1_2.a, animationSpec, visibilityThreshold, "FloatAnimation", null, composerImpl, 0, 0);
        composerImpl.r(false);
        composerImpl.r(false);
        return animateFloatAsState;
    }
}
