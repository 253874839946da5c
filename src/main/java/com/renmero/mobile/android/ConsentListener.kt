package com.renmero.mobile.android

interface ConsentListener
