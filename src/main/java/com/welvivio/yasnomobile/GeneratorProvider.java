package com.welvivio.yasnomobile;

/**
 * Returns a new xc.g_2 on every get call and caches nothing itself.
 */
public final class GeneratorProvider implements bd.b_2 {
    @Override
    public final Object get() {
        return new xc.g_2();
    }
}
