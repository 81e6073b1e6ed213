/*
 * Drains the elements produced by the chained sequence calls over the given list into a Set,
 * picking the set form by element count.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public abstract class InvoiceMappingsKt {
    public static final Set toDomainSet(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator iterator = kotlin.sequences.l_2.D0(kotlin.sequences.l_2.A0(kotlin.collections.u_2.D0((Iterable) list),
                BottomPaymentViewModelKt$toDomain$1.INSTANCE), BottomPaymentViewModelKt$toDomain$2.INSTANCE).iterator();
        // With no elements, the shared EmptySet.INSTANCE is returned instead of a new set.
        if (!iterator.hasNext()) {
            return EmptySet.INSTANCE;
        }
        Object first = iterator.next();
        // With exactly one element, the result comes from k.f_2.A0 instead of a LinkedHashSet.
        if (!iterator.hasNext()) {
            return k.f_2.A0(first);
        }
        // With two or more elements, first-seen order is kept and duplicates are dropped by the
        // set.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(first);
        do {
            linkedHashSet.add(iterator.next());
        } while (iterator.hasNext());
        return linkedHashSet;
    }
}
