package com.google.android.gms.internal.measurement

import org.junit.Assert.assertEquals
import org.junit.Test

/** The mask formatter behind the phone login field and the EIC codes of metering points. */
class MaskFormatterTest {

    private val phoneMask = "+[___] [__] [___] [__] [__]"
    private val eicMask = "[___] [___] [___] [___] [____]"

    @Test
    fun groupsTheTextAndStopsWhereItEnds() {
        assertEquals("+380 50 123 45 67", f4_2.a("+380501234567", phoneMask).a.a)
        assertEquals("+380 5", f4_2.a("+3805", phoneMask).a.a)
        assertEquals("62Z 123 456 789 0123", f4_2.a("62Z1234567890123", eicMask).a.a)
    }

    @Test
    fun formattedTextStaysAsItIs() {
        assertEquals("62Z 123 456 789 0123", f4_2.a("62Z 123 456 789 0123", eicMask).a.a)
        assertEquals("+380 50 123 45 67", f4_2.a("+380 50 123 45 67", phoneMask).a.a)
    }
}
