/*
 * Shows caller content in a dialog window, drawn as a rounded surface with the dialog background
 * and text colors and fixed inner padding. Dismiss requests go to the caller's onDismiss, and
 * window behavior comes from the given DialogProperties.
 */
package com.renmero.mobile.android.core.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing

@Composable
fun SaltDialog(
  onDismiss: () -> Unit,
  properties: DialogProperties = DialogProperties(),
  content: @Composable () -> Unit
) {
  Dialog(onDismissRequest = onDismiss, properties) {
    // Sets full content alpha so that an alpha from the calling composition does not dim the text
    // inside the dialog.
    CompositionLocalProvider(LocalContentAlpha provides 1f) {
      Surface(shape = RoundedCornerShape(dimensionResource(R.dimen.salt_dialog_corner)),
          color = colorResource(R.color.salt_dialog_background), contentColor =
          colorResource(R.color.salt_dialog_text)) {
        Box(modifier = Modifier.padding(Spacing.spacing6)) {
          content()
        }
      }
    }
  }
}
