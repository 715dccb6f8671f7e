package database

import android.content.Context

import bd.com.nipponpaint.bondhuapp.db.RoomDB

import v4.p_2

class DatabaseInitializer(context: Context) {

    init {
        // This runs at construction, so creating the class builds the RoomDB under the name "DB".
        val roomDB: RoomDB = p_2.a(
            context,
            RoomDB::class.java,
            "DB"
        ).apply {
            // allow queries on the main thread
            h = true
        }
            .b()
    }
}
