/*
 * Wraps a Compose secondary button in an Android View so Epoxy can generate a model from it. The
 * button shows the show-all-favorites label with a refresh icon. Both callback properties are
 * backed by Compose state, so assigning either one recomposes Content, which passes them on to
 * ShowAllFavoritesButton and swaps in a no-op when a callback is null. That composable adds
 * padding, a test tag and a modifier keyed by "show_all_favorites" that receives the impression
 * callback.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import tv.abema.compose.impression.b
import tv.abema.compose.impression.c

@ModelView
class ShowAllFavoritesButtonEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Epoxy may set callback props to null when the view is recycled, which Content turns into a
     * no-op click.
     */
    var callback: (() -> Unit)? by mutableStateOf(null)
        @CallbackProp set

    var impression: (() -> Unit)? by mutableStateOf(null)
        @CallbackProp set

    internal companion object {

        /**
         * 0 as defStyleAttr means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }

    @Composable
    override fun Content() {
        ShowAllFavoritesButton(
            onClick = callback ?: {},
            impression = impression ?: {},
        )
    }
}

@Composable
fun ShowAllFavoritesButton(
    onClick: () -> Unit,
    impression: () -> Unit,
) {
    val impressionState = c()
    SaltTheme {
        // The lambda given to b is remembered per impression instance, so recomposition reuses it
        // until a different impression callback arrives, and it ignores its argument.
        SaltButton(
            modifier = Modifier
                .padding(Spacing.spacing3)
                .testTag("SHOW_ALL_FAVORITES_BUTTON")
                .b(
                    "show_all_favorites",
                    impressionState.value,
                    remember(impression) { { _: Any -> impression() } },
                ),
            label = stringResource(R.string.buy_again_show_all_favorites),
            type = SaltButtonType.SecondaryLight,
            icon = R.drawable.ic_refresh,
            onClick = onClick,
        )
    }
}
