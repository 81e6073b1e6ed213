/*
 * Commission rule made of a percentage of a total plus a fixed amount per count.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable

data class CommissionParams(val percent: Double, val additional : Double) : Serializable{

    fun calculation(total: Double, count: Int) : Double{
        // For example, 2 percent and 0.5 with total 100 and count 3 gives 2 + 1.5 = 3.5.
        return (percent / 100.0) * total + (additional * count)
    }
}
