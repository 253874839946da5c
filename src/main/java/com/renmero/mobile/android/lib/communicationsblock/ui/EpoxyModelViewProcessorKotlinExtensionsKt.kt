package com.renmero.mobile.android.lib.communicationsblock.ui
