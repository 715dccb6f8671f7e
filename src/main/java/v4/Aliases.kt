// Name the decompiled files use for Room's RoomDatabase.
package v4

typealias q_2 = androidx.room.RoomDatabase
