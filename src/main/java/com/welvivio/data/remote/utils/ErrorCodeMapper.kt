@file:JvmName("ErrorCodeMapper")

package com.welvivio.data.remote.utils

import com.welvivio.data.remote.dto.ParametersDto
import dto.ErrorCodeDto

/** A server error's parameter entry as the error code the exceptions carry. */
fun ParametersDto.toErrorCode(): ErrorCodeDto = ErrorCodeDto(code, details)
