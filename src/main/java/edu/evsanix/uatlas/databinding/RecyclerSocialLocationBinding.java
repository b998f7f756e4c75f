/*
 * Wraps a layout whose root is itself a WebView. There are no child lookups, so bind only checks
 * the root for null and casts it.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import edu.evsanix.uatlas.R;

public final class RecyclerSocialLocationBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView. The layout's only view is the web view, exposed under this name as
   * well as through getRoot.
   */
  @NonNull
  public final WebView socialWebView;

  private RecyclerSocialLocationBinding(@NonNull WebView rootView,
      @NonNull WebView socialWebView) {
    this.rootView = rootView;
    this.socialWebView = socialWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSocialLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation via the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSocialLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_social_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSocialLocationBinding bind(@NonNull View rootView) {
    // The explicit null check reports the parameter name. A root that is not a WebView fails the
    // cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView socialWebView = (WebView) rootView;

    return new RecyclerSocialLocationBinding((WebView) rootView, socialWebView);
  }
}
