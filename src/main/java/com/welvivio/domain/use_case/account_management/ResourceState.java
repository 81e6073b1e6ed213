/*
 * Base for EmptyResource and ResourceError; it declares no members of its own.
 */
package com.welvivio.domain.use_case.account_management;

public abstract class ResourceState {
}
