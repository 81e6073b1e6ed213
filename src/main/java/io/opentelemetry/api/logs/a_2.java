/*
 * A BiConsumer bound to one target b, where a decides what each key/value call does. Values 0 to 2
 * set an attribute on a LogRecordBuilder, Span or SpanBuilder through their static helpers. A
 * value of 3 passes two strings to v_2.a, and any other value passes them to i0_2.d.
 */
package io.opentelemetry.api.logs;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanBuilder;

import java.util.function.BiConsumer;

import okhttp3.i0_2;
import okhttp3.v_2;

public final class a_2 implements BiConsumer {
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // b is stored as Object and cast on each call, so it must match the type that a selects,
        // or the call throws ClassCastException.
        switch (this.a) {
            case 0:
                LogRecordBuilder.a((LogRecordBuilder) this.b, (AttributeKey) obj, obj2);
                return;
            case 1:
                Span.a((Span) this.b, (AttributeKey) obj, obj2);
                return;
            case 2:
                SpanBuilder.a((SpanBuilder) this.b, (AttributeKey) obj, obj2);
                return;
            case 3:
                ((v_2) this.b).a((String) obj, (String) obj2);
                return;
            default:
                ((i0_2) this.b).d((String) obj, (String) obj2);
                return;
        }
    }
}
