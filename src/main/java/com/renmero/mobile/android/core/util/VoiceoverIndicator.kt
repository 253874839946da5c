package com.renmero.mobile.android.core.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Utility component that indicates whether Voiceover is turned on.
 */
public class VoiceoverIndicator @Inject constructor(
    @ApplicationContext private val context: Context,
)
