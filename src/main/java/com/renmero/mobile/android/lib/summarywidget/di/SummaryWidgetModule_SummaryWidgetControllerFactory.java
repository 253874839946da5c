/*
 * A Dagger Factory for SummaryWidgetController; get() is the call a component makes for that type,
 * and the class keeps no provider fields or module reference.
 */
package com.renmero.mobile.android.lib.summarywidget.di;

import com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidgetController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SummaryWidgetModule_SummaryWidgetControllerFactory implements Factory<SummaryWidgetController> {
  @Override
  public final SummaryWidgetController get() {
    throw null;
  }
}
