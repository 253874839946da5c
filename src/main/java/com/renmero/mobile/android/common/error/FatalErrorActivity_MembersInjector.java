package com.renmero.mobile.android.common.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for FatalErrorActivity; its body is empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class FatalErrorActivity_MembersInjector implements MembersInjector<FatalErrorActivity> {
}
