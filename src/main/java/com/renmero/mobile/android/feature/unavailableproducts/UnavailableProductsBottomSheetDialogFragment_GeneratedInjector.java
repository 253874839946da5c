/*
 * Declares the one method the fragment component implements to fill an
 * UnavailableProductsBottomSheetDialogFragment's injected fields.
 */
package com.renmero.mobile.android.feature.unavailableproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Hilt_UnavailableProductsBottomSheetDialogFragment casts its generated
 * component to this type to inject.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UnavailableProductsBottomSheetDialogFragment.class)
@GeneratedEntryPoint
public interface UnavailableProductsBottomSheetDialogFragment_GeneratedInjector {
    /**
     * Called at most once per fragment instance, behind the injected flag in either onAttach
     * overload.
     */
    void injectUnavailableProductsBottomSheetDialogFragment(UnavailableProductsBottomSheetDialogFragment unavailableProductsBottomSheetDialogFragment);
}
