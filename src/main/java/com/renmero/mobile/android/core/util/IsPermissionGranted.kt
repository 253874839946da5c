package com.renmero.mobile.android.core.util

import android.content.Context

class IsPermissionGranted(
    private val context: Context,
    private val permissionHandler: PermissionHandler
)
