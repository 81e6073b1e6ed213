package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

/**
 * Empty base type for one-off effects such as ShowErrorState.
 */
public abstract class UiEffect {
}
