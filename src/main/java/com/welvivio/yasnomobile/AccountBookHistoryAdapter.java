package com.welvivio.yasnomobile;

/**
 * Pairs a SwitchingProvider with an int id, both fixed at construction.
 */
public final class AccountBookHistoryAdapter implements factories.CreationFactory {
    public final int id;
    public final SwitchingProvider switchingProvider;

    public AccountBookHistoryAdapter(SwitchingProvider switchingProvider, int id) {
        this.id = id;
        this.switchingProvider = switchingProvider;
    }
}
