package com.welvivio.yasnomobile;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The one setting that points the graph's Retrofit base URLs at the backend replacement on this
 * machine: unset, the addresses stay as written; set, only scheme, host and port change.
 */
public class BackendUrlsTest {

    private static final String SERVICE = "https://app.energy-provider.example/api/user-service/";

    @Before
    @After
    public void clearSetting() {
        System.clearProperty(BackendUrls.BASE_PROPERTY);
    }

    @Test
    public void addressStaysAsWrittenWithoutTheSetting() {
        assertEquals(SERVICE, BackendUrls.rebase(SERVICE));
    }

    @Test
    public void settingReplacesHostAndKeepsThePath() {
        System.setProperty(BackendUrls.BASE_PROPERTY, "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/api/user-service/", BackendUrls.rebase(SERVICE));
    }
}
