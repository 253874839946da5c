/*
 * Puts text on the system clipboard as a plain-text primary clip under the given label.
 */
package com.renmero.mobile.android.core.common.domain.usecase

import android.content.ClipData
import android.content.ClipboardManager
import javax.inject.Inject

class CopyToClipboardUseCase @Inject constructor(private val clipboardManager: ClipboardManager) {
    operator fun invoke(label: String, text: String) {
        // Replaces whatever primary clip was there.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
