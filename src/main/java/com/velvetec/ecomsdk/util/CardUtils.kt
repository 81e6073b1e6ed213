package com.velvetec.ecomsdk.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.velvetec.ecomsdk.R
import java.util.Calendar

/** The card brands the module tells apart, with the number of digits of their cards. */
enum class CardBrand(val cardLength: Int) {
    Visa(16),
    Mastercard(16),
    Prostir(16),
    Unknown(19)
}

object CardUtils {

    /** The brand from the first digits: 4 Visa, 51-55 and 2221-2720 Mastercard, 9804 Prostir. */
    fun getCardBrand(cardNumber: String): CardBrand {
        val digits = cardNumber.filter { it.isDigit() }
        val two = digits.take(2).toIntOrNull() ?: -1
        val four = digits.take(4).toIntOrNull() ?: -1
        return when {
            digits.startsWith("4") -> CardBrand.Visa
            two in 51..55 -> CardBrand.Mastercard
            digits.length >= 4 && four in 2221..2720 -> CardBrand.Mastercard
            digits.startsWith("9804") -> CardBrand.Prostir
            else -> CardBrand.Unknown
        }
    }

    fun getCardBrandIconId(cardBrand: CardBrand): Int? = when (cardBrand) {
        CardBrand.Visa -> R.drawable.ic_visa
        CardBrand.Mastercard -> R.drawable.ic_mastercard
        CardBrand.Prostir -> R.drawable.ic_prostir
        CardBrand.Unknown -> null
    }

    /** A number of 13 to 19 digits that passes the Luhn check. */
    fun isValidCardNumber(cardNumber: String): Boolean {
        if (cardNumber.length !in 13..19 || !cardNumber.all { it.isDigit() }) return false
        var sum = 0
        cardNumber.reversed().forEachIndexed { index, char ->
            var digit = char - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    /** "MM" from 01 to 12 (a single digit 0 or 1 may still become one). */
    fun isValidMonth(value: String): Boolean {
        val month = value.take(2).toIntOrNull() ?: return false
        return if (value.length < 2) month in 0..1 else month in 1..12
    }

    /** "MMYY" with a valid month, not before the current month. */
    fun isValidExpDate(expDate: String): Boolean {
        if (expDate.length != 4 || !expDate.all { it.isDigit() } || !isValidMonth(expDate)) return false
        val month = expDate.take(2).toInt()
        val year = 2000 + expDate.takeLast(2).toInt()
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }

    /** A card mask as the gateway gives it ("444433******1111"), with its hidden digits as dots. */
    fun cardMaskFormatCard(cardMask: String): String = cardMask.replace('*', '\u2022')

    /** The number in groups of four (Unknown: as given). */
    fun formatCardNumber(cardNumber: String, cardBrand: CardBrand): String =
        if (cardBrand == CardBrand.Unknown) cardNumber else cardNumber.chunked(4).joinToString(" ")

    /** Shows the digits in groups of four. */
    fun getCardNumberVisualTransformation(cardBrand: CardBrand): VisualTransformation =
        VisualTransformation { text ->
            val digits = text.text.take(cardBrand.cardLength)
            val out = digits.chunked(4).joinToString(" ")
            TransformedText(AnnotatedString(out), object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int =
                    (offset + offset.coerceAtMost(digits.length).let { (it - 1).coerceAtLeast(0) / 4 }).coerceAtMost(out.length)

                override fun transformedToOriginal(offset: Int): Int =
                    (offset - offset / 5).coerceIn(0, digits.length)
            })
        }
}
