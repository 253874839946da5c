package com.renmero.mobile.android.feature.slotpicking.di
