/*
 * Empty Epoxy model builder interface, scoped for Kotlin DSL use by EpoxyBuildScope.
 */
package com.renmero.mobile.android.core.ui.salt.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AlertBannerModelBuilder {}
