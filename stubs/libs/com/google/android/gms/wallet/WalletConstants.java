/*
 * Stand-in for play-services-wallet's WalletConstants (Google Pay), which no registry here serves:
 * the environment values that Wallet.WalletOptions takes.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
