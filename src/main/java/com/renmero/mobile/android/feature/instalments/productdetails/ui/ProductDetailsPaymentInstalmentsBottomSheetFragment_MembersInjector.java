/*
 * Dagger members injector for ProductDetailsPaymentInstalmentsBottomSheetFragment. The empty
 * injectMembers body means it assigns no fields on the instance it receives.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsPaymentInstalmentsBottomSheetFragment_MembersInjector implements MembersInjector<ProductDetailsPaymentInstalmentsBottomSheetFragment> {
  @Override
  public void injectMembers(ProductDetailsPaymentInstalmentsBottomSheetFragment instance) {
  }
}
