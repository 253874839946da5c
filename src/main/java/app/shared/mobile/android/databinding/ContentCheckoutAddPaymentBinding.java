/*
 * Binds the add payment content layout. bind casts the given view to LinearLayout and finds the
 * error layout, error message, spinner, retry button and web view beneath it by id. The private
 * constructor then stores them as public final fields. A screen can then switch between the web
 * view, the spinner and the error state without any further lookups.
 */
package app.shared.mobile.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;

/**
 * Binding of content_checkout_add_payment: the widget's web view, its spinner and its error with a retry.
 */
public final class ContentCheckoutAddPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final WebView webview;

  /**
   * This constructor is private, so instances come only from bind, which looks up every view
   * first.
   */
  private ContentCheckoutAddPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout, @NonNull TextView errorMessage,
      @NonNull ProgressBar loadingSpinner, @NonNull Button retryButton, @NonNull WebView webview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.loadingSpinner = loadingSpinner;
    this.retryButton = retryButton;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckoutAddPaymentBinding bind(@NonNull View rootView) {
    // The given view must be the layout's root LinearLayout; a view of another type makes the cast
    // throw a ClassCastException.
    return new ContentCheckoutAddPaymentBinding((LinearLayout) rootView, rootView.findViewById(R.id.error_layout), rootView.findViewById(R.id.error_message),
        rootView.findViewById(R.id.loading_spinner), rootView.findViewById(R.id.retry_button), rootView.findViewById(R.id.webview));
  }
}
