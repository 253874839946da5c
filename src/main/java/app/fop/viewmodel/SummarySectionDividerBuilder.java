/*
 * Declares the single chainable setter for a summary section divider model.
 */
package app.fop.viewmodel;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public interface SummarySectionDividerBuilder {
    SummarySectionDividerBuilder setOptionalDividerText(@Nullable CharSequence text);
}
