/*
 * Fills, once when the class loads, a table indexed by CustomerType ordinal in which Consumer gets
 * 1, Business gets 2 and any other constant stays 0.
 */
package app.mapper;

import com.welvivio.domain.models.energy_common.CustomerType;

/**
 * Switch positions for {@link CustomerType}, with Consumer first.
 */
public abstract class CustomerTypeOrdinalMapConsumerFirst {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType;

    static {
        int[] positions = new int[CustomerType.values().length];
        // Separate try blocks mean a NoSuchFieldError for one constant skips only that slot.
        try {
            positions[CustomerType.Consumer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[CustomerType.Business.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$CustomerType = positions;
    }
}
