/*
 * Gives Room an open helper from the factory in the given configuration, and an invalidation
 * tracker that watches no tables.
 */
package bd.com.nipponpaint.bondhuapp.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The implementation of [RoomDB] that Room's annotation processor would generate, written by
 * hand since this build runs no processor. The database declares no tables, so there is nothing
 * to create, migrate or clear.
 */
class RoomDB_Impl : RoomDB() {

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 with empty onCreate and onUpgrade, so opening the database creates and changes
        // nothing.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // The helper uses the configured name, so a null name opens an in-memory database under
        // SupportSQLite's rules.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    /**
     * Empty maps mean no table is known, so no change can be observed.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap())

    override fun clearAllTables() {}
}
