/*
 * Dagger members injector for BookSlotActivity, whose injectMembers receives the already
 * constructed activity whose injectable fields are to be filled.
 */
package com.renmero.mobile.android.feature.slot.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookSlotActivity_MembersInjector implements MembersInjector<BookSlotActivity> {
  @Override
  public void injectMembers(BookSlotActivity instance) {
    throw null;
  }
}
