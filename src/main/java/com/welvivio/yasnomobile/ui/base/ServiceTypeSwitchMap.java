/*
 * Electricity maps to 1 and Gas to 2. Any other ServiceType ordinal keeps the array default 0,
 * which matches neither case.
 */
package com.welvivio.yasnomobile.ui.base;

import com.welvivio.domain.models.energy_common.ServiceType;

// Maps ServiceType ordinals to the case numbers used by switch statements.
public abstract class ServiceTypeSwitchMap {
	public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;

	static {
		// Each assignment sits in its own try/catch for NoSuchFieldError, so the table is still
		// built if one enum constant is missing at runtime.
		int[] mapping = new int[ServiceType.values().length];
		try {
			mapping[ServiceType.Electricity.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[ServiceType.Gas.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = mapping;
	}
}
