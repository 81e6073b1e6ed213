/*
 * Holds a settings screen's views and nested bindings, all passed in by the caller. They are two
 * images, a scroll view, a setting view, a toolbar, and bindings for an active dot, a loader, a
 * card variant and readings. getRoot returns headerImage, the first argument, not the
 * NestedScrollView.
 */
package app.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.welvivio.core_ui.views.YasnoSettingView;

import app.payment.LoaderBinding;
import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {
  public final ImageView headerImage;

  public final ImageView footerImage;

  public final NestedScrollView scrollView;

  public final YasnoSettingView settingView;

  public final Toolbar toolbar;

  public final ActiveDotBinding activeDot;

  public final LoaderBinding loader;

  /**
   * Which layout this card binding covers depends on its own type field, so the casts made on its
   * slots must follow that type.
   */
  public final CardVariantBinding cardVariant;

  public final ReadingsBinding readings;

  public SettingsScreenBinding(ImageView headerImage, ImageView footerImage,
      NestedScrollView scrollView, YasnoSettingView settingView, Toolbar toolbar,
      ActiveDotBinding activeDot, LoaderBinding loader,
      CardVariantBinding cardVariant, ReadingsBinding readings) {
    this.headerImage = headerImage;
    this.footerImage = footerImage;
    this.scrollView = scrollView;
    this.settingView = settingView;
    this.toolbar = toolbar;
    this.activeDot = activeDot;
    this.loader = loader;
    this.cardVariant = cardVariant;
    this.readings = readings;
  }

  public ImageView getRoot() {
    return headerImage;
  }
}
