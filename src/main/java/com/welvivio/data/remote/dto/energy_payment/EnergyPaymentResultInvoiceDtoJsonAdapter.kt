/*
 * Reads and writes EnergyPaymentResultInvoiceDto as a JSON object through Moshi. The constructor
 * resolves one adapter per field type from the given Moshi, and both directions reuse them.
 * Parsing fills nullable locals while walking the object and validates the required fields after
 * it closes; writing emits the six fields in declaration order.
 */
package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val energyPaymentResultInvoiceDto = EnergyPaymentResultInvoiceDto(
 *     accountId = 0,
 *     accountName = "",
 *     address = "",
 *     customerType = "",
 *     applicationType = "",
 *     payments = listOf(),
 * )
 * ```
 */
class EnergyPaymentResultInvoiceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnergyPaymentResultInvoiceDto>() {
    /**
     * Positions 0 to 5 here are the values selectName yields and the cases fromJson switches on,
     * so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId",
        "accountName",
        "address",
        "customerType",
        "applicationType",
        "payments",
    )

    /**
     * Moshi's int adapter rejects a fractional number such as 1.5, so accountId must be a whole
     * JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "accountId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountName",
    )

    /**
     * Shared by customerType and applicationType; the elvis throws in fromJson, not this adapter,
     * keep their values non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerType",
    )

    private val paymentListAdapter: JsonAdapter<List<PaymentDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentDto::class.java,
        ),
        emptySet(),
        "payments",
    )

    /**
     * Duplicate keys overwrite earlier values. A JSON null for accountId, customerType,
     * applicationType or payments throws unexpectedNull right away, while accountName and address
     * accept null.
     */
    override fun fromJson(reader: JsonReader): EnergyPaymentResultInvoiceDto {
        var accountId: Int? = null
        var accountName: String? = null
        var address: String? = null
        var customerType: String? = null
        var applicationType: String? = null
        var payments: List<PaymentDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accountId",
                        "accountId",
                        reader,
                    )

                1 -> accountName = nullableStringAdapter.fromJson(reader)
                2 -> address = nullableStringAdapter.fromJson(reader)
                3 -> customerType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "customerType",
                        "customerType",
                        reader,
                    )

                4 -> applicationType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "applicationType",
                        "applicationType",
                        reader,
                    )

                // An explicit null is an error, but an absent payments key is allowed and becomes
                // an empty list on return.
                5 -> payments = paymentListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "payments",
                        "payments",
                        reader,
                    )

                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName and then skipValue
                    // are both needed; skipValue drops a nested object or array whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing accountId, customerType or applicationType throws missingProperty here.
        // Example: {"accountId":3,"customerType":"c","applicationType":"d"} yields null
        // accountName and address and an empty payments list.
        return EnergyPaymentResultInvoiceDto(
            accountId = accountId ?: throw Util.missingProperty(
                "accountId",
                "accountId",
                reader,
            ),
            accountName = accountName,
            address = address,
            customerType = customerType ?: throw Util.missingProperty(
                "customerType",
                "customerType",
                reader,
            ),
            applicationType = applicationType ?: throw Util.missingProperty(
                "applicationType",
                "applicationType",
                reader,
            ),
            payments = payments ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value: EnergyPaymentResultInvoiceDto?) {
        if (value == null) {
            // Only a non-null DTO is written; wrap the adapter with nullSafe() to emit a JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        intAdapter.toJson(writer, value.accountId)
        // The name is always written first; for a null accountName or address the writer's
        // serializeNulls setting decides whether the pair is kept.
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("customerType")
        stringAdapter.toJson(writer, value.customerType)
        writer.name("applicationType")
        stringAdapter.toJson(writer, value.applicationType)
        writer.name("payments")
        paymentListAdapter.toJson(writer, value.payments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"EnergyPaymentResultInvoiceDto"})"
}
