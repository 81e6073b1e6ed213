/*
 * A BiConsumer that appends one pair to a shared StringBuilder: when a is 0 it hands a baggage
 * name and BaggageEntry to W3CBaggagePropagator.a, and for any other value it hands two strings to
 * W3CTraceContextEncoding.a.
 */
package io.opentelemetry.api.baggage.propagation;

import io.opentelemetry.api.baggage.BaggageEntry;
import io.opentelemetry.api.trace.propagation.internal.W3CTraceContextEncoding;

import java.util.function.BiConsumer;

public final class a_2 implements BiConsumer {
  public final int a;
  public final StringBuilder b;

  public a_2(StringBuilder sb, int i) {
    this.a = i;
    // Every call writes into this same builder.
    this.b = sb;
  }

  @Override // java.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    switch (this.a) {
      case 0:
        W3CBaggagePropagator.a(this.b, (String) obj, (BaggageEntry) obj2);
        return;
      default:
        W3CTraceContextEncoding.a(this.b, (String) obj, (String) obj2);
        return;
    }
  }
}
