/*
 * Dagger MembersInjector for SummaryWidget. Its injectMembers sets no field on the instance and
 * throws NullPointerException on every call.
 */
package com.renmero.mobile.android.lib.summarywidget.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SummaryWidget_MembersInjector implements MembersInjector<SummaryWidget> {
  @Override
  public void injectMembers(SummaryWidget instance) {
    throw new NullPointerException();
  }
}
