/*
 * Abstract base with no members, extended here by NoError and ShowError.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

public abstract class AddressEffect {
}
