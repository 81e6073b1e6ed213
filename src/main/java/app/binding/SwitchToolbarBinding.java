package app.binding;

import androidx.appcompat.widget.Toolbar;

import com.welvivio.core_ui.views.YasnoSwitchToggle;

public final class SwitchToolbarBinding implements e3.a_2 {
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

}
