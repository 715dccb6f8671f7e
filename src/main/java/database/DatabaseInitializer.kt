/*
 * On construction, builds a Room database file named DB for RoomDB, with queries allowed on the
 * main thread.
 */
package database

import android.content.Context

import bd.com.nipponpaint.bondhuapp.db.RoomDB

import androidx.room.Room

class DatabaseInitializer(context: Context) {

    init {
        val roomDB: RoomDB = Room.databaseBuilder(
            context,
            RoomDB::class.java,
            "DB"
        )
            // allow queries on the main thread
            .allowMainThreadQueries()
            .build()
    }
}
