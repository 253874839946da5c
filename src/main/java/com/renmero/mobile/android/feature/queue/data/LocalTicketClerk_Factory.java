/*
 * Dagger Factory implementation registered for LocalTicketClerk, carrying empty qualifier and
 * scope metadata and holding no fields, dependencies or cached instance.
 */
package com.renmero.mobile.android.feature.queue.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalTicketClerk_Factory implements Factory<LocalTicketClerk> {
  @Override
  public final LocalTicketClerk get() {
    throw null;
  }
}
