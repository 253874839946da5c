/*
 * Chainable setter contract for ErrorStateViewModel. Each call returns the builder, so icon, retry
 * callback, text resources and key can be set in one expression.
 */
package app.paginated;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface ErrorStateViewModelBuilder {
    ErrorStateViewModelBuilder setIconResId(Integer iconResId);

    ErrorStateViewModelBuilder setRetryCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    ErrorStateViewModelBuilder setSubtitleRes(@StringRes int id);

    ErrorStateViewModelBuilder setTitleRes(@StringRes int id);

    ErrorStateViewModelBuilder withKey(@Nullable CharSequence key);
}
