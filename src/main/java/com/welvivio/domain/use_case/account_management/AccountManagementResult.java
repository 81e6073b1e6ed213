/*
 * Base for EmptyState and ThrowableError; it holds no members itself.
 */
package com.welvivio.domain.use_case.account_management;

public abstract class AccountManagementResult {
}
