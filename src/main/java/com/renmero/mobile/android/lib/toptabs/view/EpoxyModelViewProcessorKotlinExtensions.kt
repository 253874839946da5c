package com.renmero.mobile.android.lib.toptabs.view
