/*
 * Dagger Factory binding from AppModule that exposes a new LaunchNavigateIntent as a Kotlin
 * Function3 taking an Activity, an Integer and a Bundle and returning Unit, so injecting code
 * calls it through invoke without naming the concrete class.
 */
package com.renmero.mobile.android.injection;

import android.app.Activity;
import android.os.Bundle;

import com.renmero.mobile.android.feature.main.ui.LaunchNavigateIntent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_LaunchNavigateIntentFactory implements Factory<Function3<Activity, Integer, Bundle, Unit>> {
  @Override
  public Function3<Activity, Integer, Bundle, Unit> get() {
    return new LaunchNavigateIntent();
  }

  public static final class InstanceHolder {}
}
