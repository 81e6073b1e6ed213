/*
 * Stand-in for androidx.vectordrawable:vectordrawable-seekable's SeekableAnimatedVectorDrawable,
 * which no registry here serves. It wraps the animated-vector resource as an
 * AnimatedVectorDrawableCompat (vectordrawable-animated, served) and draws and starts/stops it. The
 * compat drawable cannot seek, so the play time is kept here: the position set by setCurrentPlayTime
 * plus the time run since start; the wrapped animation itself plays from its first frame.
 */
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class SeekableAnimatedVectorDrawable extends Drawable implements Animatable, Drawable.Callback {
    private final AnimatedVectorDrawableCompat delegate;
    private long playTimeOffset;
    private long startedAt = -1L;

    private SeekableAnimatedVectorDrawable(AnimatedVectorDrawableCompat delegate) {
        this.delegate = delegate;
        delegate.setCallback(this);
    }

    /** The drawable of the animated-vector resource, or null when the resource does not load. */
    public static SeekableAnimatedVectorDrawable create(Context context, int resId) {
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(context, resId);
        return drawable == null ? null : new SeekableAnimatedVectorDrawable(drawable);
    }

    public long getCurrentPlayTime() {
        return startedAt < 0 ? playTimeOffset : playTimeOffset + SystemClock.uptimeMillis() - startedAt;
    }

    public void setCurrentPlayTime(long playTime) {
        playTimeOffset = playTime;
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
        delegate.start();
    }

    @Override
    public void stop() {
        playTimeOffset = getCurrentPlayTime();
        startedAt = -1L;
        delegate.stop();
    }

    @Override
    public boolean isRunning() {
        return delegate.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        delegate.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        delegate.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return delegate.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return delegate.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return delegate.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
