package com.welvivio.yasnomobile.ui.base.loyalty.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The builder's default onCustomViewInflate: leaves the inflated custom view as it is.
 */
public final class RemoveOrAddAccountBottomSheetDialog$Builder$1 implements Function1<Object, Unit> {
    public static final RemoveOrAddAccountBottomSheetDialog$Builder$1 INSTANCE = new RemoveOrAddAccountBottomSheetDialog$Builder$1();

    @Override
    public Unit invoke(Object view) {
        return Unit.INSTANCE;
    }
}
