/*
 * Chainable setters for SpaceModel: the height pair and a key used as its id.
 */
package app.view.model;

import androidx.annotation.Nullable;

import kotlin.Pair;

public interface SpaceModelBuilder {
    SpaceModelBuilder setHeight(Pair<Integer, Float> height);

    SpaceModelBuilder withKey(@Nullable CharSequence key);
}
