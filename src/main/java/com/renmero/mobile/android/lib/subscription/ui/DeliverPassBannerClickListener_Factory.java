/*
 * A Dagger Factory for DeliverPassBannerClickListener; get() is the call a component makes for
 * that type, and the class keeps no provider fields.
 */
package com.renmero.mobile.android.lib.subscription.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliverPassBannerClickListener_Factory implements Factory<DeliverPassBannerClickListener> {
  @Override
  public final DeliverPassBannerClickListener get() {
    throw null;
  }
}
