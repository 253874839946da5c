package com.renmero.mobile.android.feature.slotconfirmation.ui
