/*
 * Dagger-generated factory that returns RestModule's RxJava 2 call adapter factory through a
 * static helper, which rejects a null from the provider method.
 */
package com.renmero.mobile.android.webservices.rest

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RestModule_ProvideRxJavaCallAdapterFactoryFactory : Factory<RxJava2CallAdapterFactory> {
  /**
   * Delegates to the static helper, so each get() creates a new factory.
   */
  override fun `get`(): RxJava2CallAdapterFactory = provideRxJavaCallAdapterFactory()

  class InstanceHolder

  companion object {
    @JvmStatic
    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory = Preconditions.checkNotNullFromProvides(RestModule.provideRxJavaCallAdapterFactory())
  }
}
