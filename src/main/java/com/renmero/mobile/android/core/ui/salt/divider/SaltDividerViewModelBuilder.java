/*
 * Empty Epoxy model builder interface that EpoxyBuildScope marks as a Kotlin DSL scope.
 */
package com.renmero.mobile.android.core.ui.salt.divider;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SaltDividerViewModelBuilder {}
