package com.renmero.mobile.android.lib.webservices.utils
