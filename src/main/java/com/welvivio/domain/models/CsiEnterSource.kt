/*
 * The place a Csi entry comes from: Main, PersonalAccount or Shutdowns.
 */
package com.welvivio.domain.models

enum class CsiEnterSource {
    Main, PersonalAccount, Shutdowns
}
