package com.velvetec.ecomsdk.ui.masspay

// The routes of the mass payment screens, as MassPayActivity's NavHost names them.

internal const val MASS_PAY_PROCESSING_ROUTE = "mass_pay_processing_route"
internal const val MASSPAY_COMISSION_ROUTE = "masspay_comission_route"
internal const val MASS_PAY_3D_ROUTE = "mass_pay_3d_route"
internal const val MASS_PAY_ERROR_ROUTE = "mass_pay_error_route"
internal const val MASS_PAY_SUCCESS_ROUTE = "mass_pay_success_route"
