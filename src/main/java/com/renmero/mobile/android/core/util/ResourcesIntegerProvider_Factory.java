/*
 * Dagger Factory for ResourcesIntegerProvider; the graph asks for one through get(), and the class
 * keeps no dependency providers.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourcesIntegerProvider_Factory implements Factory<ResourcesIntegerProvider> {
  @Override
  public final ResourcesIntegerProvider get() {
    throw null;
  }

}
