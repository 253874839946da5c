package com.renmero.mobile.android.feature.productdetails.imagedetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast to in Hilt_ImageDetailFragment.onAttach to inject the fragment once.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ImageDetailFragment.class
)
@GeneratedEntryPoint
public interface ImageDetailFragment_GeneratedInjector {
  void inject(ImageDetailFragment imageDetailFragment);
}
