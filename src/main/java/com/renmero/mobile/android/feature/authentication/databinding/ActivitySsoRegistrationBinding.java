/*
 * Binds the activity_sso_registration layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the loading state view and the web view by id and wraps
 * them with the root in one immutable holder. bind either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find, so callers never get a holder with a
 * missing view.
 */
package com.renmero.mobile.android.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.feature.authentication.R;

public final class ActivitySsoRegistrationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final WebView webView;

  public ActivitySsoRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingStateView loadingStateView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingStateView = loadingStateView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root returned is the layout's own root and
    // not the parent. When attachToParent is true, the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sso_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsoRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the view that was not found. The lines
    // after the block turn that id into a resource name for the error message.
    missingId: {
      id = R.id.loadingStateView;
      LoadingStateView loadingStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws a ClassCastException
      // here.
      return new ActivitySsoRegistrationBinding((LinearLayout) rootView, loadingStateView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
