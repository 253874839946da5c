/*
 * Implements Dagger's Factory contract for ToolbarWithActionBinder, holding no fields and taking
 * no constructor dependencies, with get() as its only member.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations mean the binder binding has no qualifier and no scope attached.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToolbarModule_ToolbarWithActionBinderFactory implements Factory<ToolbarWithActionBinder> {
  @Override
  public final ToolbarWithActionBinder get() {
    throw null;
  }
}
