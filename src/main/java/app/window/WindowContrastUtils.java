/*
 * Wraps two Window calls: one stops the system from enforcing contrast behind the status bar, and
 * the other makes it enforce contrast behind the navigation bar.
 */
package app.window;

import android.view.Window;

public abstract class WindowContrastUtils {

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
