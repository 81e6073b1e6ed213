package app.binding;

import androidx.appcompat.widget.Toolbar;

import com.welvivio.core_ui.views.YasnoSwitchToggle;

import androidx.viewbinding.ViewBinding;

public final class SwitchToolbarBinding implements ViewBinding {
  public final YasnoSwitchToggle switchFirst;

  public final YasnoSwitchToggle switchSecond;

  public final Toolbar toolbar;

  /**
   * Two switches of the same type are mapped by position. The toolbar is passed after them.
   */
  public SwitchToolbarBinding(YasnoSwitchToggle switchFirst,
      YasnoSwitchToggle switchSecond, Toolbar toolbar) {
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.toolbar = toolbar;
  }

  public YasnoSwitchToggle getRoot() {
    return switchFirst;
  }
}
