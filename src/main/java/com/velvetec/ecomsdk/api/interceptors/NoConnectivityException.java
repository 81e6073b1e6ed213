/*
 * An IOException whose message is always the fixed text below.
 */
package com.velvetec.ecomsdk.api.interceptors;

import java.io.IOException;

public final class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
