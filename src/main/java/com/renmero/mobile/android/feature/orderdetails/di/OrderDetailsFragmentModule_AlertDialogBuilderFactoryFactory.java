/*
 * Dagger factory providing a Kotlin Function1 that maps a Context to an AlertDialog.Builder,
 * implemented by AlertDialogBuilderFunction.
 */
package com.renmero.mobile.android.feature.orderdetails.di;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.renmero.mobile.android.feature.loyaltypayment.ui.compose.AlertDialogBuilderFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragmentModule_AlertDialogBuilderFactoryFactory implements Factory<Function1<Context, AlertDialog.Builder>> {
  @Override
  public Function1<Context, AlertDialog.Builder> get() {
    // A new function object is created on every get call; the constructor argument is passed
    // through unchanged.
    return new AlertDialogBuilderFunction(10);
  }

  public static final class InstanceHolder {
  }
}
