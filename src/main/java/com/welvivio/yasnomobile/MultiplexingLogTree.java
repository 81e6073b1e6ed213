/*
 * Extends ef.a_2 and routes each overridden logging call by mode: mode 1 passes the call to every
 * element of ef.b_2.c, and any other mode handles it through this instance's own g method. The
 * mode is set at construction and defaults to 1. It is a public mutable field, so a change applies
 * from the next call. setTag does not look at mode.
 */
package com.welvivio.yasnomobile;

import java.util.Arrays;

import oa.y0_2;

public final class MultiplexingLogTree extends ef.a_2 {
    // 1 forwards every call to all planted trees, any other value logs directly
    public int mode;

    /**
     * The no-argument constructor selects mode 1.
     */
    public MultiplexingLogTree() {
        this(1);
    }

    @Override
    public final void e(Throwable throwable, Object... args) {
        switch (this.mode) {
            case 1:
                y0_2.s(args, "args");
                // If ef.b_2.c is empty, nothing is logged in mode 1. Each element receives its own
                // copy of args, so one that changes the array cannot affect the next.
                for (ef.a_2 tree : ef.b_2.c) {
                    tree.e(throwable, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                y0_2.s(args, "args");
                g(throwable, "Failed to dismiss dialog normally, using state loss", Arrays.copyOf(args, args.length));
                return;
        }
    }

    /**
     * Ignores mode and calls set(tag) on field a of every element in ef.b_2.c.
     */
    public final void setTag(String tag) {
        for (ef.a_2 tree : ef.b_2.c) {
            tree.a.set(tag);
        }
    }

    @Override
    public final void a(String message, Object... args) {
        switch (this.mode) {
            case 1:
                y0_2.s(args, "args");
                for (ef.a_2 tree : ef.b_2.c) {
                    tree.a(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                y0_2.s(args, "args");
                g((Throwable) null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override
    public final void b(Throwable throwable) {
        switch (this.mode) {
            case 1:
                // b and d take no message, so outside mode 1 they pass a null message to g.
                for (ef.a_2 tree : ef.b_2.c) {
                    tree.b(throwable);
                }
                return;
            default:
                g(throwable, (String) null);
                return;
        }
    }

    @Override
    public final void c(String message, Object... args) {
        switch (this.mode) {
            case 1:
                y0_2.s(args, "args");
                for (ef.a_2 tree : ef.b_2.c) {
                    tree.c(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                y0_2.s(args, "args");
                g((Throwable) null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override
    public final void d(Throwable throwable) {
        switch (this.mode) {
            case 1:
                for (ef.a_2 tree : ef.b_2.c) {
                    tree.d(throwable);
                }
                return;
            default:
                g(throwable, (String) null);
                return;
        }
    }

    public MultiplexingLogTree(int i) {
        this.mode = i;
    }
}
