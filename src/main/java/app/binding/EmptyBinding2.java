/*
 * Implements ViewBinding with no views at all; getRoot returns null.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding2 implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
