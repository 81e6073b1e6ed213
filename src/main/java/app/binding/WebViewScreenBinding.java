/*
 * Holds a button, a swipe refresh layout, a toolbar and a web view as one view binding. The root
 * is not stored; getRoot takes it from the button's parent.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class WebViewScreenBinding implements ViewBinding {
  public final MaterialButton buttonRetry;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialToolbar toolbarMain;

  public final WebView webView;

  public WebViewScreenBinding(MaterialButton buttonRetry,
      SwipeRefreshLayout refreshLayout, MaterialToolbar toolbarMain,
      WebView webView) {
    this.buttonRetry = buttonRetry;
    this.refreshLayout = refreshLayout;
    this.toolbarMain = toolbarMain;
    this.webView = webView;
  }

  /** The layout's root LinearLayout, the retry (agree) button's parent (fragment_terms_and_conditions). */
  public LinearLayout getRoot() {
    // The parent is read at call time. A detached button gives null, and a parent that is not a
    // LinearLayout throws ClassCastException.
    return (LinearLayout) buttonRetry.getParent();
  }
}
