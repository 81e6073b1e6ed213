/*
 * Checks AppHelpers.formatWithMask with a phone mask and an EIC mask. Each bracketed group takes
 * as many characters as it has underscores, and the text between groups is inserted as it stands.
 */
package com.welvivio.yasnomobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The mask formatter behind the phone login field and the EIC codes of metering points. */
class MaskFormatterTest {

    private val phoneMask = "+[___] [__] [___] [__] [__]"
    private val eicMask = "[___] [___] [___] [___] [____]"

    @Test
    fun groupsTheTextAndStopsWhereItEnds() {
        assertEquals("+380 50 123 45 67", AppHelpers.formatWithMask("+380501234567", phoneMask).formattedText.text)
        // "+3805" stops right after the 5, with no trailing separator and no placeholder for the
        // rest.
        assertEquals("+380 5", AppHelpers.formatWithMask("+3805", phoneMask).formattedText.text)
        assertEquals("62Z 123 456 789 0123", AppHelpers.formatWithMask("62Z1234567890123", eicMask).formattedText.text)
    }

    @Test
    fun formattedTextStaysAsItIs() {
        assertEquals("62Z 123 456 789 0123", AppHelpers.formatWithMask("62Z 123 456 789 0123", eicMask).formattedText.text)
        assertEquals("+380 50 123 45 67", AppHelpers.formatWithMask("+380 50 123 45 67", phoneMask).formattedText.text)
    }
}
