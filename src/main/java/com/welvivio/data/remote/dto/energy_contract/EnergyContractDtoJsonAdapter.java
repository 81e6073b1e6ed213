/*
 * Converts JSON objects to and from EnergyContractDto for Moshi, mapping the JSON key externalId
 * to the orderNumber property. Of the thirteen keys, id, entityType, applicationType, customerType
 * and createdOn are required. externalId, name and debt are tracked in a bitmask so that the
 * reflective constructor can default them when they are absent. The other five are nullable and
 * stay null when absent. If every tracked key was read, fromJson calls the plain constructor;
 * otherwise it calls the Kotlin default-argument constructor with the mask, cached in a volatile
 * field.
 */
package com.welvivio.data.remote.dto.energy_contract;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;


public final class EnergyContractDtoJsonAdapter
        extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * This is a non-null double adapter; a JSON null for debt is rejected in fromJson.
     */
    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    /**
     * Filled on the first use of the reflective path. Volatile makes the cached reference visible
     * across threads, and a race only repeats the same lookup.
     */
    public volatile Constructor constructorCache;

    public EnergyContractDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "externalId", "entityType", "name", "applicationType", "debt", "customerType", "accountNumber", "address", "createdOn", "username", "canBePaid", "region");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        // The label passed here is only a property name for Moshi; the one adapter is shared by
        // all six nullable string keys.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "orderNumber");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "entityType");
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "debt");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "canBePaid");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Reflective calls throw checked exceptions. The catch hands every throwable, including
        // the missingProperty and unexpectedNull errors raised below, to sneakyThrow, which
        // rethrows it unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            Integer id = null;
            String orderNumber = null;
            String entityType = null;
            String name = null;
            String applicationType = null;
            // debt starts at 0.0 rather than null, so unboxing it on the direct path never throws.
            // When the key is absent, bit 5 stays set and the direct path is not taken.
            Double debt = 0.0;
            String customerType = null;
            String accountNumber = null;
            String address = null;
            String createdOn = null;
            String username = null;
            Boolean canBePaid = null;
            String region = null;
            int mask;

            reader.beginObject();
            // The mask starts with every bit set. Reading externalId clears bit 1, name clears bit
            // 3 and debt clears bit 5; the other keys leave the mask untouched.
            mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = (Integer) intAdapter.fromJson(reader);
                        if (id == null)
                            throw Util.unexpectedNull("id", "id", reader);
                        continue;
                    case 1:
                        orderNumber = (String) nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even for a JSON null value, so an explicit null
                        // replaces the default.
                        mask &= ~(1 << 1);
                        continue;
                    case 2:
                        entityType = (String) stringAdapter.fromJson(reader);
                        if (entityType == null)
                            throw Util.unexpectedNull("entityType", "entityType", reader);
                        continue;
                    case 3:
                        name = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~(1 << 3);
                        continue;
                    case 4:
                        applicationType = (String) stringAdapter.fromJson(reader);
                        if (applicationType == null)
                            throw Util.unexpectedNull("applicationType", "applicationType", reader);
                        continue;
                    case 5:
                        debt = (Double) doubleAdapter.fromJson(reader);
                        // Unlike orderNumber and name, an explicit null debt throws, and its bit
                        // is cleared only after the value passes this check.
                        if (debt == null)
                            throw Util.unexpectedNull("debt", "debt", reader);
                        mask &= ~(1 << 5);
                        continue;
                    case 6:
                        customerType = (String) stringAdapter.fromJson(reader);
                        if (customerType == null)
                            throw Util.unexpectedNull("customerType", "customerType", reader);
                        continue;
                    case 7:
                        // accountNumber, address, username, canBePaid and region have no mask bit
                        // and no null check, so both absence and null leave them null.
                        accountNumber = (String) nullableStringAdapter.fromJson(reader);
                        continue;
                    case 8:
                        address = (String) nullableStringAdapter.fromJson(reader);
                        continue;
                    case 9:
                        createdOn = (String) stringAdapter.fromJson(reader);
                        if (createdOn == null)
                            throw Util.unexpectedNull("createdOn", "createdOn", reader);
                        continue;
                    case 10:
                        username = (String) nullableStringAdapter.fromJson(reader);
                        continue;
                    case 11:
                        canBePaid = (Boolean) nullableBooleanAdapter.fromJson(reader);
                        continue;
                    case 12:
                        region = (String) nullableStringAdapter.fromJson(reader);
                        continue;
                    // selectName returns only -1 or an index from 0 to 12, so this branch is not
                    // reached.
                    default:
                        continue;
                }
            }
            reader.endObject();

            EnergyContractDto dto;
            // -43 is -1 with bits 1, 3 and 5 cleared (2 + 8 + 32 = 42), meaning externalId, name
            // and debt were all read. If only externalId is missing, the mask is -41, bit 1 stays
            // set and the reflective branch runs.
            if (mask == -43) {
                if (id == null)
                    throw Util.missingProperty("id", "id", reader);
                if (entityType == null)
                    throw Util.missingProperty("entityType", "entityType", reader);
                if (applicationType == null)
                    throw Util.missingProperty("applicationType", "applicationType", reader);
                // Bit 5 was cleared only after debt's null check, so on this path debt holds a
                // non-null value read from JSON.
                double unboxedDebt = (double) debt;

                if (customerType == null)
                    throw Util.missingProperty("customerType", "customerType", reader);
                if (createdOn == null)
                    throw Util.missingProperty("createdOn", "createdOn", reader);
                dto = new EnergyContractDto(
                        id, orderNumber, entityType, name, applicationType,
                        unboxedDebt, customerType, accountNumber, address,
                        createdOn, username, canBePaid, region);
            } else {
                Constructor localConstructor = constructorCache;
                if (localConstructor == null) {
                    // The parameter types are the thirteen property types, then the int mask, then
                    // Moshi's marker class for the synthetic default-argument constructor. Any
                    // change to the DTO's properties must be mirrored here.
                    localConstructor = EnergyContractDto.class.getDeclaredConstructor(
                            Integer.TYPE, String.class, String.class, String.class, String.class,
                            Double.TYPE, String.class, String.class, String.class,
                            String.class, String.class, Boolean.class, String.class,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorCache = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
                }
                // The required fields are checked after the constructor lookup, so a missing one
                // still throws but leaves the cache filled for later calls.
                if (id == null)
                    throw Util.missingProperty("id", "id", reader);
                if (entityType == null)
                    throw Util.missingProperty("entityType", "entityType", reader);
                if (applicationType == null)
                    throw Util.missingProperty("applicationType", "applicationType", reader);
                if (customerType == null)
                    throw Util.missingProperty("customerType", "customerType", reader);
                if (createdOn == null)
                    throw Util.missingProperty("createdOn", "createdOn", reader);
                // id and debt are passed boxed, and reflection unboxes them for their primitive
                // parameters. debt may still be the initial 0.0, which the constructor replaces
                // with its default because bit 5 is set. The mask is boxed as well, and null fills
                // the marker slot.
                Object newInstance = localConstructor.newInstance(
                        id,
                        orderNumber,
                        entityType,
                        name,
                        applicationType,
                        debt,
                        customerType,
                        accountNumber,
                        address,
                        createdOn,
                        username,
                        canBePaid,
                        region,
                        mask,
                        null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                dto = (EnergyContractDto)newInstance;
            }
            return dto;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        EnergyContractDto dto = (EnergyContractDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast accepts null, so this check rejects a null value; writing null requires
        // wrapping the adapter with nullSafe.
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        intAdapter.toJson(writer, dto.id);
        // The JSON key stays externalId while the property is orderNumber, matching the name
        // fromJson reads at index 1.
        writer.name("externalId");
        nullableStringAdapter.toJson(writer, dto.orderNumber);
        writer.name("entityType");
        stringAdapter.toJson(writer, dto.entityType);
        writer.name("name");
        nullableStringAdapter.toJson(writer, dto.name);
        writer.name("applicationType");
        stringAdapter.toJson(writer, dto.applicationType);
        writer.name("debt");
        // Written with the non-null double adapter, the same one fromJson uses.
        doubleAdapter.toJson(writer, dto.debt);
        writer.name("customerType");
        stringAdapter.toJson(writer, dto.customerType);
        writer.name("accountNumber");
        nullableStringAdapter.toJson(writer, dto.accountNumber);
        writer.name("address");
        nullableStringAdapter.toJson(writer, dto.address);
        writer.name("createdOn");
        stringAdapter.toJson(writer, dto.createdOn);
        writer.name("username");
        nullableStringAdapter.toJson(writer, dto.username);
        writer.name("canBePaid");
        nullableBooleanAdapter.toJson(writer, dto.canBePaid);
        writer.name("region");
        nullableStringAdapter.toJson(writer, dto.region);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(39, "GeneratedJsonAdapter(EnergyContractDto)", "toString(...)");
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
