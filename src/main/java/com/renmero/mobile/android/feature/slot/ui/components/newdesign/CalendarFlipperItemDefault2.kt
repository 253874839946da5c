package com.renmero.mobile.android.feature.slot.ui.components.newdesign
