/*
 * Binds the notification settings screen's two switch toggles and its toolbar. bind looks the
 * three views up in a fixed order. getRoot finds the root through the first switch's parent
 * instead of storing it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.welvivio.core_ui.views.YasnoSwitchToggle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

public final class SwitchToolbarBinding implements ViewBinding {
  public final YasnoSwitchToggle switchFirst;

  public final YasnoSwitchToggle switchSecond;

  public final Toolbar toolbar;

  public SwitchToolbarBinding(YasnoSwitchToggle switchFirst,
      YasnoSwitchToggle switchSecond, Toolbar toolbar) {
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.toolbar = toolbar;
  }

  /** The bound root LinearLayout, the first switch's parent (fragment_notification_settings). */
  public LinearLayout getRoot() {
    // The parent is read at call time, so switchFirst must sit directly in a LinearLayout. With no
    // parent this returns null; a parent of another type throws ClassCastException.
    return (LinearLayout) switchFirst.getParent();
  }

  /**
   * Looks the views of R.layout.fragment_notification_settings up in layout order; the first one
   * missing ends in a NullPointerException that names its id.
   */
  public static SwitchToolbarBinding bind(View rootView) {
    // id always holds the id last tried, so when a lookup fails the throw below names that view.
    // With both switches absent, the message names switchFirst.
    int id;
    missingId: {
      id = R.id.switchFirst;
      YasnoSwitchToggle switchFirst = ViewBindings.findChildViewById(rootView, id);
      if (switchFirst == null) {
        break missingId;
      }

      id = R.id.switchSecond;
      YasnoSwitchToggle switchSecond = ViewBindings.findChildViewById(rootView, id);
      if (switchSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SwitchToolbarBinding(switchFirst, switchSecond, toolbar);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
