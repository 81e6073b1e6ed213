/*
 * A Paint that draws with the Porter-Duff transfer mode given at construction, keeps alpha within
 * 0 to 255 on every API level and ignores text locale changes.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import geometry.PointUtils;

public final class TransferPaint extends Paint {
    public TransferPaint(PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override  // android.graphics.Paint
    public final void setAlpha(int alpha) {
        if(Build.VERSION.SDK_INT >= 30) {
            PointF point = PointUtils.sharedPoint;
            // Clamped, so out-of-range input such as 300 or -5 becomes 255 or 0.
            super.setAlpha(Math.max(0, Math.min(0xFF, alpha)));
            return;
        }
        // Before API 30 the clamped alpha is written into the top byte of the color
        int color = this.getColor();
        PointF point = PointUtils.sharedPoint;
        // Example: color 0x80FF0000 with alpha 64 becomes 0x40FF0000; the RGB bits are kept.
        this.setColor(Math.max(0, Math.min(0xFF, alpha)) << 24 | color & 0xFFFFFF);
    }

    @Override  // android.graphics.Paint
    public final void setTextLocales(LocaleList locales) {
    }

    public TransferPaint(PorterDuff.Mode mode, int ignored) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the int argument itself is not used.
        super(1);
        this.setXfermode(new PorterDuffXfermode(mode));
    }
}
