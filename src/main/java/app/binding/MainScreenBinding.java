/*
 * Groups the views of a scrolling screen: two cards, two images, three lists, tabs and a toolbar.
 * It also holds nested bindings for included layouts, namely a card, an hour grid, an error card,
 * a status banner, a title-value row and a loader. Everything arrives through the constructor
 * already bound, and nothing is looked up or checked, so any field is null if the caller passed
 * null. The NestedScrollView is returned as the root.
 */
package app.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.payment.ErrorCardBinding;
import app.payment.LoaderBinding;
import app.payment.StatusBannerBinding;
import app.payment.TitleValueRowBinding;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  /**
   * Nested bindings are held whole rather than as single views, so their own fields and getRoot
   * stay reachable from here, for example through cardOnly.getRoot().
   */
  public final CardOnlyBinding cardOnly;

  public final CardView firstCardView;

  public final CardView secondCardView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final HourGridBinding hourGrid;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final NestedScrollView scrollView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ErrorCardBinding errorCard;

  public final StatusBannerBinding statusBanner;

  public final TitleValueRowBinding titleValueRow;

  public final LoaderBinding loader;

  public MainScreenBinding(CardOnlyBinding cardOnly, CardView firstCardView,
      CardView secondCardView, ImageView firstImageView, ImageView secondImageView,
      HourGridBinding hourGrid, RecyclerView firstList, RecyclerView secondList,
      RecyclerView thirdList, NestedScrollView scrollView, TabLayout tabLayout,
      Toolbar toolbar, ErrorCardBinding errorCard, StatusBannerBinding statusBanner,
      TitleValueRowBinding titleValueRow, LoaderBinding loader) {
    this.cardOnly = cardOnly;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.hourGrid = hourGrid;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.errorCard = errorCard;
    this.statusBanner = statusBanner;
    this.titleValueRow = titleValueRow;
    this.loader = loader;
  }

  public NestedScrollView getRoot() {
    return scrollView;
  }
}
