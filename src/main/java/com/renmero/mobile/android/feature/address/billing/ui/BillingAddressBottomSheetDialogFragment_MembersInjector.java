/*
 * A Dagger MembersInjector for BillingAddressBottomSheetDialogFragment. Its injectMembers body is
 * empty, so the instance passed in is left untouched.
 */
package com.renmero.mobile.android.feature.address.billing.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BillingAddressBottomSheetDialogFragment_MembersInjector
        implements MembersInjector<BillingAddressBottomSheetDialogFragment> {
  @Override
  public void injectMembers(BillingAddressBottomSheetDialogFragment instance) {
  }
}
