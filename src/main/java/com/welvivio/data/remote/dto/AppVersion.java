package com.welvivio.data.remote.dto;

/**
 * One platform's entry in SupportedVersionsDto: the lowest version code still served and the
 * latest one. It has no generated adapter, so Moshi reads its fields by reflection.
 */
public final class AppVersion {
    public final int minVersion;
    public final int latestVersion;

    public AppVersion(int minVersion, int latestVersion) {
        this.minVersion = minVersion;
        this.latestVersion = latestVersion;
    }
}
