package com.renmero.mobile.android

interface ConsentOptions
