/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by invoking the function and unboxing
 * the Boolean it returns.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PersonalDataPredicate implements Predicate {
    public final Function1 function;

    public PersonalDataPredicate(Function1 function1) {
        function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
