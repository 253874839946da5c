/*
 * Dagger factory for the MoneyPresentationFormatter binding, holding no fields; get is the only
 * member it defines from the Factory contract.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FormatModule_ProvideMoneyFormatterFactory implements Factory<MoneyPresentationFormatter> {
    @Override
    public final MoneyPresentationFormatter get() {
        throw null;
    }
}
