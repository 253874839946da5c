package com.renmero.mobile.android.lib.quickadd.ui.model
