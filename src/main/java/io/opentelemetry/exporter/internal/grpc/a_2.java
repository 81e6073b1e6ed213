/*
 * A Supplier holding a MeterProvider: when c is 0, get calls GrpcExporterBuilder.a, and for any
 * other value it calls OkHttpExporterBuilder.b. Each get makes a fresh call, and nothing is
 * cached.
 */
package io.opentelemetry.exporter.internal.grpc;

import io.opentelemetry.api.metrics.MeterProvider;
import io.opentelemetry.exporter.internal.okhttp.OkHttpExporterBuilder;

import java.util.function.Supplier;

public final class a_2 implements Supplier {
    public final int c;
    public final MeterProvider d;

    public a_2(MeterProvider meterProvider, int i) {
        this.c = i;
        this.d = meterProvider;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.c) {
            case 0:
                return GrpcExporterBuilder.a(this.d);
            default:
                return OkHttpExporterBuilder.b(this.d);
        }
    }
}
