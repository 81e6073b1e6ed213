package navigation

/**
 * What the screens navigate with. The graph hands them the app's [app.features.FeatureToggles]
 * under this name; the steps themselves act on the screen that asks (see navigateBack beside the
 * result screen).
 */
typealias Navigator = app.features.FeatureToggles
