/*
 * Abstract base with no members for the account error, success and NoData states.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

public abstract class AccountState {
}
