/*
 * Implements Dagger's Factory contract for an RxJava Observable of ToolbarBasketConfig, exposed
 * through one stateless get() method.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.core.basket.domain.model.ToolbarBasketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToolbarModule_DisplayBasketOnToolbarFactory implements Factory<Observable<ToolbarBasketConfig>> {
  /**
   * The declared type is Observable rather than a subject, so holders of this binding have no API
   * for pushing values.
   */
  @Override
  public final Observable<ToolbarBasketConfig> get() {
    throw null;
  }
}
