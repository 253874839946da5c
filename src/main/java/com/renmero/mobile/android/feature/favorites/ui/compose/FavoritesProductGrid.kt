package com.renmero.mobile.android.feature.favorites.ui.compose
