/*
 * Stands in for the user at the B2C sign-in page, for runs under Robolectric: MSAL's own classes
 * sign in against the sign-in stand-in (SignInService). prepareMsal() readies MSAL for this
 * machine; signIn() runs the AuthorizationActivity MSAL started, asks the stand-in's authorize
 * endpoint for the page's answer and hands its redirect to the page's WebViewClient, as a WebView
 * would. Not part of the app.
 */
package backend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.microsoft.identity.common.adal.internal.AuthenticationSettings;
import com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity;
import com.microsoft.identity.common.java.providers.microsoft.azureactivedirectory.AzureActiveDirectory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

public final class SignInBrowser {
    private SignInBrowser() {}

    /**
     * Robolectric has no Android key store, so MSAL's token cache gets a fixed key; and MSAL's
     * cloud discovery, which asks login.microsoftonline.com, counts as done.
     */
    public static void prepareMsal() throws ReflectiveOperationException {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) key[i] = (byte) i;
        AuthenticationSettings.INSTANCE.setSecretKey(key);
        Field discovered = AzureActiveDirectory.class.getDeclaredField("sIsInitialized");
        discovered.setAccessible(true);
        discovered.setBoolean(null, true);
    }

    /**
     * Runs the AuthorizationActivity of the intent MSAL started and signs in on its page; false
     * when there is no page or the stand-in gave no redirect.
     */
    public static boolean signIn(Intent authorization) throws IOException {
        Activity activity = Robolectric.buildActivity(AuthorizationActivity.class, authorization).setup().get();
        WebView web = webView(activity.getWindow().getDecorView());
        if (web == null) return false;
        ShadowWebView page = Shadows.shadowOf(web);
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getLastLoadedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        if (redirect == null) return false;
        page.getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        return true;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
