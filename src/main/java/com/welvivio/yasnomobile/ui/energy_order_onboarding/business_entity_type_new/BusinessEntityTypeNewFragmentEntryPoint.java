/*
 * Marker type that the generated component is cast to before injection.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

public interface BusinessEntityTypeNewFragmentEntryPoint
{
}
