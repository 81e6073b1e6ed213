/*
 * Runs a parameterless action for one of two extended card number field variants and holds no
 * state except variant.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

public final class NoArgAction implements td.a_2 {
    // Selects which card number field variant handles the action.
    public final int variant;

    public NoArgAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched; any other value, such as 1 or -1, calls emptyAction.
        switch (this.variant) {
            case 0:
                return CardNumberFieldExtended1Kt$CardNumberFieldExtended1$3$1$5.doNothing();
            default:
                return CardNumberFieldExtendedKt$CardNumberFieldExtended$3$1$4$2.emptyAction();
        }
    }
}
