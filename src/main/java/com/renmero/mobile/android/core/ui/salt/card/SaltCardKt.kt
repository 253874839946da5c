/*
 * Draws a themed card inside SaltBox, showing either a content layout or a shimmer placeholder
 * depending on the config variant. SaltCard casts the config to Default to decide whether the box
 * is clickable and has a ripple. The same onClick also decides whether DefaultCard shows a
 * trailing arrow, so clickability and the arrow always go together.
 */
package com.renmero.mobile.android.core.ui.salt.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.alert.SaltAlertBanner
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerConfig
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.card.attributes.SaltCardAlertBanner
import com.renmero.mobile.android.core.ui.salt.card.attributes.SaltCardConfig
import com.renmero.mobile.android.core.ui.salt.card.attributes.SaltCardConfig.Default
import com.renmero.mobile.android.core.ui.salt.card.attributes.SaltCardConfig.Loading
import com.renmero.mobile.android.core.ui.salt.skeleton.SaltShimmer
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
public fun SaltCard(modifier: Modifier = Modifier, config: SaltCardConfig) {
  SaltBox(
    modifier = modifier,
    border = false,
    ripple = (config as? Default)?.onClick != null,
    onClick = (config as? Default)?.onClick,
  ) {
    // Default is matched by type and Loading by equality, so Loading is a single instance with no
    // data of its own.
    when (config) {
      is Default	-> DefaultCard(config)
      Loading	-> LoadingCard()
    }
  }
}

@Composable
private fun DefaultCard(config: Default) {
  // One color serves the icon, every text and the arrow: SaltColor07 for promotions and
  // SaltColor01 otherwise.
  val color = if (config.isPromotion) SaltTheme.colors.SaltColor07 else SaltTheme.colors.SaltColor01
  Row(
    verticalAlignment = CenterVertically,
    modifier = Modifier.fillMaxWidth()
  ) {
    // When icon is null, the row starts directly with the text column.
    config.icon?.let {
      Icon(
        painter = painterResource(it),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.card_icon_size)),
        tint = color
      )
    }
    // weight(1F) gives the column all width left over after the icons, which pushes the arrow to
    // the row's end.
    Column(
      verticalArrangement = Arrangement.Top,
      modifier = Modifier.weight(1F)
    ) {
      Text(
        text = config.title,
        style = SaltTypography.BodyLarge,
        color = color
      )
      Text(
        text = config.description,
        modifier = Modifier.padding(top = Spacing.spacing3),
        style = SaltTypography.Subtitle,
        color = color
      )
      // The optional lines stack in a fixed order, each with its own top padding: additional info,
      // then a compact alert banner with the larger spacing5 gap.
      config.additionalInfo?.let {
        Text(
          text = it,
          modifier = Modifier.padding(top = Spacing.spacing3),
          style = SaltTypography.Subtitle,
          color = color
        )
      }
      config.alertBanner?.let { alertBanner: SaltCardAlertBanner ->
        SaltAlertBanner(
          text = alertBanner.text,
          type = alertBanner.type,
          style = SaltAlertBannerConfig.Style.Compact,
          modifier = Modifier.padding(top = Spacing.spacing5)
        )
      }
    }
    // The onClick lambda is only tested here, never called; the click is handled by SaltBox.
    config.onClick?.let {
      // Mirror the arrow for right-to-left layouts
      val direction = LocalLayoutDirection.current
      val modifier = if (direction == LayoutDirection.Rtl) Modifier.scale(-1f, 1f) else Modifier
      Icon(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = modifier
          .size(dimensionResource(R.dimen.card_arrow_icon_size))
          .align(CenterVertically),
        tint = color
      )
    }
  }
}

@Composable
private fun LoadingCard() {
  // The shimmer fills whatever space SaltBox gives it, so the caller's modifier sets the
  // placeholder size.
  SaltShimmer {
    Box(modifier = Modifier.fillMaxSize())
  }
}
