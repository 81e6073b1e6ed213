@file:JvmName("PaymentUtils")

package com.velvetec.ecomsdk.ui.components.util

import com.velvetec.ecomsdk.data.response.ShopBillResponse

// The payment status rules stand in PaymentUtilsKt; these are their Kotlin names.

internal val ShopBillResponse.created: Boolean
    get() = PaymentUtilsKt.getCreated(this)

internal val ShopBillResponse.need2dVerification: Boolean
    get() = PaymentUtilsKt.getNeed2dVerification(this)

internal val ShopBillResponse.need3dVerification: Boolean
    get() = PaymentUtilsKt.getNeed3dVerification(this)

internal val ShopBillResponse.isPayed: Boolean
    get() = PaymentUtilsKt.isPayed(this)
