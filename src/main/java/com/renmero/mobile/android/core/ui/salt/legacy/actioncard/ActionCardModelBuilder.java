package com.renmero.mobile.android.core.ui.salt.legacy.actioncard;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Epoxy builder interface for the action card model, declaring no setters.
 */
@EpoxyBuildScope
public interface ActionCardModelBuilder {}
