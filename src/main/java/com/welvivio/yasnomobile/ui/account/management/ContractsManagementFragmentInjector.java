/*
 * Declares no members, so implementing it adds only the type.
 */
package com.welvivio.yasnomobile.ui.account.management;

public interface ContractsManagementFragmentInjector {
}
