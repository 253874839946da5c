package com.renmero.mobile.android.core.util
