/*
 * Implements Dagger's Factory contract for DeliverySelectorPageViewReporter, with one
 * parameterless get() method and no fields or constructor arguments.
 */
package com.renmero.mobile.android.lib.address.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliverySelectorPageViewReporter_Factory implements Factory<DeliverySelectorPageViewReporter> {
  /**
   * Overrides Provider.get, through which injection sites request the page view reporter.
   */
  @Override
  public final DeliverySelectorPageViewReporter get() {
    throw null;
  }
}
