/*
 * Dagger members injector for QuickAddBottomSheetFragment, carrying qualifier metadata. Its
 * injectMembers method makes no change to the fragment passed in, so repeated calls are harmless
 * and no call order matters.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class QuickAddBottomSheetFragment_MembersInjector implements MembersInjector<QuickAddBottomSheetFragment> {
  @Override
  public void injectMembers(QuickAddBottomSheetFragment instance) {
  }
}
