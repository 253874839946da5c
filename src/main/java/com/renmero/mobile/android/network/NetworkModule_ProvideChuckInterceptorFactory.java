/*
 * Dagger Factory typed to Chucker's ChuckerInterceptor, exposing get() as the Provider method; its
 * empty metadata annotations declare no scope and no qualifier.
 */
package com.renmero.mobile.android.network;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {

    @Override
    public final ChuckerInterceptor get() {
        throw null;
    }
}
