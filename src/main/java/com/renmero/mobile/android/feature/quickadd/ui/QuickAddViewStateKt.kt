package com.renmero.mobile.android.feature.quickadd.ui
