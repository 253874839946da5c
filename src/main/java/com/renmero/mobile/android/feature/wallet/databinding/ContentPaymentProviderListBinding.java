package com.renmero.mobile.android.feature.wallet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the provider list content (the contentBinding child of activity_payment_provider_list):
 * its root layout and the recycler view of providers. ActivityPaymentProviderListBinding builds it.
 */
public final class ContentPaymentProviderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public ContentPaymentProviderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
