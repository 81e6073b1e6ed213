/*
 * Empty abstract base extended by the screen's event classes, such as AddAccountEvent.
 */
package com.welvivio.yasnomobile.ui.account.management;

public abstract class ContractsManagementEvent {
}
