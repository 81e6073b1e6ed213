/*
 * A Predicate over a fixed string b: when a is 0 or 1 it passes b and a map entry to ConfigUtil.c
 * or ConfigUtil.a, when a is 2 it tests exact equality, and otherwise it tests equality ignoring
 * case.
 */
package io.opentelemetry.api.internal;

import java.util.Map;
import java.util.function.Predicate;

public final class a_2 implements Predicate {
  public final int a;
  public final String b;

  public a_2(String str, int i) {
    this.a = i;
    this.b = str;
  }

  @Override // java.util.function.Predicate
  public final boolean test(Object obj) {
    switch (this.a) {
      case 0:
        return ConfigUtil.c(this.b, (Map.Entry) obj);
      case 1:
        return ConfigUtil.a(this.b, (Map.Entry) obj);
      case 2:
        // equals returns false for null, so a null input fails the test rather than throwing.
        return this.b.equals((String) obj);
      default:
        return this.b.equalsIgnoreCase((String) obj);
    }
  }
}
