/*
 * Binds a LinearLayout holding a WebView, a loading spinner and an error area made up of a message
 * and a retry button. bind() finds the five children by ID in a fixed order and stops at the first
 * missing one, throwing with its resource name. When all five are present, it casts the root to
 * LinearLayout and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;

public final class ErrorWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LoadingStateView spinner;

  @NonNull
  public final WebView webview;

  public ErrorWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorMessage, @NonNull Button retryButton,
      @NonNull LoadingStateView spinner, @NonNull WebView webview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
    this.spinner = spinner;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorWebBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the throw below reports the view that was not found.
    int id;
    missingId: {
      // The lookups run in this order: error layout, message, retry button, spinner, web view. If
      // several views are missing, only the first in that order is named.
      id = R.id.error_layout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      LoadingStateView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the passed root is a LinearLayout.
      return new ErrorWebBinding((LinearLayout) rootView, errorLayout, errorMessage, retryButton,
          spinner, webview);
    }
    // For example, a layout without the web view passes the first four checks and leaves id at
    // R.id.webview, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
