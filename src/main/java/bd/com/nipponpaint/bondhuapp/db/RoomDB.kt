/*
 * Abstract Room database type, declaring no entities or DAOs of its own.
 */
package bd.com.nipponpaint.bondhuapp.db

import androidx.room.RoomDatabase

abstract class RoomDB : RoomDatabase()
