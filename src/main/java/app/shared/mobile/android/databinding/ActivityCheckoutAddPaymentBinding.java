/*
 * Binds the add payment activity layout. inflate builds the layout with no parent and casts its
 * root to LinearLayout. It then binds the included content through
 * ContentCheckoutAddPaymentBinding.bind, so callers reach the web view and error views as content
 * fields. getRoot returns that same LinearLayout.
 */
package app.shared.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;

/**
 * Binding of activity_checkout_add_payment as the older add payment screen reads it: its included content.
 */
public final class ActivityCheckoutAddPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentCheckoutAddPaymentBinding content;

  private ActivityCheckoutAddPaymentBinding(@NonNull LinearLayout rootView, @NonNull ContentCheckoutAddPaymentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_checkout_add_payment, null, false);
    // The content is found by R.id.content; if the layout lacks that id, bind gets null and fails
    // with a NullPointerException.
    return new ActivityCheckoutAddPaymentBinding((LinearLayout) root, ContentCheckoutAddPaymentBinding.bind(root.findViewById(R.id.content)));
  }
}
