/*
 * Dagger-generated factory for FirebaseConfigProxyImpl, with empty qualifier and scope metadata,
 * so the binding it serves has no qualifier or scope.
 */
package com.renmero.mobile.android.lib.config.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseConfigProxyImpl_Factory implements Factory<FirebaseConfigProxyImpl> {

    @Override
    public final FirebaseConfigProxyImpl get() {
        throw null;
    }
}
