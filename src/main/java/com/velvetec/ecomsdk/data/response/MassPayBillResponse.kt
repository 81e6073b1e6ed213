package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

/**
 * One paid bill of a mass payment. status and errorMessage are set again after a 3-D Secure step.
 */
@Serializable
data class MassPayBillResponse(
    val billId: String = "",
    val errorCode: String? = null,
    val mpiFlag: String? = null,
    val actionMPI: String? = null,
    val postData: String = "",
    var status: String = "",
    var errorMessage: String = ""
) : java.io.Serializable
