/*
 * Dagger Factory for LaunchInAppReview that carries Dagger's scope, qualifier and marker
 * annotations; a component asks for the type only through its get() method.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchInAppReview_Factory implements Factory<LaunchInAppReview> {
  @Override
  public final LaunchInAppReview get() {
    throw null;
  }
}
