/*
 * Dagger factory for ResourceMapper, implementing Factory so a component can obtain instances; its
 * scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.core.common.resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceMapper_Factory implements Factory<ResourceMapper> {
  @Override
  public final ResourceMapper get() {
    throw null;
  }
}
