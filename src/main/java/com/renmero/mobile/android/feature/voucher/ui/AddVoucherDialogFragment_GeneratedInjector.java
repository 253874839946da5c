/*
 * Hilt entry-point interface installed in the fragment component. Hilt_AddVoucherDialogFragment
 * casts its generated component to this type and calls the single inject method on itself to fill
 * its members.
 */
package com.renmero.mobile.android.feature.voucher.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddVoucherDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddVoucherDialogFragment_GeneratedInjector {
  void injectAddVoucherDialogFragment(AddVoucherDialogFragment addVoucherDialogFragment);
}
