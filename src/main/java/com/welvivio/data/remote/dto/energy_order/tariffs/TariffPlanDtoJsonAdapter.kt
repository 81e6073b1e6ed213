/*
 * Reads and writes TariffPlanDto JSON through Moshi. fromJson walks the object once, matches each
 * key against options by index, and decodes the value with one of the per-type adapters built at
 * construction. For every defaulted property it reads, it clears one bit in mask1. After the
 * object closes, the mask chooses the path: if every defaulted property arrived, the plain
 * constructor is called; otherwise Kotlin's synthetic defaults constructor, found by reflection
 * and cached in constructorRef, fills in whichever defaults are still flagged. toJson writes all
 * sixteen properties back under the same JSON names.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TariffPlanDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TariffPlanDto>() {
    /**
     * The when branches in fromJson switch on this index order, so inserting or reordering a name
     * shifts every case after it; the last two entries are the JSON keys, not the Kotlin property
     * names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actualTariffId", "tariffBillingId",
        "tariffCapacity", "tariffName", "tariffShortName", "tariffTitle", "tariffCe", "tariffCi", "tariffTolerance",
        "tariffUpPrice", "tariffFullPrice", "tariffValidityPeriod", "upfrontPaymentType", "tradingType", "fullDescription",
        "shortDescription")

    /**
     * One adapter per value type is shared by every property of that type; the last argument only
     * names a property for Moshi's lookup errors.
     */
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "tariffName"
    )

    /**
     * Built for primitive int, so it also backs tariffBillingId, tariffCapacity and
     * tariffValidityPeriod.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "actualTariffId"
    )

    /**
     * Primitive double adapter shared by tariffCe, tariffCi, tariffUpPrice and tariffFullPrice.
     */
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "tariffCe"
    )

    /**
     * Boxed Double, so tariffTolerance is the one numeric property that may read and write JSON
     * null.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "tariffTolerance"
    )


    /**
     * Types.newParameterizedType builds the List<TariffFullDescriptionDto> type, so Moshi supplies
     * a list adapter that hands each element to that DTO's own adapter.
     */
    private val fullDescriptionListAdapter: JsonAdapter<List<TariffFullDescriptionDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TariffFullDescriptionDto::class.java
        ),
        emptySet(),
        "tariffFullDescription"
    )

    private val shortDescriptionListAdapter: JsonAdapter<List<TariffShortDescriptionDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TariffShortDescriptionDto::class.java
        ),
        emptySet(),
        "tariffShortDescription"
    )

    @Volatile
    private var constructorRef: Constructor<TariffPlanDto>? = null
    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(TariffPlanDto)"
    }
    override fun fromJson(
        reader: JsonReader,
    ): TariffPlanDto {
        reader.beginObject()
        var actualTariffId: Int? = null
        var tariffBillingId: Int? = null
        // Numeric properties with defaults start at 0 or 0.0, while defaulted strings start null;
        // either placeholder is ignored by the synthetic constructor while its mask bit stays set.
        var tariffCapacity: Int? = 0
        var tariffName: String? = null
        var tariffShortName: String? = null
        var tariffTitle: String? = null
        var tariffCe: Double? = 0.0
        var tariffCi: Double? = 0.0
        var tariffTolerance: Double? = null
        var tariffUpPrice: Double? = 0.0
        var tariffFullPrice: Double? = 0.0
        var tariffValidityPeriod: Int? = 0
        var upfrontPaymentType: String? = null
        var tradingType: String? = null
        var tariffFullDescription: List<TariffFullDescriptionDto>? = null
        var tariffShortDescription: List<TariffShortDescriptionDto>? = null
        // Starts with all 32 bits set; each defaulted property that is read clears the bit equal
        // to its constructor parameter index, and properties without defaults never touch the
        // mask.
        var mask1 = -1
        // A key that appears twice is decoded twice, and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the reader stays
                    // positioned on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actualTariffId = integerAdapter.fromJson(reader)
                    // A null result fails at once with the property name, JSON key and reader
                    // path, instead of surfacing later as a missing value; the same check guards
                    // every non-nullable property below.
                    if (actualTariffId == null) {
                        throw Util.unexpectedNull("actualTariffId", "actualTariffId", reader);
                    }
                }
                1 -> {
                    tariffBillingId = integerAdapter.fromJson(reader)
                    if (tariffBillingId == null) {
                        throw Util.unexpectedNull(
                            "tariffBillingId",
                            "tariffBillingId",
                            reader
                        );
                    }
                }
                2 -> {
                    tariffCapacity = integerAdapter.fromJson(reader)
                    if (tariffCapacity == null) {
                        throw Util.unexpectedNull("tariffCapacity", "tariffCapacity", reader);
                    }
                    // tariffCapacity is constructor parameter 2, so 0xfffffffb clears bit 2 and
                    // marks its default as not needed.
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    tariffName = stringAdapter.fromJson(reader)
                    if (tariffName == null) {
                        throw Util.unexpectedNull("tariffName", "tariffName", reader);
                    }
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    tariffShortName = stringAdapter.fromJson(reader)
                    if (tariffShortName == null) {
                        throw Util.unexpectedNull("tariffShortName", "tariffShortName", reader);
                    }
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    tariffTitle = stringAdapter.fromJson(reader)
                    if (tariffTitle == null) {
                        throw Util.unexpectedNull("tariffTitle", "tariffTitle", reader);
                    }
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    tariffCe = doubleAdapter.fromJson(reader)
                    if (tariffCe == null){
                        throw Util.unexpectedNull("tariffCe", "tariffCe", reader);
                    }
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    tariffCi = doubleAdapter.fromJson(reader)
                    if (tariffCi == null) {
                        throw Util.unexpectedNull("tariffCi", "tariffCi", reader);
                    }
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    // The only property with neither a null check nor a mask bit, because null is
                    // a legal value and the class gives it no default.
                    tariffTolerance = nullableDoubleAdapter.fromJson(reader)
                }

                9 -> {
                    tariffUpPrice = doubleAdapter.fromJson(reader)
                    if (tariffUpPrice == null) {
                        throw Util.unexpectedNull("tariffUpPrice", "tariffUpPrice", reader);
                    }
                    // Bit 8 belongs to tariffTolerance, which has no default, so tariffUpPrice at
                    // parameter index 9 clears 0x200.
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                10 -> {
                    tariffFullPrice = doubleAdapter.fromJson(reader)
                    if (tariffFullPrice == null) {
                        throw Util.unexpectedNull(
                            "tariffFullPrice",
                            "tariffFullPrice",
                            reader
                        );
                    }
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                11 -> {
                    tariffValidityPeriod = integerAdapter.fromJson(reader)
                    if (tariffValidityPeriod == null) {
                        throw Util.unexpectedNull(
                            "tariffValidityPeriod",
                            "tariffValidityPeriod",
                            reader
                        );
                    }
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                12 -> {
                    upfrontPaymentType = stringAdapter.fromJson(reader)
                    if (upfrontPaymentType == null) {
                        throw Util.unexpectedNull(
                            "upfrontPaymentType",
                            "upfrontPaymentType",
                            reader
                        );
                    }
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                13 -> {
                    tradingType = stringAdapter.fromJson(reader)
                    if (tradingType == null) {
                        throw Util.unexpectedNull(
                            "tradingType",
                            "tradingType",
                            reader
                        );
                    }
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                14 -> {
                    tariffFullDescription = fullDescriptionListAdapter.fromJson(reader)
                    if (tariffFullDescription == null) {
                        // The second name is the JSON key, which differs from the property name
                        // only for the two description lists.
                        throw Util.unexpectedNull(
                            "tariffFullDescription",
                            "fullDescription",
                            reader
                        );
                    }
                }
                15 -> {
                    tariffShortDescription = shortDescriptionListAdapter.fromJson(reader)
                    if (tariffShortDescription == null) {
                        throw Util.unexpectedNull(
                            "tariffShortDescription",
                            "shortDescription",
                            reader
                        );
                    }
                }
            }
        }
        reader.endObject()
        // 0xffffc103 has bits 0, 1, 8, 14 and 15 set, which are the parameters without defaults,
        // and bits 2 to 7 and 9 to 13 cleared. Equality therefore means all eleven defaulted
        // properties were present. Example: a payload missing only tariffTitle keeps bit 5 set,
        // giving 0xffffc123, and takes the reflection branch.
        if (mask1 == 0xffffc103.toInt()) {
            // All parameters with default values are present

            if(actualTariffId == null) {
                // These four have no default, so their absence is an error on both branches; the
                // checks also smart-cast them to non-null for the call below.
                throw Util.missingProperty("actualTariffId", "actualTariffId", reader)
            }
            if(tariffBillingId == null) {
                throw Util.missingProperty("tariffBillingId", "tariffBillingId", reader)
            }
            if(tariffFullDescription == null) {
                throw Util.missingProperty("tariffFullDescription", "fullDescription", reader)
            }
            if(tariffShortDescription == null) {
                throw Util.missingProperty("tariffShortDescription", "shortDescription", reader)
            }

            // The casts hold here because each defaulted variable was given a non-null value on
            // the same branch that cleared its bit.
            return TariffPlanDto(
                actualTariffId = actualTariffId,
               tariffBillingId = tariffBillingId,
               tariffCapacity = tariffCapacity as Int,
               tariffName = tariffName as String,
               tariffShortName = tariffShortName as String,
               tariffTitle = tariffTitle as String,
               tariffCe = tariffCe as Double,
               tariffCi = tariffCi as Double,
               tariffTolerance = tariffTolerance,
               tariffUpPrice = tariffUpPrice as Double,
               tariffFullPrice = tariffFullPrice as Double,
               tariffValidityPeriod = tariffValidityPeriod as Int,
               upfrontPaymentType = upfrontPaymentType as String,
               tradingType = tradingType as String,
               tariffFullDescription = tariffFullDescription,
               tariffShortDescription =  tariffShortDescription
            )
        } else {

            // Reflection lookup we conditionally perform
            val localConstructorRef = constructorRef
            // The volatile field is read once into a local; threads racing on first use may each
            // look the constructor up, and the last store wins with an equivalent object.
            val constructor: Constructor<TariffPlanDto> = if (localConstructorRef == null) {
                // These types must match Kotlin's synthetic defaults constructor: the sixteen
                // property types in declaration order, then the int bitmask and the
                // DefaultConstructorMarker class. Each is primitive where the property is a
                // non-null Int or Double, boxed Double for tariffTolerance and raw List for the
                // lists. Any change to TariffPlanDto's parameters must be mirrored here, or
                // getDeclaredConstructor throws NoSuchMethodException.
                val paramTypes: Array<Class<out Any?>> = arrayOf(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaObjectType,
                    Double::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                // The constructor is stored only after a successful lookup, so a failed lookup is
                // retried on the next call.
                TariffPlanDto::class.java.getDeclaredConstructor(* paramTypes).also {
                    this.constructorRef = it
                }
            } else {
                localConstructorRef
            }
            // Required properties are checked again here so that a missing one is reported with
            // its JSON name, rather than null being handed to the reflective call.
            if(actualTariffId == null) {
                throw Util.missingProperty("actualTariffId", "actualTariffId", reader)
            }
            if(tariffBillingId == null) {
                throw Util.missingProperty("tariffBillingId", "tariffBillingId", reader)
            }
            if(tariffFullDescription == null) {
                throw Util.missingProperty("tariffFullDescription", "fullDescription", reader)
            }
            if(tariffShortDescription == null) {
                throw Util.missingProperty("tariffShortDescription", "shortDescription", reader)
            }

            // Call the synthetic constructor that fills in the defaults named by the mask
            return constructor.newInstance(
                actualTariffId,
                tariffBillingId,
                tariffCapacity,
                tariffName,
                tariffShortName,
                tariffTitle,
                tariffCe,
                tariffCi,
                tariffTolerance,
                tariffUpPrice,
                tariffFullPrice,
                tariffValidityPeriod,
                upfrontPaymentType,
                tradingType,
                tariffFullDescription,
                tariffShortDescription,
                mask1,
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TariffPlanDto?,
    ) {
        // Nullability is left to Moshi's nullSafe wrapper; this adapter only accepts a real
        // instance.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, defaults included, so the output never depends
        // on which keys the original input carried.
        writer.beginObject()
        writer.name("actualTariffId")
        integerAdapter.toJson(writer, value.actualTariffId)
        writer.name("tariffBillingId")
        integerAdapter.toJson(writer, value.tariffBillingId)
        writer.name("tariffCapacity")
        integerAdapter.toJson(writer, value.tariffCapacity)
        writer.name("tariffName")
        stringAdapter.toJson(writer, value.tariffName)
        writer.name("tariffShortName")
        stringAdapter.toJson(writer, value.tariffShortName)
        writer.name("tariffTitle")
        stringAdapter.toJson(writer, value.tariffTitle)
        writer.name("tariffCe")
        doubleAdapter.toJson(writer, value.tariffCe)
        writer.name("tariffCi")
        doubleAdapter.toJson(writer, value.tariffCi)
        writer.name("tariffTolerance")
        // A null tolerance goes to the writer as a JSON null, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value.tariffTolerance)
        writer.name("tariffUpPrice")
        doubleAdapter.toJson(writer, value.tariffUpPrice)
        writer.name("tariffFullPrice")
        doubleAdapter.toJson(writer, value.tariffFullPrice)
        writer.name("tariffValidityPeriod")
        integerAdapter.toJson(writer, value.tariffValidityPeriod)
        writer.name("upfrontPaymentType")
        stringAdapter.toJson(writer, value.upfrontPaymentType)
        writer.name("tradingType")
        stringAdapter.toJson(writer, value.tradingType)
        // The lists are written under their @Json names, mirroring the keys that fromJson matches
        // in options.
        writer.name("fullDescription")
        fullDescriptionListAdapter.toJson(writer, value.tariffFullDescription)
        writer.name("shortDescription")
        shortDescriptionListAdapter.toJson(writer, value.tariffShortDescription)
        writer.endObject()
    }
}
