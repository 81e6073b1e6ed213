/*
 * Converts invoice JSON objects to EnergyPersonalAccountInvoiceDto and back with Moshi. The
 * constructor asks Moshi for one adapter per value kind. fromJson matches each name to its
 * position in the options list, passes the value to the matching adapter, and checks the required
 * fields once the object has ended. An int bitmask records which of the two optional strings were
 * present. If both were, the public constructor is called; otherwise a defaults constructor,
 * looked up by reflection and cached in a volatile field, fills in the absent ones. toJson writes
 * all eleven fields in a fixed order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class EnergyPersonalAccountInvoiceDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    /**
     * Looked up only on the first parse that needs defaults. Being volatile, the stored reference
     * is seen by other threads, and a race between threads only repeats the lookup with the same
     * result.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public EnergyPersonalAccountInvoiceDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices selectName returns, from 0 for invoiceId to
        // 10 for canBePaid. The switch in fromJson depends on these numbers, so reordering the
        // names means renumbering the cases.
        this.options = JsonReader.Options.of("invoiceId", "type", "invoiceNumber", "accountNumber", "totalAmount", "amount", "paidAmount", "date", "dueDate", "isSigned", "canBePaid");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Every adapter is requested with an empty annotation set, so no qualifier-specific
        // adapter is chosen.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "invoiceId");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "type");
        // This is the same type and annotation request as stringAdapter. The two differ only in
        // how fromJson treats a null result: reads through stringAdapter throw on null, while the
        // two optional strings read here keep it.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "invoiceNumber");
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "totalAmount");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isSigned");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Every exception, including reflective ones from the constructor lookup and call, leaves
        // through rethrowUnchecked unchanged, so callers see its own type rather than a wrapper.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer num2 = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Double d = null;
            Double d2 = null;
            Double d3 = null;
            String str5 = null;
            String str6 = null;
            Boolean bool = null;
            Boolean bool2 = null;
            // Bitmask of parameters still to be defaulted, with all bits set at the start. Reading
            // invoiceNumber (index 2) clears bit 2 (value 4), and reading accountNumber (index 3)
            // clears bit 3 (value 8).
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Names not in options give -1. Both the name and the value are skipped, so
                // unknown fields are ignored instead of failing the parse.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    JsonAdapter jsonAdapter = this.stringAdapter;
                    JsonAdapter jsonAdapter2 = this.nullableStringAdapter;
                    switch (selectName) {
                        case 1:
                            str2 = (String) jsonAdapter.fromJson(reader);
                            // A JSON null for a required field fails at once, with that field
                            // named in the error, before the rest of the object is read.
                            if (str2 == null) {
                                throw Util.unexpectedNull("type", "type", reader);
                            }
                            break;
                        case 2:
                            str3 = (String) jsonAdapter2.fromJson(reader);
                            // The bit is cleared even when the value read is null, so an explicit
                            // null is kept rather than replaced by the default.
                            i &= -5;
                            break;
                        case 3:
                            str4 = (String) jsonAdapter2.fromJson(reader);
                            i &= -9;
                            break;
                        case 4:
                            d = (Double) this.doubleAdapter.fromJson(reader);
                            if (d == null) {
                                throw Util.unexpectedNull("totalAmount", "totalAmount", reader);
                            }
                            break;
                        case 5:
                            d2 = (Double) this.doubleAdapter.fromJson(reader);
                            if (d2 == null) {
                                throw Util.unexpectedNull("amount", "amount", reader);
                            }
                            break;
                        case 6:
                            d3 = (Double) this.doubleAdapter.fromJson(reader);
                            if (d3 == null) {
                                throw Util.unexpectedNull("paidAmount", "paidAmount", reader);
                            }
                            break;
                        case 7:
                            str5 = (String) jsonAdapter.fromJson(reader);
                            if (str5 == null) {
                                throw Util.unexpectedNull("date", "date", reader);
                            }
                            break;
                        case 8:
                            str6 = (String) jsonAdapter.fromJson(reader);
                            if (str6 == null) {
                                throw Util.unexpectedNull("dueDate", "dueDate", reader);
                            }
                            break;
                        case 9:
                            bool = (Boolean) this.booleanAdapter.fromJson(reader);
                            if (bool == null) {
                                throw Util.unexpectedNull("isSigned", "isSigned", reader);
                            }
                            break;
                        case 10:
                            bool2 = (Boolean) this.booleanAdapter.fromJson(reader);
                            if (bool2 == null) {
                                throw Util.unexpectedNull("canBePaid", "canBePaid", reader);
                            }
                            break;
                        // Not reachable with eleven option names, because indices 0 and -1 are
                        // handled outside the switch.
                        default:
                            break;
                    }
                } else {
                    // Index 0 is invoiceId; it is read as an int and must not be null.
                    num2 = (Integer) this.intAdapter.fromJson(reader);
                    if (num2 == null) {
                        throw Util.unexpectedNull("invoiceId", "invoiceId", reader);
                    }
                }
            }
            // Required fields are checked only after the whole object is consumed. An absent field
            // is therefore reported as missing, which is a different error from the
            // unexpected-null thrown inside the loop.
            reader.endObject();
            // -13 is -1 with the bits for 4 and 8 cleared, meaning both optional strings were
            // present. If only invoiceNumber was given, i is -5 and parsing takes the defaults
            // branch below.
            if (i == -13) {
                if (num2 == null) {
                    throw Util.missingProperty("invoiceId", "invoiceId", reader);
                }
                int intValue = num2.intValue();
                if (str2 == null) {
                    throw Util.missingProperty("type", "type", reader);
                } else if (d == null) {
                    throw Util.missingProperty("totalAmount", "totalAmount", reader);
                } else {
                    double doubleValue = d.doubleValue();
                    if (d2 == null) {
                        throw Util.missingProperty("amount", "amount", reader);
                    }
                    double doubleValue2 = d2.doubleValue();
                    if (d3 == null) {
                        throw Util.missingProperty("paidAmount", "paidAmount", reader);
                    }
                    double doubleValue3 = d3.doubleValue();
                    if (str5 == null) {
                        throw Util.missingProperty("date", "date", reader);
                    } else if (str6 == null) {
                        throw Util.missingProperty("dueDate", "dueDate", reader);
                    } else if (bool == null) {
                        throw Util.missingProperty("isSigned", "isSigned", reader);
                    } else {
                        boolean booleanValue = bool.booleanValue();
                        if (bool2 != null) {
                            // Both optional strings were read, so the plain constructor receives
                            // them directly, nulls included.
                            return new EnergyPersonalAccountInvoiceDto(intValue, str2, str3, str4, doubleValue, doubleValue2, doubleValue3, str5, str6, booleanValue, bool2.booleanValue());
                        }
                        throw Util.missingProperty("canBePaid", "canBePaid", reader);
                    }
                }
            } else {
                Constructor constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The signature is the eleven declared parameter types, then the int mask and
                    // the marker type, matching the 13-slot array built below. Changing the DTO's
                    // parameters requires changing both.
                    constructor = EnergyPersonalAccountInvoiceDto.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, Double.TYPE, Double.TYPE, Double.TYPE, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] objArr = new Object[13];
                if (num2 == null) {
                    throw Util.missingProperty("invoiceId", "invoiceId", reader);
                }
                objArr[0] = Integer.valueOf(num2.intValue());
                if (str2 == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                objArr[1] = str2;
                objArr[2] = str3;
                objArr[3] = str4;
                if (d == null) {
                    throw Util.missingProperty("totalAmount", "totalAmount", reader);
                }
                objArr[4] = Double.valueOf(d.doubleValue());
                if (d2 == null) {
                    throw Util.missingProperty("amount", "amount", reader);
                }
                objArr[5] = Double.valueOf(d2.doubleValue());
                if (d3 == null) {
                    throw Util.missingProperty("paidAmount", "paidAmount", reader);
                }
                objArr[6] = Double.valueOf(d3.doubleValue());
                if (str5 == null) {
                    throw Util.missingProperty("date", "date", reader);
                }
                objArr[7] = str5;
                if (str6 == null) {
                    throw Util.missingProperty("dueDate", "dueDate", reader);
                }
                objArr[8] = str6;
                if (bool == null) {
                    throw Util.missingProperty("isSigned", "isSigned", reader);
                }
                objArr[9] = bool;
                if (bool2 == null) {
                    throw Util.missingProperty("canBePaid", "canBePaid", reader);
                }
                objArr[10] = bool2;
                // Set bits tell the defaults constructor which parameters to fill from their
                // declared defaults. For example, i = -9 means accountNumber was read and
                // invoiceNumber takes its default.
                objArr[11] = Integer.valueOf(i);
                // The marker parameter's slot, which is always passed as null.
                objArr[12] = null;
                // A reflective call. An exception thrown inside the DTO constructor arrives
                // wrapped by reflection and is rethrown as it is through the catch below.
                Object newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return (EnergyPersonalAccountInvoiceDto) newInstance;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast comes before the null check. A value of another type fails with
        // ClassCastException, while null reaches the NullPointerException at the end.
        EnergyPersonalAccountInvoiceDto energyPersonalAccountInvoiceDto = (EnergyPersonalAccountInvoiceDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (energyPersonalAccountInvoiceDto != null) {
            writer.beginObject();
            writer.name("invoiceId");
            // Primitive fields are boxed so they can pass through the untyped adapters.
            Integer valueOf = Integer.valueOf(energyPersonalAccountInvoiceDto.invoiceId);
            JsonAdapter jsonAdapter = this.intAdapter;
            jsonAdapter.toJson(writer, valueOf);
            writer.name("type");
            JsonAdapter jsonAdapter2 = this.stringAdapter;
            jsonAdapter2.toJson(writer, energyPersonalAccountInvoiceDto.type);
            writer.name("invoiceNumber");
            JsonAdapter jsonAdapter3 = this.nullableStringAdapter;
            jsonAdapter3.toJson(writer, energyPersonalAccountInvoiceDto.invoiceNumber);
            writer.name("accountNumber");
            jsonAdapter3.toJson(writer, energyPersonalAccountInvoiceDto.accountNumber);
            writer.name("totalAmount");
            Double valueOf2 = Double.valueOf(energyPersonalAccountInvoiceDto.totalAmount);
            JsonAdapter jsonAdapter4 = this.doubleAdapter;
            jsonAdapter4.toJson(writer, valueOf2);
            writer.name("amount");
            jsonAdapter4.toJson(writer, Double.valueOf(energyPersonalAccountInvoiceDto.amount));
            writer.name("paidAmount");
            jsonAdapter4.toJson(writer, Double.valueOf(energyPersonalAccountInvoiceDto.paidAmount));
            writer.name("date");
            jsonAdapter2.toJson(writer, energyPersonalAccountInvoiceDto.date);
            writer.name("dueDate");
            jsonAdapter2.toJson(writer, energyPersonalAccountInvoiceDto.dueDate);
            writer.name("isSigned");
            Boolean valueOf3 = Boolean.valueOf(energyPersonalAccountInvoiceDto.isSigned);
            JsonAdapter jsonAdapter5 = this.booleanAdapter;
            jsonAdapter5.toJson(writer, valueOf3);
            writer.name("canBePaid");
            jsonAdapter5.toJson(writer, Boolean.valueOf(energyPersonalAccountInvoiceDto.canBePaid));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the length of the label: 21 characters for the prefix, 31 for the
        // class name and 1 for the closing bracket, 53 in all.
        return ComposeHashHelpers.buildString(53, "GeneratedJsonAdapter(EnergyPersonalAccountInvoiceDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves with its own type
        // and stack trace. The declared RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
