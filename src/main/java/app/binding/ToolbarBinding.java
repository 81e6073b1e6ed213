/*
 * Binds a toolbar layout. bind requires an app bar, a title text and a toolbar under rootView but
 * keeps only the toolbar. getRoot then recovers the root as the toolbar's parent, so the toolbar's
 * direct parent must be a LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welvivio.yasnomobile.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  public final Toolbar toolbar;

  public ToolbarBinding(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  /**
   * A missing view throws a NullPointerException naming its id. Lookups run app bar, then title,
   * then toolbar, so if both the app bar and the toolbar are absent, the app bar is the one
   * reported.
   */
  public static ToolbarBinding bind(View rootView) {
    // Looks up every required child view; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding(toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The bound root LinearLayout, the toolbar's parent (fragment_energy_payments_result). */
  public LinearLayout getRoot() {
    // Throws ClassCastException if the parent is not a LinearLayout. If the toolbar has no parent,
    // getParent returns null and null is returned.
    return (LinearLayout) toolbar.getParent();
  }
}
