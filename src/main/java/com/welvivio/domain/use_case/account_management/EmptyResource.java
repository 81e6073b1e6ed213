/*
 * Single ResourceState value; the private constructor keeps instance the only one.
 */
package com.welvivio.domain.use_case.account_management;

public final class EmptyResource extends ResourceState {
    public static final EmptyResource instance = new EmptyResource();

    private EmptyResource() {
    }
}
