package update;

/**
 * The version and build number stored before an app update: VersionManagerImpl.updateVersions
 * gives it when both changed, and AppUpdateEvent reports them.
 */
public final class UpdateInfo {
    public final String previousVersion;
    public final int previousBuild;

    public UpdateInfo(String previousVersion, int previousBuild) {
        this.previousVersion = previousVersion;
        this.previousBuild = previousBuild;
    }
}
