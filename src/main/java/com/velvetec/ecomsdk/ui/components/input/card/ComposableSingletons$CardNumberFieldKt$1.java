/*
 * Stateless composable body that draws the scan-card drawable for CardNumberField. The holder
 * wraps the singleton once, and calls come through the boxed bridge. The body then draws the image
 * or skips its group.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.velvetec.ecomsdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CardNumberFieldKt$1 implements Function2<Composer, Integer, Unit> {
    /**
     * Shared instance; the body keeps no fields.
     */
    public static final ComposableSingletons$CardNumberFieldKt$1 INSTANCE = new ComposableSingletons$CardNumberFieldKt$1();

    public ComposableSingletons$CardNumberFieldKt$1() {
    }

    /**
     * Bridge overload: unboxes i (null throws NullPointerException) and returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Composer composer, Integer i) {
        invoke(composer, i.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws unless (i & 3) == 2 and getSkipping() is true. For example, i = 6 skips when the
     * composer can skip, and i = 0 always draws.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The painter is R.drawable.ic_scan_card, with a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_scan_card, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
