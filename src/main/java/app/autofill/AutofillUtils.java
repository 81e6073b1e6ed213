/*
 * Groups small static helpers that create a bitmap, cast an object to an autofill callback and
 * mark a view for autofill.
 */
package app.autofill;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillUtils {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
        return bitmap;
    }

    public static AutofillManager.AutofillCallback toAutofillCallback(Object obj) {
        // The cast throws ClassCastException when obj is not an AutofillCallback, while a null obj
        // comes back as null.
        AutofillManager.AutofillCallback callback = (AutofillManager.AutofillCallback) obj;
        return callback;
    }

    public static void makeImportantForAutofill(View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the autofill framework includes this view.
        view.setImportantForAutofill(1);
    }
}
