/*
 * Abstract failure outcome that extends AccountResult and adds no members.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

public abstract class AccountFailure extends AccountResult {
}
