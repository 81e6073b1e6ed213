@file:JvmName("ActivityBindingHelper")

package helpers

import androidx.annotation.AttrRes
import com.welvivio.domain.models.energy_common.ServiceType
import styling.serviceColorAttr

/** The theme colour attribute of a service's icon circle, as [serviceColorAttr]. */
@AttrRes
fun getServiceColorResId(serviceType: ServiceType): Int = serviceColorAttr(serviceType)

/** The theme colour attribute of a service's icon circle, as [serviceColorAttr]. */
@AttrRes
fun getServiceTypeColor(serviceType: ServiceType): Int = serviceColorAttr(serviceType)
