/*
 * Hilt entry point for UnavailableItemsDialogFragment in the fragment component. It declares no
 * methods, so Hilt_UnavailableItemsDialogFragment only casts to it.
 */
package com.renmero.mobile.android.feature.basket.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnavailableItemsDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UnavailableItemsDialogFragment_GeneratedInjector {}
