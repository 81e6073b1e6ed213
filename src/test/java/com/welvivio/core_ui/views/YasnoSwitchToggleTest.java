/*
 * Saves a checked YasnoSwitchToggle into a SparseArray and restores it into a second toggle that
 * has a listener attached. The restored toggle must show checked without the listener firing, and
 * a fresh toggle must start unchecked.
 */
package com.welvivio.core_ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;

import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings and auto-payment switches keep their state across a configuration change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YasnoSwitchToggleTest {

    /**
     * Each toggle gets the same id because Android saves and restores hierarchy state per view id;
     * a view without an id is skipped, and matching ids let the restored toggle find the saved
     * entry.
     */
    private static YasnoSwitchToggle newToggle() {
        YasnoSwitchToggle toggle = new YasnoSwitchToggle(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno), null);
        toggle.setId(R.id.imageViewNotFoundData);
        return toggle;
    }

    @Test
    public void savedStateRestoresTheCheckedValueWithoutCallingTheListener() {
        YasnoSwitchToggle toggle = newToggle();
        toggle.setChecked(true);
        SparseArray<Parcelable> container = new SparseArray<>();
        toggle.saveHierarchyState(container);

        YasnoSwitchToggle restored = newToggle();
        int[] calls = {0};
        // The listener is attached before the restore so that any call made during
        // restoreHierarchyState would be counted.
        restored.setOnCheckedListener(checked -> {
            calls[0]++;
            return kotlin.Unit.INSTANCE;
        });
        restored.restoreHierarchyState(container);

        assertTrue(restored.getChecked());
        assertEquals(0, calls[0]);
        // A fresh toggle is unchecked, so the true read from the restored one can only have come
        // from the saved state.
        assertFalse(newToggle().getChecked());
    }
}
