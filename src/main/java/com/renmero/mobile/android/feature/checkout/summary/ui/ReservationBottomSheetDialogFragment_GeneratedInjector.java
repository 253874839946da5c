/*
 * Hilt entry point installed in FragmentComponent for ReservationBottomSheetDialogFragment that
 * declares no methods; Hilt_ReservationBottomSheetDialogFragment only casts its component to this
 * type on first attach.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReservationBottomSheetDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationBottomSheetDialogFragment_GeneratedInjector {
}
