/*
 * Converts EnergyPaymentInvoiceDto to and from JSON with Moshi's streaming reader and writer. The
 * adapters for each field type are looked up once in the constructor from the supplied Moshi and
 * reused on every call. fromJson collects each known field into a nullable local, then checks the
 * required ones once the object closes; toJson writes all six fields in a fixed order.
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
 * val energyPaymentInvoiceDto = EnergyPaymentInvoiceDto(
 *     accountId = 0,
 *     accountName = "",
 *     address = "",
 *     customerType = "",
 *     applicationType = "",
 *     payments = listOf(),
 * )
 * ```
 */
class EnergyPaymentInvoiceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnergyPaymentInvoiceDto>() {
    /**
     * The index order here must match the branch numbers in fromJson: selectName returns 0 for
     * accountId through 5 for payments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId",
        "accountName",
        "address",
        "customerType",
        "applicationType",
        "payments",
    )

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
     * Serves both customerType and applicationType; a null value is rejected by the callers' elvis
     * checks, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerType",
    )

    /**
     * Reads and writes a JSON array of PaymentDto through whatever adapter Moshi has for
     * PaymentDto.
     */
    private val paymentListAdapter: JsonAdapter<List<PaymentDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentDto::class.java,
        ),
        emptySet(),
        "payments",
    )

    /**
     * A key seen twice keeps its last value. A null that is present fails at once with
     * unexpectedNull; a required key that is absent fails only after the whole object is read,
     * with missingProperty.
     */
    override fun fromJson(reader: JsonReader): EnergyPaymentInvoiceDto {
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

                // An explicit null here throws, while a missing key falls back to an empty list on
                // return.
                5 -> payments = paymentListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "payments",
                        "payments",
                        reader,
                    )

                -1 -> {
                    // For an unknown key selectName returns -1 without consuming the name, so both
                    // the name and its whole value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"accountId":7,"customerType":"a","applicationType":"b","x":1} gives null
        // accountName and address and an empty payments list, and x is ignored.
        return EnergyPaymentInvoiceDto(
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

    override fun toJson(writer: JsonWriter, value: EnergyPaymentInvoiceDto?) {
        if (value == null) {
            // Null input is refused here; a nullSafe() wrapper is needed to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null accountName or address is passed on as a null value; whether its name then
        // appears depends on the writer's serializeNulls setting.
        writer.name("accountId")
        intAdapter.toJson(writer, value.accountId)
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

    override fun toString(): String = "GeneratedJsonAdapter(${"EnergyPaymentInvoiceDto"})"
}
