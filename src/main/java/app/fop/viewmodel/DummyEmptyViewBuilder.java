package app.fop.viewmodel;

import androidx.annotation.Nullable;

/**
 * A builder for a model of an empty view {@code DummyEmptyView}.
 */
@SuppressWarnings("unused")
public interface DummyEmptyViewBuilder {
    /**
     * This is the only setter, and null text is accepted.
     */
    DummyEmptyViewBuilder setOptionalText(@Nullable CharSequence text);
}
