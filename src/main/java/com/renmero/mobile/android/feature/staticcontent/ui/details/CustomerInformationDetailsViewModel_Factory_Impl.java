/*
 * Implements the detail view model's Factory interface, whose create method takes a page id, a
 * page type and the static content as caller-supplied arguments.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details;

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent;
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticPageType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CustomerInformationDetailsViewModel_Factory_Impl implements CustomerInformationDetailsViewModel.Factory {
  @Override
  public CustomerInformationDetailsViewModel create(String pageId, StaticPageType pageType,
      StaticContent content) {
    throw null;
  }
}
