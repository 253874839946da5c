/*
 * Every setter returns the builder, so calls chain; the title can come from a string resource or
 * from a CharSequence.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.emptystate;

import android.view.View;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Epoxy builder interface for the empty or error state model.
 */
@EpoxyBuildScope
public interface EmptyOrErrorStateViewModelBuilder {
  /**
   * Icon, button text and side margin take boxed Integer, so null can be passed, unlike the int
   * title, content and top-margin setters.
   */
  EmptyOrErrorStateViewModelBuilder setIcon(Integer icon);

  EmptyOrErrorStateViewModelBuilder setButtonText(@StringRes Integer buttonText);

  EmptyOrErrorStateViewModelBuilder setSideMargin(@DimenRes Integer marginRes);

  EmptyOrErrorStateViewModelBuilder setExistingTopMargin(int existingTopMargin);

  EmptyOrErrorStateViewModelBuilder setTitleRes(@StringRes int value);

  EmptyOrErrorStateViewModelBuilder setTitle(CharSequence title);

  EmptyOrErrorStateViewModelBuilder setContentRes(@StringRes int value);

  EmptyOrErrorStateViewModelBuilder setButtonClickListener(View.OnClickListener listener);
}
