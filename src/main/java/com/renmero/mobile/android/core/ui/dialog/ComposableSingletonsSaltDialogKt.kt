package com.renmero.mobile.android.core.ui.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsSaltDialogKt {
  /**
   * Shared placeholder content, reused by dialogSample so the sample shows the same text.
   */
  val dialogContent: @Composable () -> Unit = {
    Text(text = "Dialog content")
  }

  // Sample dialog showing the placeholder content with a no-op dismiss callback
  val dialogSample: @Composable () -> Unit = {
    SaltDialog(onDismiss = {}, content = dialogContent)
  }
}
