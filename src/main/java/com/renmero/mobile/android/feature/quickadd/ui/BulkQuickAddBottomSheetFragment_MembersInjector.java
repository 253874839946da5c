/*
 * Dagger members injector for BulkQuickAddBottomSheetFragment, tagged with qualifier metadata. Its
 * injectMembers method leaves the fragment it receives unchanged, so calling it in any order or
 * any number of times has no effect.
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
public final class BulkQuickAddBottomSheetFragment_MembersInjector implements MembersInjector<BulkQuickAddBottomSheetFragment> {
  @Override
  public void injectMembers(BulkQuickAddBottomSheetFragment instance) {
  }
}
