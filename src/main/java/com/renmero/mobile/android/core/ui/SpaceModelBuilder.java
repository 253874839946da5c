/*
 * Epoxy builder contract for a space model: set a height pair and an id from text or numbers.
 */
package com.renmero.mobile.android.core.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SpaceModelBuilder {
  SpaceModelBuilder height(kotlin.Pair<Integer, ? extends Number> value);

  SpaceModelBuilder id(CharSequence key1);

  SpaceModelBuilder id(Number... ids);
}
