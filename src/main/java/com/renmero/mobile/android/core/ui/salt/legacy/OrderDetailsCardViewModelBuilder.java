/*
 * Empty Epoxy model builder interface, marked as a Kotlin DSL scope by EpoxyBuildScope.
 */
package com.renmero.mobile.android.core.ui.salt.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface OrderDetailsCardViewModelBuilder {}
