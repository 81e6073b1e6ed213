package version

/**
 * The Android app versions the server supports: the lowest version code that may still run and
 * the latest one.
 */
data class AppVersionInfo(
    val minSupportedVersion: Int,
    val latestVersion: Int,
)
