/*
 * A helper whose behaviour is picked by the int variant set at construction. The static
 * computeIndicatorRect turns a tab view into indicator bounds, and updateIndicatorBounds applies
 * it to two tabs to move an indicator between them. d and compareValues switch on variant to
 * choose a security primitive or a comparison rule. The remaining methods are small callbacks: a
 * byte-range copy, lookups delegated to ValueLookup, crash-reporting log lines, a default Config
 * and no-op hooks.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import animation.Interpolation;
import config.Config;
import config.ConfigFactory;
import config.ConfigFlags;
import events.EventSink;
import hooks.Hook;
import logs.LogStore;
import selection.SelectionPolicy;
import selection.SelectionResult;
import selection.ValueLookup;
import selection.ValueSource;
import tabs.TabItemView;
import tasks.TaskContinuation;
import tasks.TaskResult;
import app.ui.util.UiUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.crypto.tink.shaded.protobuf.i0_2;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import org.json.JSONObject;

public class TabIndicatorHelper implements ValueSource, SelectionPolicy, i0_2, com.google.crypto.tink.shaded.protobuf.k_2,
        Hook, TaskContinuation, EventSink, LogStore, ConfigFactory {


    /**
     * Read by d (20, 21 or other) and compareValues (9, 10 or other); any other value falls to
     * their default branches. The field is public and mutable, so changing it alters later
     * results.
     */
    public int variant;

    public TabIndicatorHelper(int i) {
        this.variant = i;
    }

    /**
     * The no-argument form uses 7, which reaches the default branch in both d and compareValues.
     */
    public TabIndicatorHelper() {
        this(7);
    }

    public static TabIndicatorHelper sharedInstance;

    public TabIndicatorHelper(androidx.compose.ui.graphics.vector.c0_2 value) {
        this(19);
    }


    /**
     * A SearchInputState argument selects this overload over the Object one; the value is ignored
     * and variant becomes 25.
     */
    public TabIndicatorHelper(SearchInputState searchInputState) {
        this(25);
    }

    public TabIndicatorHelper(Object obj) {
        this(3);
    }

    /**
     * A null view gives an empty RectF. When tabLayout.i0 is set or the view is not a TabItemView,
     * the whole view box is used. Otherwise the rect is centered on the view, with its width
     * raised to at least the pixel value for 24: for left 100, right 300, content width 30 and a
     * 48px minimum, halfWidth is 24 and the rect spans 176 to 224.
     */
    public static RectF computeIndicatorRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (tabLayout.i0 || !(view instanceof TabItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabItemView base = (TabItemView) view;
        int contentWidth = base.getContentWidth();
        int contentHeight = base.getContentHeight();
        int dpToPx = (int) UiUtils.dpToPx(base.getContext(), 24);
        if (contentWidth < dpToPx) {
            contentWidth = dpToPx;
        }
        int left = base.getLeft();
        int right = base.getRight();
        int centerX = (left + right) / 2;
        int top = base.getTop();
        int bottom = base.getBottom();
        int centerY = (top + bottom) / 2;
        int halfWidth = contentWidth / 2;
        // Integer division truncates, so an odd content width of 49 gives halfWidth 24 and a rect
        // 48 pixels wide.
        return new RectF(centerX - halfWidth, centerY - (contentHeight / 2), centerX + halfWidth, centerX / 2 + centerY);
    }

    /**
     * arraycopy throws IndexOutOfBoundsException if offset plus length runs past source; a
     * negative length fails when the array is allocated.
     */
    @Override
    public final byte[] a(int offset, byte[] source, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public final Object d(String str, Provider provider) throws NoSuchAlgorithmException {
        // Variant 20 yields a KeyAgreement, 21 a KeyPairGenerator, any other a MessageDigest; a
        // null provider uses the default provider lookup, and an unknown algorithm name throws
        // NoSuchAlgorithmException.
        switch (this.variant) {
            case 20:
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            case 21:
                return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
            default:
                return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
        }
    }

    @Override
    public final SelectionResult compareValues(Context context, String resPrefix, ValueSource evaluator) {

        int variant = this.variant;
        int i = 0;
        switch (variant) {
            case 9: {
                SelectionResult resolution = new SelectionResult();
                // Variant 9 short-circuits: a nonzero resource id sets choice -1 without calling
                // resolveFlags; if both values are zero, choice is never assigned.
                if ((resolution.primary = evaluator.getResourceId(context, resPrefix)) != 0) {
                    resolution.choice = -1;
                } else if ((resolution.secondary = evaluator.resolveFlags(context, resPrefix, true)) != 0) {
                    resolution.choice = 1;
                }
                return resolution;
            }
            case 10: {
                SelectionResult resolution2 = new SelectionResult();
                resolution2.primary = evaluator.getResourceId(context, resPrefix);
                int secondary = evaluator.resolveFlags(context, resPrefix, true);
                resolution2.secondary = secondary;
                int primary = resolution2.primary;
                if (primary == 0) {
                    if (secondary == 0) {
                        resolution2.choice = i;
                        return resolution2;
                    }
                } else {
                    i = primary;
                }
                // Both values are compared: primary 5 and secondary 3 give -1; primary 0 and
                // secondary 4 leave i at 0 and give 1; a tie of 3 and 3 gives -1.
                resolution2.choice = i >= secondary ? -1 : 1;
                return resolution2;
            }
            default: {
                SelectionResult resolution4 = new SelectionResult();
                resolution4.primary = evaluator.getResourceId(context, resPrefix);
                int secondary = evaluator.resolveFlags(context, resPrefix, true);
                resolution4.secondary = secondary;
                int primary = resolution4.primary;
                if (primary == 0) {
                    if (secondary == 0) {
                        resolution4.choice = i;
                        return resolution4;
                    }
                } else {
                    i = primary;
                }
                // Same as variant 10 except on ties: primary 3 and secondary 3 give 1 here,
                // favouring the flags value.
                resolution4.choice = secondary >= i ? 1 : -1;
                return resolution4;
            }
        }
    }

    @Override
    public final Config createConfig(ConfigHelper configHelper, JSONObject jsonObject) {
        // The JSON argument is ignored, so each call returns a fresh default Config.
        return createDefaultConfig(configHelper);
    }

    // Default configuration that expires one hour from now
    public static Config createDefaultConfig(ConfigHelper configHelper) {
        androidx.core.view.z_2 firstVisibleViewPosition = new androidx.core.view.z_2(8);
        ConfigFlags configValues = new ConfigFlags(true, false, false);
        // Throws NullPointerException when configHelper is null, before any Config is built.
        configHelper.getClass();
        long now = System.currentTimeMillis() + 3600000;
        return new Config(now, firstVisibleViewPosition, configValues, 10.0d, 1.2d, 60);
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Object then(TaskResult task) {
        // Returns null whether or not the task succeeded; only a failure is logged, with the
        // task's error attached.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getError());
        }
        return null;
    }

    @Override
    public final int resolveFlags(Context context, String str, boolean flag) {
        return ValueLookup.resolveFlags(context, str, flag);
    }

    @Override
    public final int getResourceId(Context context, String str) {
        return ValueLookup.getResourceId(context, str);
    }

    @Override
    public final void logSkippedEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final String getUserId() {
        return null;
    }

    @Override
    public final void recordTimestamp(long timestamp, String str) {
    }

    /**
     * Both tab rects are interpolated by fraction through Interpolation.lerp for the left and
     * right edges only; the indicator keeps its current top and bottom.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View startTabView, View endTabView, float fraction, Drawable indicator) {
        RectF startRect = computeIndicatorRect(tabLayout, startTabView);
        RectF endRect = computeIndicatorRect(tabLayout, endTabView);
        int left = Interpolation.lerp((int) startRect.left, fraction, (int) endRect.left);
        Rect bounds = indicator.getBounds();
        int top = bounds.top;
        int right = Interpolation.lerp((int) startRect.right, fraction, (int) endRect.right);
        Rect bounds2 = indicator.getBounds();
        indicator.setBounds(left, top, right, bounds2.bottom);
    }


}
