/*
 * Epoxy builder for a top tab list item. Each setter takes one attribute (icon string, arrow
 * visibility, title, id key or click listener) and returns the builder so calls can chain.
 */
package com.renmero.mobile.android.lib.toptabs.view;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface TopTabListItemModelBuilder {
  TopTabListItemModelBuilder topTabIcon(String topTabIcon);

  TopTabListItemModelBuilder arrowVisibility(boolean arrowVisibility);

  TopTabListItemModelBuilder topTabTitle(CharSequence topTabTitle);

  TopTabListItemModelBuilder id(CharSequence key);

  TopTabListItemModelBuilder topTabClickListener(View.OnClickListener topTabClickListener);
}
