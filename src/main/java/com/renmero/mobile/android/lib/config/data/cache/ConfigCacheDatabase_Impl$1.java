/*
 * Room open-helper delegate for schema version 1 of the config cache. RoomOpenHelper calls
 * createAllTables on a new file, dropAllTables on a destructive migration, onValidateSchema to
 * compare the live properties table with the expected shape, and onOpen once the connection is
 * ready. Each hook reaches the owning ConfigCacheDatabase_Impl through its static accessors,
 * because the callback list and database field live in that class.
 */
package com.renmero.mobile.android.lib.config.data.cache;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class ConfigCacheDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final ConfigCacheDatabase_Impl impl;

    public ConfigCacheDatabase_Impl$1(ConfigCacheDatabase_Impl impl) {
        // Passes schema version 1 to RoomOpenHelper, which compares it with the version stored in
        // the file to decide whether a migration is needed.
        super(1);
        this.impl = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // name is the primary key, so each property name appears at most once; both columns reject
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `properties` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's master table; it is the same string passed as
        // the first hash in createOpenHelper, and RoomOpenHelper compares the two on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a9c7d16b154ef6ce014493062613c1b')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `properties`");
        // The callback list can be null when none were registered, so it is checked before
        // iterating.
        if (ConfigCacheDatabase_Impl.getCallbacks(this.impl) != null) {
            for (RoomDatabase.Callback onDestructiveMigration : ConfigCacheDatabase_Impl.getCallbacks(this.impl)) {
                onDestructiveMigration.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        if (ConfigCacheDatabase_Impl.getCallbacksOnCreate(this.impl) != null) {
            for (RoomDatabase.Callback _onCreate : ConfigCacheDatabase_Impl.getCallbacksOnCreate(this.impl)) {
                _onCreate.onCreate(_db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking set up before user onOpen callbacks
        // run, so those callbacks can already work through this database.
        ConfigCacheDatabase_Impl.setDatabase(this.impl, _db);
        ConfigCacheDatabase_Impl.initInvalidationTracker(this.impl, _db);
        if (ConfigCacheDatabase_Impl.getCallbacksOnOpen(this.impl) != null) {
            for (RoomDatabase.Callback onOpen : ConfigCacheDatabase_Impl.getCallbacksOnOpen(this.impl)) {
                onOpen.onOpen(_db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null, primary-key position (1 for name, 0 for
        // value, meaning not part of the key), default value and a created-from flag.
        HashMap<String, TableInfo.Column> _columnsProperties = new HashMap(2);
        _columnsProperties.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsProperties.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysProperties = new HashSet(0);
        HashSet<TableInfo.Index> _indicesProperties = new HashSet(0);
        TableInfo _infoProperties = new TableInfo("properties", _columnsProperties, _foreignKeysProperties, _indicesProperties);
        // Reads the actual structure from the open file; TableInfo equality compares columns,
        // foreign keys and indices together.
        TableInfo _existingProperties = TableInfo.read(_db, "properties");
        if (_infoProperties.equals(_existingProperties)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // On mismatch the message lists expected and found table info, and Room refuses to open
        // the database.
        return new RoomOpenHelper.ValidationResult(false, "properties(com.renmero.mobile.android.lib.config.data.cache.ConfigCacheProperty).\n Expected:\n" + _infoProperties + "\n" + " Found:\n" + _existingProperties);
    }
}
