/*
 * Epoxy builder interface with one setter, which takes a SpannableStringBuilder title and returns
 * NavigationCardModel_ so calls can be chained.
 */
package com.renmero.mobile.android.core.ui.salt.legacy;

import android.text.SpannableStringBuilder;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface NavigationCardModelBuilder {
  NavigationCardModel_ titleWithIcon(SpannableStringBuilder titleWithIcon);
}
