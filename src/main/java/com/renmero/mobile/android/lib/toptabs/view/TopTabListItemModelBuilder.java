package com.renmero.mobile.android.lib.toptabs.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface TopTabListItemModelBuilder {
}
