package app.network

import okhttp3.Interceptor

/**
 * Marker interface for the app's interceptors.
 */
interface ApiInterceptor : Interceptor
