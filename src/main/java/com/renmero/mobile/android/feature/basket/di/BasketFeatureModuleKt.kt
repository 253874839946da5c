package com.renmero.mobile.android.feature.basket.di
