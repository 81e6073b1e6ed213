/*
 * A Function0 bound to a MassPayViewModel. Kind 0 runs the commission screen's onGPayClick
 * handler, and any other kind runs MassPayErrorScreenKt.handleTransactionFailed.
 */
package com.velvetec.ecomsdk.ui.masspay;

import kotlin.jvm.functions.Function0;

public final class MassPayModelFunction implements Function0 {
    public final int kind;
    public final MassPayViewModel viewModel;

    public MassPayModelFunction(MassPayViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MassPayViewModel viewModel = this.viewModel;
        // Only 0 is tested explicitly, so kinds such as 1 or -1 all reach handleTransactionFailed.
        switch (kind) {
            case 0 -> {
                return MassPayCommissionScreenKt.onGPayClick(viewModel);
            }
            default -> {
                return MassPayErrorScreenKt.handleTransactionFailed(viewModel);
            }
        }
    }
}
