package com.welvivio.yasnomobile;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BackendUrls {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final List<String> userAccessUrls = CollectionsKt.listOf("https://tenant.example/BackendAPI/user_access");

    /**
     * The system property that points the service addresses at another host, such as the backend
     * replacement on this machine: -Dapp.backend.base=http://127.0.0.1:8080. Unset, every address
     * stays as the code names it.
     */
    public static final String BASE_PROPERTY = "app.backend.base";

    /**
     * Swaps the scheme, host and port of url for the property's value and keeps the path:
     * "https://app.energy-provider.example/api/user-service/" with the property
     * "http://127.0.0.1:8080" gives "http://127.0.0.1:8080/api/user-service/".
     */
    public static String rebase(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }

    /**
     * The sign-in configuration of resourceId as a file, with its authorities rebased like the
     * requests that name them (MSAL takes only the authorities its configuration lists).
     */
    public static File signInConfig(Context context, int resourceId) throws IOException {
        String json;
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        File file = new File(context.getCacheDir(), "sign_in_config.json");
        Files.write(file.toPath(), json.replace("https://login.example/", rebase("https://login.example/")).getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
