package com.renmero.mobile.android

import android.content.Context

// Used to provide `Context` to the `AppBuildConfigProvider`
class PackageInfoProvider(val context: Context)
