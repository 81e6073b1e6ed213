/*
 * A singleton Function3 that supplies the v_2 spec which HintAnimationKt.getHintOffset passes to
 * its offset animation. The Object overload unboxes the third argument and delegates to the typed
 * invoke.
 */
package com.velvetec.ecomsdk.ui.components.util;

import androidx.compose.animation.core.s0_2;
import androidx.compose.animation.core.v_2;
import androidx.compose.animation.core.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.c0_2;

final class HintAnimationKt$getHintOffset$hintOffset$2 implements Function3 {
public static final HintAnimationKt$getHintOffset$hintOffset$2 INSTANCE = new HintAnimationKt$getHintOffset$hintOffset$2();

public HintAnimationKt$getHintOffset$hintOffset$2() {
}

public final v_2 invoke(s0_2 segment, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(segment, "$this$animateOffset");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.R(1766614114);
    // The spec always comes from c0_2.M(300, 0, null, 6). After the null check, segment and
    // changed are never read, so the result does not depend on them.
    x0_2 tween = c0_2.M(300, 0, null, 6);
    // This r(false) closes the R call above it. Any code added here must stay between the two
    // calls, and no early return may skip the r(false).
    composerImpl.r(false);
    return tween;
}

@Override
public Object invoke(Object segment, Object composer, Object changed) {
    return invoke((s0_2) segment, (Composer) composer, ((Number) changed).intValue());
}
}
