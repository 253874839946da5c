/*
 * Holds the views of the checkout summary screen's layout, each found once by id, so callers read
 * fields instead of searching. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up the included content section, the Compose host and the summary widget in that
 * order. It wraps the content section in its own binding and throws with the resource name of the
 * first view it cannot find.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.SummaryWidget;

/**
 * Binding of activity_checkout_summary.
 */
public final class ActivityCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentCheckoutSummaryBinding content;

  @NonNull
  public final ComposeView summaryView;

  @NonNull
  public final SummaryWidget summaryWidget;

  private ActivityCheckoutSummaryBinding(@NonNull LinearLayout rootView, @NonNull ContentCheckoutSummaryBinding content, @NonNull ComposeView summaryView, @NonNull SummaryWidget summaryWidget) {
    this.rootView = rootView;
    this.content = content;
    this.summaryView = summaryView;
    this.summaryWidget = summaryWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so a
    // container that adds the root later uses its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build the root's layout params.
    // The root is then added by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutSummaryBinding bind(@NonNull View rootView) {
    // id always holds the id last searched, so a null lookup falls through to the throw with that
    // id. If summaryView is missing, the message names summaryView, not content.
    int id;
    id = R.id.content;
    View content = rootView.findViewById(id);
    if (content != null) {
      // The included section is bound by its own class, which throws with the name of any view
      // missing inside it.
      ContentCheckoutSummaryBinding binding_content = ContentCheckoutSummaryBinding.bind(content);
      id = R.id.summaryView;
      ComposeView summaryView = rootView.findViewById(id);
      if (summaryView != null) {
        id = R.id.summaryWidget;
        SummaryWidget summaryWidget = rootView.findViewById(id);
        if (summaryWidget != null) {
          return new ActivityCheckoutSummaryBinding((LinearLayout) rootView, binding_content, summaryView, summaryWidget);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
