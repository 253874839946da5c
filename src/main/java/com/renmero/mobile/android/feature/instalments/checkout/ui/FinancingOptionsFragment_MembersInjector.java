/*
 * Dagger members injector for FinancingOptionsFragment. injectMembers has an empty body, so
 * injecting through it sets no fields on the fragment.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FinancingOptionsFragment_MembersInjector implements MembersInjector<FinancingOptionsFragment> {
  @Override
  public void injectMembers(FinancingOptionsFragment instance) {
  }
}
