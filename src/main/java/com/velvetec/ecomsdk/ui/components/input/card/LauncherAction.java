/*
 * Starts a card scan through the captured launcher, using one of three launch functions chosen by
 * variant; each function receives only the launcher.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

public final class LauncherAction implements td.a_2 {
    public final androidx.activity.compose.i_2 launcher;
    // Selects which card number field variant starts the scan.
    public final int variant;

    public LauncherAction(androidx.activity.compose.i_2 launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        androidx.activity.compose.i_2 launcher = this.launcher;
        // Variants 0 and 1 call launchScanCard on the two extended field classes; any other value
        // calls launchCardScan.
        switch (variant) {
            case 0:
                return CardNumberFieldExtended1Kt$CardNumberFieldExtended1$3$1$5.launchScanCard(launcher);
            case 1:
                return CardNumberFieldExtendedKt$CardNumberFieldExtended$3$1$4$2.launchScanCard(launcher);
            default:
                return CardNumberFieldKt.launchCardScan(launcher);
        }
    }
}
