/*
 * Abstract base with no members, extended here by Initial, Loading and LoadedData.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

public abstract class AddressUiState {
}
