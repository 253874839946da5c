package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector type for the delete dialog. It has no members to inject here.
 */
@QualifierMetadata
@DaggerGenerated
public final class PharmacyDeleteConfirmationDialog_MembersInjector implements MembersInjector<PharmacyDeleteConfirmationDialog> {
  @Override
  public void injectMembers(PharmacyDeleteConfirmationDialog instance) {
  }
}
