package com.welvivio.yasnomobile.receivers;

// Entry point through which receivers are injected
public interface ReceiverEntryPoint {
}
