/*
 * Declares a Dagger Factory for Reauthenticator, annotated as Dagger-generated with argument-free
 * scope and qualifier metadata; get is its only member.
 */
package com.renmero.mobile.android.webservices.rest.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Reauthenticator_Factory implements Factory<Reauthenticator> {
  @Override
  public Reauthenticator get() {
    throw null;
  }
}
