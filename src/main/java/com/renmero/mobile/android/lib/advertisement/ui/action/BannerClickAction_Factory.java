/*
 * Implements Dagger's Factory contract for BannerClickAction; the class is final and stateless,
 * with get() as its only method.
 */
package com.renmero.mobile.android.lib.advertisement.ui.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record no qualifier or scope for this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BannerClickAction_Factory implements Factory<BannerClickAction> {
  @Override
  public final BannerClickAction get() {
    throw null;
  }
}
