/*
 * Implements Dagger's Factory contract for DeliverySelectorEventMapper by calling its no-argument
 * constructor, so the mapper needs no injected dependencies.
 */
package com.renmero.mobile.android.lib.address.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliverySelectorEventMapper_Factory implements Factory<DeliverySelectorEventMapper> {
  @Override
  public final DeliverySelectorEventMapper get() {
    // A new mapper is built on every call, so two injection sites get distinct instances unless
    // the component adds scoping.
    return new DeliverySelectorEventMapper();
  }

  public static final class InstanceHolder {
  }
}
