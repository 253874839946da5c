package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel
