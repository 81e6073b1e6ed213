/*
 * Base class of the start screen states Idle, Loading and LoadedData; it has no members.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

public abstract class StartState {
}
