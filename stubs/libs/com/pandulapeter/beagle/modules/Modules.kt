/*
 * Stand-ins for the debug-menu library's (io.github.pandulapeter.beagle) modules that App puts in the
 * menu, which no registry here serves: each holds the texts App gives it and does nothing on its own.
 */
package com.pandulapeter.beagle.modules

import com.pandulapeter.beagle.common.contracts.module.Module

class HeaderModule(val title: CharSequence, val subtitle: CharSequence? = null, val text: CharSequence? = null) : Module {
    override val id: String = "header"
}

class AppInfoButtonModule : Module {
    override val id: String = "appInfoButton"
}

class DeveloperOptionsButtonModule : Module {
    override val id: String = "developerOptionsButton"
}

class PaddingModule : Module {
    override val id: String = java.util.UUID.randomUUID().toString()
}

class TextModule(val text: CharSequence, val type: Type = Type.NORMAL) : Module {
    override val id: String = java.util.UUID.randomUUID().toString()

    enum class Type { NORMAL, SECTION_HEADER, BUTTON }
}

class KeylineOverlaySwitchModule : Module {
    override val id: String = "keylineOverlay"
}

class AnimationDurationSwitchModule : Module {
    override val id: String = "animationDuration"
}

class ScreenCaptureToolboxModule(
    val title: CharSequence,
    val imageText: CharSequence,
    val videoText: CharSequence,
    val galleryText: CharSequence
) : Module {
    override val id: String = "screenCaptureToolbox"
}

class DividerModule : Module {
    override val id: String = java.util.UUID.randomUUID().toString()
}

class NetworkLogListModule : Module {
    override val id: String = "networkLogList"
}

class LogListModule : Module {
    override val id: String = "logList"
}

class LifecycleLogListModule : Module {
    override val id: String = "lifecycleLogList"
}

class DeviceInfoModule(val title: CharSequence) : Module {
    override val id: String = "deviceInfo"
}

class BugReportButtonModule : Module {
    override val id: String = "bugReportButton"
}
