package extensions

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressDto
import com.welvivio.domain.models.shutdown.ShutdownAddress
import converters.ShutdownMappers

/** See ShutdownMappers.toShutdownAddress. */
fun ShutdownAddressDto.toShutdownAddress(): ShutdownAddress = ShutdownMappers.toShutdownAddress(this)
