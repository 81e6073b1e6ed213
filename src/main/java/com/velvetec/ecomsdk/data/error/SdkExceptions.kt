@file:JvmName("SdkExceptions")

package com.velvetec.ecomsdk.data.error

/** Kotlin name of [SdkExceptionKt.toSdkException]: code -1 and the throwable's message. */
fun Throwable.toSdkException(): SdkException = SdkExceptionKt.toSdkException(this)
