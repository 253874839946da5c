/*
 * Wraps the pharmacy form layout's LinearLayout root and its three children: two ComposeViews
 * around a QuestionnaireWebView. The only entry point is bind, which takes an already inflated
 * root; this type inflates nothing itself.
 */
package com.renmero.mobile.android.feature.pharmacyform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.renmero.mobile.android.feature.pharmacyform.R;
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.QuestionnaireWebView;

/**
 * View binding type for the pharmacy form sheet's layout.
 */
public final class FragmentPharmacyWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView titleView;

  @NonNull
  public final QuestionnaireWebView questionnaireWebView;

  @NonNull
  public final ComposeView bottomView;

  private FragmentPharmacyWebviewBinding(@NonNull LinearLayout rootView, @NonNull ComposeView titleView,
      @NonNull QuestionnaireWebView questionnaireWebView, @NonNull ComposeView bottomView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.questionnaireWebView = questionnaireWebView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyWebviewBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so a root of another type throws ClassCastException; each
    // child is then looked up by id under that root.
    return new FragmentPharmacyWebviewBinding((LinearLayout) rootView, rootView.findViewById(R.id.titleView),
        rootView.findViewById(R.id.questionnaireWebView), rootView.findViewById(R.id.bottomView));
  }
}
