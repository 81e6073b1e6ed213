/*
 * Holds a serializable shop bill payment result and derives three kinds of values from its raw
 * fields: the pay date as epoch milliseconds, a URL-encoded PaReq/MD/TermUrl body, and the two
 * Y-flag checks.
 */
package com.velvetec.ecomsdk.data.response

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class ShopBillResponse(
    val shopBillId: String,
    val payeeName: String,
    val verifyShopBillId: String?,
    val status: String,
    val billAmount: Double,
    val commission: Double,
    val cardMask: String?,
    val contractNumber: String?,
    val token: String?,
    val attribute1: String?,
    val attribute2: String?,
    val attribute3: String?,
    val attribute4: String?,
    val errorCode: String?,
    val authCode: String?,
    val payDate: String?,
    val mpiFlag: String,
    val verifyFlag: String,
    val pdfUrl: String,
    val actionMPI: String?,
    val md: String?,
    val pareq: String?,
    val termUrl: String,
    val cardTypeName: String? = null,
) {
    /**
     * Parses payDate with the pattern dd.MM.yyyy HH:mm:ss in the device's default locale and
     * returns epoch milliseconds; a null or unparseable payDate yields 0.
     */
    val payDateLong: Long
        get() {
            if (payDate != null) {
                val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
                return runCatching { sdf.parse(payDate)?.time }.getOrNull() ?: 0L
            }
            return 0L
        }

    val postData: String
        get() {
            // The Uri.Builder has no scheme, authority or path, so its string form is just the
            // encoded query, beginning with '?'.
            val uri = Uri.Builder()
                .appendQueryParameter("PaReq", pareq)
                .appendQueryParameter("MD", md)
                .appendQueryParameter("TermUrl", termUrl)
                .build()
            var result = uri.toString()
            // Drop the leading '?' of the built query string
            if (result.isNotBlank()) {
                result = result.substring(1)
            }
            return result
        }

    fun isMpiFlag(): Boolean {
        // True only for an exact, case-sensitive "Y", so "y" or "Yes" return false.
        return mpiFlag.isNotBlank() && mpiFlag == "Y"
    }

    fun isVerifyFlag(): Boolean {
        return verifyFlag.isNotBlank() && verifyFlag == "Y"
    }
}
