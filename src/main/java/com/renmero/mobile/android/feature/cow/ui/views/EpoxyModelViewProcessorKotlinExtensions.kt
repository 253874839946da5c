package com.renmero.mobile.android.feature.cow.ui.views
