/*
 * Builds the URL of the bundled game page from the window insets and the real display size, then
 * loads it into the activity's web view the first time insets arrive. Pixel sizes are rescaled so
 * the page sees a fixed height of 928 units. Width and margins are scaled by the same factor. The
 * activity's isRevealed flag is shared state that limits loading to a single time, so later inset
 * passes still compute a URL but discard it.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welvivio.yasnomobile.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class GameInsetsListener implements OnApplyWindowInsetsListener {
    public final GameActivity activity;

    public GameInsetsListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        GameActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");

        int top = insets.getInsets(1).top;
        int btm = insets.getInsets(2).bottom;

        // The bottom inset is floored at 50 pixels, so a device that reports 0 still gets a bottom
        // margin.
        if (btm <= 50) btm = 50;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this$0.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        int pixelWidth = displayMetrics.widthPixels;
        int pixelHeight = displayMetrics.heightPixels;

        // The page is laid out for a fixed design height; everything is scaled to it
        double designHeight = 928.0;
        // Example: a 1080×2320 screen gives scale 0.4 and width 432. A 96 px top inset becomes
        // 38.4, and a floored 50 px bottom inset becomes 20.
        double scale = designHeight / pixelHeight;
        double width = pixelWidth * scale;

        double newTopMargin = top * scale;
        double newBottomMargin = btm * scale;

        Uri.Builder builder = Uri.parse("file:///android_asset/index_27.11.24.html").buildUpon();
        builder.appendQueryParameter("group", this$0.getGroupId());
        builder.appendQueryParameter("width", Utils.formatDecimal(width));
        builder.appendQueryParameter("height", Utils.formatDecimal(designHeight));
        builder.appendQueryParameter("marginTop", Utils.formatDecimal(newTopMargin));
        builder.appendQueryParameter("marginBottom", Utils.formatDecimal(newBottomMargin));

        String uri = builder.build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");

        if (!this$0.isRevealed) {
            this$0.getBinding().webView.loadUrl(uri);
            this$0.isRevealed = true;
        }

        // The insets are returned as received rather than consumed.
        return insets;
    }
}
