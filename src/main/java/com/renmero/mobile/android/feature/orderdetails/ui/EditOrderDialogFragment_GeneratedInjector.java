/*
 * Declares a fragment-component entry point for EditOrderDialogFragment that has no methods;
 * Hilt_EditOrderDialogFragment casts its component to this interface when attaching.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditOrderDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditOrderDialogFragment_GeneratedInjector {
}
