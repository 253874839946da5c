/*
 * Declares an empty internal class whose companion has no members.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags

internal class FeatureFlagsActivityDirections {

    internal companion object
}
