package com.welvivio.data.local;

/**
 * Persistent key-value storage for simple settings values
 * (e.g. CSI next-show timestamp, last known app version and build number).
 */
public interface SettingsStorage {}
