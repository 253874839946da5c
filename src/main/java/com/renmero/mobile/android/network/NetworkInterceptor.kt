/*
 * Marker subtype of OkHttp's Interceptor that adds no members.
 */
package com.renmero.mobile.android.network

import okhttp3.Interceptor

interface NetworkInterceptor : Interceptor
