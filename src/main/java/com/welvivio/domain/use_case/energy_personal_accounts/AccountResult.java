/*
 * Abstract root with no members, extended here by FeeSuccess and AccountFailure.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

public abstract class AccountResult {
}
