/*
 * A shutdown slot's state: On, Off or Possible.
 */
package com.welvivio.domain.models.shutdown

enum class SlotState {
    On, Off, Possible
}
