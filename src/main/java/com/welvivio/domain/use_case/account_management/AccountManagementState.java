/*
 * Base for IdleState and ErrorWithReason; it declares no fields or methods.
 */
package com.welvivio.domain.use_case.account_management;

public abstract class AccountManagementState {
}
