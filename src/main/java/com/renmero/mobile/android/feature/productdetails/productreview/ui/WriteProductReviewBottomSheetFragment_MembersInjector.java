/*
 * Implements Dagger's MembersInjector for WriteProductReviewBottomSheetFragment. injectMembers
 * takes the fragment instance, and its empty body assigns no fields on it.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WriteProductReviewBottomSheetFragment_MembersInjector implements MembersInjector<WriteProductReviewBottomSheetFragment> {
  @Override
  public void injectMembers(WriteProductReviewBottomSheetFragment instance) {
  }
}
