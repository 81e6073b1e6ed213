package com.velvetec.ecomsdk.util

import androidx.annotation.StringDef

object Constant {
    /** The currencies a bill may be in. */
    @StringDef("UAH", "USD", "EUR")
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
    annotation class BillCurrency
}
