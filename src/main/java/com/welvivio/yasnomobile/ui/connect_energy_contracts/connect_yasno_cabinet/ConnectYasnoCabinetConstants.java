package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

public abstract class ConnectYasnoCabinetConstants {
    /**
     * Built from 14 and 0. Both branches of the collector's switch on it navigate identically.
     */
    public static final androidx.compose.foundation.p_2 DEFAULT = new androidx.compose.foundation.p_2(14, 0);
}
