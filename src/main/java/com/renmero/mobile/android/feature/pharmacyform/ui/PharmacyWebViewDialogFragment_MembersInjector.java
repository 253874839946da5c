package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector type for the web view fragment. It injects no members here.
 */
@QualifierMetadata
@DaggerGenerated
public final class PharmacyWebViewDialogFragment_MembersInjector implements MembersInjector<PharmacyWebViewDialogFragment> {
  @Override
  public void injectMembers(PharmacyWebViewDialogFragment instance) {
  }
}
