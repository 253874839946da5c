/*
 * Callable that writes a batch of ConfigCacheProperty rows in one transaction; insertProperties
 * wraps it in a Completable, so nothing is written until that Completable is subscribed.
 */
package com.renmero.mobile.android.lib.config.data.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ConfigCacheDao_Impl$2 implements Callable<Void> {

    public final List properties;
    public final ConfigCacheDao_Impl dao;

    public ConfigCacheDao_Impl$2(ConfigCacheDao_Impl dao, ArrayList list) {
        this.dao = dao;
        this.properties = list;
    }

    @Override
    public final Void call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.properties);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // endTransaction runs in finally and commits only if setTransactionSuccessful was
            // reached, so an exception from any single insert rolls back the whole batch.
            this.dao.database.endTransaction();
        }
    }
}
