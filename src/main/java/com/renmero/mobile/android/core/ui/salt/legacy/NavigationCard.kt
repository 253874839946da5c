/*
 * Renders a navigation card in two ways: as a view-based NavigationCard whose setters fill and
 * toggle the views of an inflated layout, and as a Compose NavigationCardScreen.
 * NavigationCardScreen resolves colorRes and provides it through LocalCompositionColor. The title,
 * label texts and chevron all read that color, and the private composables throw if they are
 * called outside that provider. The row gives a weight of 0.9 to the text column and 0.1 to the
 * chevron. In the view version, the text setters hide their view on null or blank input and
 * otherwise show it with an accessibility delegate built from the same text.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.databinding.NavigationCardBinding
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.toAccessibilityDelegate

/**
 * Each setter updates one part of the inflated layout and may run again on a recycled view, so
 * each one sets both the shown and the hidden state.
 */
@ModelView
class NavigationCard(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views are children of this
     * FrameLayout as soon as the card is constructed.
     */
    val binding = NavigationCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Changes only the title view's top margin, to gapSizeM when true and gapSizeS when false, and
     * keeps the left, right and bottom margins. The cast throws if the title's layout params are
     * not margin params.
     */
    fun setAdditionalTextSpacing(additionalTextSpacing: Boolean) {
        val dimen = if (additionalTextSpacing) {
            R.dimen.gapSizeM
        } else {
            R.dimen.gapSizeS
        }

        val dimenPixelSize = resources.getDimensionPixelSize(dimen)
        val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, dimenPixelSize, params.rightMargin, params.bottomMargin)
    }

    /**
     * Null, empty or whitespace-only input, such as "  ", hides the title view with GONE so it
     * takes no space, and leaves its old text in place unshown. Otherwise the text and a matching
     * accessibility delegate are set before the view is made visible.
     */
    fun setAdditionalText(additionalText: CharSequence?) {
        with(binding.title) {
            if (additionalText.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                setText(additionalText)
                accessibilityDelegate = additionalText.toAccessibilityDelegate()
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same rule as setAdditionalText, applied to the subtitle view.
     */
    fun setDescription(description: CharSequence?) {
        with(binding.subtitle) {
            if (description.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                setText(description)
                accessibilityDelegate = description.toAccessibilityDelegate()
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null resource gives a margin of 0 on all four sides, which is how the model clears a
     * margin an earlier model set. A resource id is turned into pixels for the current display.
     * The cast throws if the root's layout params are not margin params.
     */
    fun setMargin(@DimenRes margin: Int?) {
        val marginValue = margin?.let(resources::getDimensionPixelSize) ?: 0

        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(marginValue, marginValue, marginValue, marginValue)
    }

    @ModelProp
    fun setTitleWithIcon(titleWithIcon: Spannable?) {
        with(binding.badge) {
            if (titleWithIcon == null) {
                visibility = View.GONE
            } else {
                setText(titleWithIcon)
                visibility = View.VISIBLE
            }
        }
    }
}

/**
 * Lays out the title, the optional description and additional text, and an optional alert in a
 * column, with a chevron at the end. The whole box calls onClick, and colorRes tints the texts,
 * the title icon and the chevron alike.
 */
@Composable
fun NavigationCardScreen(
    cardContent: CardContent,
    modifier: Modifier = Modifier,
    @ColorRes colorRes: Int = R.color.color_link_text,
    alert: NavigationCardAlert? = null,
    onClick: () -> Unit = {},
) {
    // Read on every recomposition, so a different colorRes passed later updates the card color.
    val cardColor = colorResource(id = colorRes)
    // Everything below must stay inside this provider, since LocalCompositionColor has no default
    // and reading it outside throws.
    CompositionLocalProvider(LocalCompositionColor provides cardColor) {
        SaltBox(modifier = modifier.fillMaxWidth(), onClick = onClick) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                NavigationCardInfo(
                    title = cardContent.cardTitle,
                    label = cardContent.description,
                    additionalText = cardContent.additionalText,
                    alert = alert,
                )
                // The chevron takes the remaining 0.1 weight against the text column's 0.9, and
                // sits at the end of that slot.
                Box(modifier = Modifier.weight(0.1f, true), contentAlignment = Alignment.CenterEnd) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.wrapContentHeight(),
                        tint = LocalCompositionColor.current,
                    )
                }
            }
        }
    }
}

/**
 * Draws a SaltBox with no content, shaped only by the given modifier.
 */
@Composable
fun NavigationCardBox(modifier: Modifier) {
    SaltBox(
        modifier,
        true,
        true,
        content = {},
    )
}

/**
 * There is no default, so any read of LocalCompositionColor.current outside NavigationCardScreen's
 * provider fails with this message.
 */
private val LocalCompositionColor = staticCompositionLocalOf<Color> { error("You must provide a color") }

/**
 * A blank label or blank additional text is skipped together with its spacer, so no empty gap is
 * left.
 */
@Composable
private fun RowScope.NavigationCardInfo(
    title: CardTitle,
    label: CardLabel?,
    additionalText: CardLabel?,
    alert: NavigationCardAlert?,
) {
    // Takes 0.9 of the row's width, leaving the rest to the chevron.
    Column(modifier = Modifier.weight(0.9f, true)) {
        NavigationCardTitle(title)

        // hasLabel also picks the gap above the additional text. The extra null check below only
        // lets label.title be used as a non-null String.
        val hasLabel = !label?.title.isNullOrBlank()
        if (hasLabel && label?.title != null) {
            Spacer(modifier = Modifier.height(Spacing.spacing3))
            CardLabelText(label.title, label.contentDescription)
        }

        if (additionalText != null && !additionalText.title.isNullOrBlank()) {
            // For example, with a blank description and a non-blank additional text the gap is
            // spacing5, and with both shown it is spacing3.
            Spacer(modifier = Modifier.height(if (hasLabel) Spacing.spacing3 else Spacing.spacing5))
            CardLabelText(additionalText.title, additionalText.contentDescription)
        }

        // The banner is drawn only when an alert is passed, and always below the texts.
        alert?.let { NavigationCardAlertBanner(it) }
    }
}

@Composable
private fun CardLabelText(text: String, contentDescription: String?) {
    Text(
        text = text,
        modifier = Modifier.semantics {
            // Screen readers read the given content description when there is one, and otherwise
            // the visible text.
            this.contentDescription = contentDescription ?: text
        },
        style = SaltTypography.caption.copy(color = LocalCompositionColor.current)
    )
}

@Composable
private fun NavigationCardAlertBanner(alert: NavigationCardAlert) {
    // A top padding of spacing5 separates the banner from the texts above it.
    AlertBanner(
        modifier = Modifier.padding(top = Spacing.spacing5),
        text = alert.text,
        status = alert.status,
    )
}

@Composable
private fun NavigationCardTitle(title: CardTitle) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // When title.icon is set, the icon is tinted with the card color like the text; a null
        // icon shows the text only.
        TextWithIcon(
            text = title.title,
            textStyle = SaltTypography.bodyLarge.copy(color = LocalCompositionColor.current),
            icon = title.icon?.let { InlineIcon(res = it, color = LocalCompositionColor.current) },
        )
    }
}
