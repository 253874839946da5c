/*
 * An Epoxy builder type with no methods, marked as a build scope.
 */
package com.renmero.mobile.android.feature.email.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SendEmailTextViewModelBuilder {
}
