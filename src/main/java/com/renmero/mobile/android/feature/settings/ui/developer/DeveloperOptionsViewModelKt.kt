package com.renmero.mobile.android.feature.settings.ui.developer
