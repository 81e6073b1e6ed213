package ui.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

/**
 * Holds a base folder (always ending in '/'), a map of assets and, when the callback is a view,
 * the application context of that view.
 */
public final class DrawableLoader {

    public final String baseUrl;
    public final Map headers;
    public final Context context;

    public DrawableLoader(Drawable.Callback drawableCallback, String baseUrl, Map headers) {
        // Null or empty stays as given; otherwise '/' is added only if missing, so "img" and
        // "img/" both become "img/".
        this.baseUrl =
            (TextUtils.isEmpty(baseUrl) || baseUrl.charAt(baseUrl.length() - 1) == '/') ? baseUrl : baseUrl + '/';
        this.headers = headers;
        // Only a View callback yields a context, and that is its application context; any other
        // callback leaves it null.
        this.context =
            drawableCallback instanceof View ? ((View) drawableCallback).getContext().getApplicationContext() : null;
    }

    public static final Object LOCK = new Object();
}
