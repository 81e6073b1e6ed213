/*
 * Common base for use-case states such as DefaultState and NewUserState; it declares nothing.
 */
package com.welvivio.domain.use_case;

public abstract class UseCaseState {
}
