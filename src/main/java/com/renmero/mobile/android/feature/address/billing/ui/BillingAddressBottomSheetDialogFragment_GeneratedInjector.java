/*
 * An entry point installed in FragmentComponent. During onAttach,
 * Hilt_BillingAddressBottomSheetDialogFragment casts its generated component to this interface and
 * calls inject with the fragment, which requests dependencies at fragment scope.
 */
package com.renmero.mobile.android.feature.address.billing.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=BillingAddressBottomSheetDialogFragment.class)
public interface BillingAddressBottomSheetDialogFragment_GeneratedInjector {
  void inject(BillingAddressBottomSheetDialogFragment billingAddressBottomSheetDialogFragment);
}
