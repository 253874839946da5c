/*
 * Renders a RoundBadge in a Compose view wrapped in SaltTheme, using the small medium body text
 * style. The label comes from the textRef string resource when it is nonzero, otherwise from text,
 * and the integer variant picks one of two filled badge variants.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Deprecated("")
class SaltRoundBadge protected constructor() : AbstractComposeView(null!!) {

    var text: String
        get() = throw NullPointerException()
        set(param: String) {
            throw NullPointerException()
        }

    var textRef: Int
        get() = throw NullPointerException()
        set(param: Int) {
            throw NullPointerException()
        }

    var variant: Int
        get() = throw NullPointerException()
        set(param: Int) {
            throw NullPointerException()
        }

    @Composable
    final override fun Content() {
        SaltTheme {
            // textRef 0 means no resource, so the raw text is shown.
            val text = if (textRef == 0) {
                text
            } else {
                context.getString(textRef)
            }
            // 0 gives SecondaryFilled and 1 gives ActionFilled; any other value throws
            // IllegalArgumentException during composition.
            val variant = when (variant) {
                0 -> {
                    BadgeVariant.SecondaryFilled.instance
                }
                1 -> {
                    BadgeVariant.ActionFilled.instance
                }
                else -> throw IllegalArgumentException()
            }
            RoundBadge(
                text = text,
                modifier = Modifier,
                badgeVariant = variant,
                textStyle = SaltTypography.bodySmallMedium,
            )
        }
    }
}
