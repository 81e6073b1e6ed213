/*
 * On a touch release over a URLSpan, passes the span's URL to urlHandler instead of the default
 * link handling and sets handled to true; a release off any link sets handled to false, and other
 * events go to LinkMovementMethod.
 */
package app.text2;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class UrlClickMovementMethod extends LinkMovementMethod {
    public static final int ACTION_NONE = 0;
    /** The mode a status message's links start in: no action yet. */
    public static final int DEFAULT_MODE = ACTION_NONE;
    public boolean handled;
    public final Function1 urlHandler;

    public UrlClickMovementMethod(Function1 urlHandler) {
        this.urlHandler = urlHandler;
    }

    @Override // android.text.method.LinkMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (widget == null || buffer == null || event == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Action 1 is MotionEvent.ACTION_UP; down and move events skip the link lookup and leave
        // handled unchanged.
        if (event.getAction() != 1) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Maps view coordinates into the layout by subtracting padding and adding scroll, e.g.
        // x=120 with 16 px left padding and 40 px scroll gives 144.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // An empty range at the offset finds the spans covering that character; when spans
        // overlap, only the first is used.
        URLSpan[] urlSpans = buffer.getSpans(off, off, URLSpan.class);
        Intrinsics.checkNotNull(urlSpans);
        boolean dueToUrlSpan = !(urlSpans.length == 0);
        if (dueToUrlSpan) {
            String url = urlSpans[0].getURL();
            Intrinsics.checkNotNull(url);
            this.urlHandler.invoke(url);
            this.handled = true;
            return true;
        }
        // no link under the touch point: let the default handling run
        this.handled = false;
        return super.onTouchEvent(widget, buffer, event);
    }
}
