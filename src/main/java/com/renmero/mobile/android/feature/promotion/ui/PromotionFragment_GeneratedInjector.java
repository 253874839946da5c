/*
 * Hilt entry point in the fragment component. The Hilt base fragment casts its component to it and
 * calls inject once on attach.
 */
package com.renmero.mobile.android.feature.promotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionFragment_GeneratedInjector {
  void inject(PromotionFragment promotionFragment);
}
