package com.renmero.mobile.android.lib.home.navigation
