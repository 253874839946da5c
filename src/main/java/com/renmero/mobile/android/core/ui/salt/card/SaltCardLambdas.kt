/*
 * Holds fixed composable samples, each a parameterless lambda with hard-coded text. One is a
 * placeholder layout built from skeleton pieces. The rest are SaltCard states that differ only in
 * the SaltCardConfig they pass, from the Loading object up to cards with an icon, extra text, a
 * banner, selection and a no-op click.
 */
package com.renmero.mobile.android.core.ui.salt.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.card.attributes.SaltCardAlertBanner
import com.renmero.mobile.android.core.ui.salt.card.attributes.SaltCardConfig
import com.renmero.mobile.android.core.ui.salt.skeleton.IconSkeleton
import com.renmero.mobile.android.core.ui.salt.skeleton.SaltIconSkeletonSize
import com.renmero.mobile.android.core.ui.salt.skeleton.SaltTypographySkeletonVariant
import com.renmero.mobile.android.core.ui.salt.skeleton.TypographySkeleton

// Placeholder layout: an icon next to a title and a content line.
val skeletonCardLambda: @Composable () -> Unit = {
    Row {
        // The icon comes first in the Row, so it sits at the leading edge, which Row mirrors under
        // right-to-left layout.
        IconSkeleton(
            size = SaltIconSkeletonSize.S,
        )
        Column {
            // The Column gets the width left after the icon, so this title bar covers half of that
            // remainder.
            TypographySkeleton(
                modifier = Modifier.fillMaxWidth(0.5f),
                variant = SaltTypographySkeletonVariant.TextL,
            )
            // This line spans the full Column width and is pushed down by spacing5 below the title
            // bar.
            TypographySkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing5),
                variant = SaltTypographySkeletonVariant.TextM,
            )
        }
    }
}

/**
 * Passes no text; what appears depends on how SaltCard handles the Loading object.
 */
val loadingCardLambda: @Composable () -> Unit = {
    SaltCard(config = SaltCardConfig.Loading)
}

/**
 * Sets only title, description and a null icon, so every other field keeps its default.
 */
val defaultCardLambda: @Composable () -> Unit = {
    SaltCard(
        config = SaltCardConfig.Default(
            title = "Title",
            description = "Content",
            iconRes = null,
        ),
    )
}

/**
 * Uses the same fields as defaultCardLambda, but the text is long enough to wrap onto several
 * lines.
 */
val longTextCardLambda: @Composable () -> Unit = {
    SaltCard(
        config = SaltCardConfig.Default(
            title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
            description = "In hendrerit aliquam pretium. " +
                "Donec sagittis pulvinar diam sed pellentesque. Ut varius bibendum magna, nec posuere urna blandit vel.",
            iconRes = null,
        ),
    )
}

/**
 * onClick is an empty lambda, so the card gets a click handler that does nothing.
 */
val alertBannerCardLambda: @Composable () -> Unit = {
    SaltCard(
        config = SaltCardConfig.Default(
            title = "Title",
            description = "Content",
            iconRes = 2131231042,
            additionalInfo = "Additional content",
            alertBanner = SaltCardAlertBanner("Alert Banner displays updates from the system"),
            onClick = {},
        ),
    )
}

/**
 * Like the banner sample, but with no banner and with isSelected set to true.
 */
val actionCardLambda: @Composable () -> Unit = {
    SaltCard(
        config = SaltCardConfig.Default(
            title = "Title",
            description = "Content",
            isSelected = true,
            iconRes = 2131231042,
            additionalInfo = "Additional content",
            onClick = {},
        ),
    )
}

/**
 * Uses the same fields as alertBannerCardLambda, with Arabic text. No layout direction is set
 * here, so it comes from the caller's composition.
 */
val rtlCardLambda: @Composable () -> Unit = {
    SaltCard(
        config = SaltCardConfig.Default(
            title = "مع مرمى العصبة بالإنزال عرض",
            description = ".انه مسرح أسابيع التنازلي أن, دون سقطت وبغطاء الإحتفاظ من",
            iconRes = 2131231042,
            additionalInfo = "عل لكون وتنصيب جُل. للصين الأمريكي التقليدية مكن عل, لم وبداية المجتمع حدى, من الفرنسي ماليزيا، الا.",
            alertBanner = SaltCardAlertBanner(
                "أهّل سياسة تحرّك جهة لم",
            ),
            onClick = {},
        ),
    )
}
