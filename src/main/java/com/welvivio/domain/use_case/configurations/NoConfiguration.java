/*
 * Configuration without data; equality is Object identity, so only references to the same object,
 * such as INSTANCE, compare equal.
 */
package com.welvivio.domain.use_case.configurations;

public final class NoConfiguration extends Configuration {
    public static final NoConfiguration INSTANCE = new NoConfiguration();
}
