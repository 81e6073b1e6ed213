/*
 * Converts PaymentCardsDto to and from JSON with Moshi, mapping the JSON keys "currentCardId" and
 * "items" to the properties currentCardId and cards. Reading matches keys against a prebuilt
 * options table and passes each value to a delegate adapter taken from the Moshi instance. A
 * bitmask records whether items was read. If it was, the plain constructor is called; otherwise a
 * constructor found by reflection and cached in a volatile field builds the object. Writing emits
 * both keys in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PaymentCardsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardsDto>() {
    /**
     * selectName returns the index in this table: 0 for currentCardId, 1 for items, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentCardId", "items")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "currentCardId"
    )

    private val listOfPaymentCardDtoAdapter: JsonAdapter<List<PaymentCardDto>> = moshi.adapter(
        Types.newParameterizedType(
                List::class.java,
                PaymentCardDto::class.java
        ),
        emptySet(),
        "cards"
    )

    @Volatile
    private var constructorRef: Constructor<PaymentCardsDto>? = null

    override fun fromJson(reader: JsonReader): PaymentCardsDto {
        var nullId: Int? = null
        var items: List<PaymentCardDto>? = null
        // Starts with every bit set; only bit 1 is cleared, when items is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nullId = nullableIntAdapter.fromJson(reader)
                1 -> {
                    items = listOfPaymentCardDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cards",
                            "items",
                            reader
                        )
                    // -0x3 clears bit 1, so -1 becomes -3, the value the plain-constructor check
                    // below looks for.
                    mask = mask and -0x3
                }
            }
        }
        reader.endObject()
        return if (mask == -3) {
            PaymentCardsDto(nullId, items!!)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Reflection runs only while the cache is empty; the trailing int and marker
                // parameters select the constructor that takes a defaults mask.
                localConstructor = PaymentCardsDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The mask tells the constructor which parameters to fill with their defaults, and the
            // trailing null fills the marker slot.
            localConstructor!!.newInstance(nullId, items, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentCardsDto?) {
        // A null value throws here, so callers must wrap the adapter with nullSafe() to write
        // nulls.
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currentCardId")
        nullableIntAdapter.toJson(writer, value_.currentCardId)
        writer.name("items")
        listOfPaymentCardDtoAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardsDto)"
}
