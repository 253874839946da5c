/*
 * View binding for a LinearLayout root that holds an included content layout, a progress bar and a
 * status text view. bind looks up each required child by ID in turn, builds the nested content
 * binding inline, and returns a binding only when every view is found. getRoot returns the root
 * passed to the constructor.
 */
package com.renmero.mobile.android.feature.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.wallet.R;

public final class ActivityPaymentProviderListBinding implements ViewBinding {
  @NonNull
  public final ContentPaymentProviderListBinding contentBinding;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  public ActivityPaymentProviderListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentPaymentProviderListBinding contentBinding,
      @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentProviderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block reports the ID
    // that was actually missing.
    missingId: {
      id = R.id.contentBinding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // The included content layout is bound inline: its root plus the required list.
      LinearLayout contentLayout = (LinearLayout) contentBinding;
      RecyclerView recyclerView = ViewBindings.findChildViewById(contentBinding, 2131297429);
      // A missing list inside the include throws here with the list's own resource name, rather
      // than breaking out to the shared error below, which would report the include's id.
      if (recyclerView == null) {
        String missingContentId = contentBinding.getResources().getResourceName(2131297429);
        throw new NullPointerException("Missing required view with ID: ".concat(missingContentId));
      }
      ContentPaymentProviderListBinding binding_contentBinding =
          new ContentPaymentProviderListBinding(contentLayout, contentLayout, recyclerView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException even when all children are found.
      return new ActivityPaymentProviderListBinding((LinearLayout) rootView, binding_contentBinding,
          progressBar, statusText);
    }
    // getResourceName turns the missing numeric ID into its resource name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
