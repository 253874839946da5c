/*
 * Hilt entry point in the fragment component that Hilt_EditOrderFragment casts its component to.
 * It then calls injectEditOrderFragment once, when the fragment first attaches.
 */
package com.renmero.mobile.android.feature.basket.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditOrderFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface EditOrderFragment_GeneratedInjector {
  void injectEditOrderFragment(EditOrderFragment editOrderFragment);
}
