/*
 * Stands in for the WebView's page loads in the find-entrepreneur sheet, for runs under
 * Robolectric (its WebView loads nothing): from the address the app loaded, with its headers, it
 * follows each redirect as a WebView would, first offering it to the page's WebViewClient; on the
 * identity service's page (IdentityService) the person signs with the key of taxNumber. Not part
 * of the app.
 */
package backend;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

public final class IdentityBrowser {
    private IdentityBrowser() {}

    /** Runs the check the WebView opened; false when a page gave no redirect before the app took one. */
    public static boolean signWithKey(WebView web, String taxNumber) throws IOException {
        ShadowWebView page = Shadows.shadowOf(web);
        String url = page.getLastLoadedUrl();
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        for (int hop = 0; hop < 5; hop++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.contains("/idgovua/authorize") ? url + "&taxNumber=" + taxNumber : url).openConnection();
            connection.setInstanceFollowRedirects(false);
            if (hop == 0 && headers != null) headers.forEach(connection::setRequestProperty);
            String redirect = connection.getHeaderField("Location");
            connection.disconnect();
            if (redirect == null) return false;
            if (page.getWebViewClient().shouldOverrideUrlLoading(web, request(redirect))) return true;
            url = redirect;
        }
        return false;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
