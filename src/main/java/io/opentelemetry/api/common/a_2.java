/*
 * One Function class serving many unrelated mappings, chosen by the int a fixed at construction.
 * Cases pull keys or values from entries and attribute keys, parse or trim strings, and forward to
 * config, exporter, component registry and metrics helpers. Each case casts its argument to the
 * type it expects, so a mismatched input throws ClassCastException.
 */
package io.opentelemetry.api.common;

import io.opentelemetry.api.internal.ConfigUtil;
import io.opentelemetry.exporter.internal.grpc.OkHttpGrpcExporter;
import io.opentelemetry.sdk.autoconfigure.spi.internal.DefaultConfigProperties;
import io.opentelemetry.sdk.internal.ComponentRegistry;
import io.opentelemetry.sdk.metrics.internal.export.RegisteredReader;
import io.opentelemetry.sdk.metrics.internal.state.CallbackRegistration;
import io.opentelemetry.sdk.metrics.internal.state.MeterSharedState;
import io.opentelemetry.sdk.metrics.internal.state.SdkObservableMeasurement;

import java.security.KeyFactory;
import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.o0_2;

public final class a_2 implements Function {
  public final int a;

  public a_2(int i) {
    this.a = i;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Any a outside 0 to 16 falls to the default, which treats the input as a RegisteredReader.
    switch (this.a) {
      case 0:
        return ((AttributeKey) obj).getKey();
      case 1:
        return ConfigUtil.b((Map.Entry) obj);
      case 2:
        return (String) ((Map.Entry) obj).getValue();
      case 3:
        return ((KeyFactory) obj).getAlgorithm();
      case 4:
        return OkHttpGrpcExporter.isRetryable((o0_2) obj);
      case 5:
        // Text that is not a number, such as "abc", makes parseDouble throw NumberFormatException,
        // while "1.5" yields 1.5.
        return Double.valueOf(Double.parseDouble((String) obj));
      case 6:
        // Leading and trailing whitespace is removed, so " x " becomes "x".
        return ((String) obj).trim();
      case 7:
        return (String) ((Map.Entry) obj).getKey();
      case 8:
        return DefaultConfigProperties.a((String) obj);
      case 9:
        // Cases 9 and 10 require a SimpleImmutableEntry, unlike cases 2 and 7, which accept any
        // Map.Entry.
        return (String) ((AbstractMap.SimpleImmutableEntry) obj).getKey();
      case 10:
        return (String) ((AbstractMap.SimpleImmutableEntry) obj).getValue();
      case 11:
        return ComponentRegistry.g((String) obj);
      case 12:
        return ComponentRegistry.d((String) obj);
      case 13:
        return ComponentRegistry.c((String) obj);
      case 14:
        return ComponentRegistry.e((String) obj);
      case 15:
        return ((SdkObservableMeasurement) obj).getInstrumentDescriptor();
      case 16:
        return CallbackRegistration.c((SdkObservableMeasurement) obj);
      default:
        RegisteredReader registeredReader = (RegisteredReader) obj;
        return MeterSharedState.a(registeredReader);
    }
  }
}
