package com.renmero.mobile.android.feature.checkout.summary.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface ReservationBottomSheetDialogFragment_GeneratedInjector {
}
