/*
 * Reads the feature flag that selects the new shutdown schedule API.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import com.welvivio.gplugins.Feature

internal fun ShutdownAddressViewModel.computeNewApi(): Boolean {
    return features.isEnabled(Feature.NewShutdownScheduleApi)
}
