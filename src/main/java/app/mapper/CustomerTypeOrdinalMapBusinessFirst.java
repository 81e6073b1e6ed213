/*
 * Fills, once when the class loads, a table indexed by CustomerType ordinal in which Business gets
 * 1, Consumer gets 2 and any other constant stays 0.
 */
package app.mapper;

import com.welvivio.domain.models.energy_common.CustomerType;

/**
 * Switch positions for {@link CustomerType}, with Business first.
 */
public abstract class CustomerTypeOrdinalMapBusinessFirst {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        int[] positions = new int[CustomerType.values().length];
        // Each slot is set in its own try, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            positions[CustomerType.Business.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[CustomerType.Consumer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = positions;
    }
}
