package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

/**
 * Marker type of the add-address screens; ScreenComponent implements it and nothing calls a member.
 */
public interface AddAddressEntryPoint {
}
