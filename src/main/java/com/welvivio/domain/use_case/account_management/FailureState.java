/*
 * Base for SuccessState and ThrowableFailure; it declares no members.
 */
package com.welvivio.domain.use_case.account_management;

public abstract class FailureState {
}
