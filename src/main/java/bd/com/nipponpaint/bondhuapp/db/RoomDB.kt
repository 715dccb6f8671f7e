package bd.com.nipponpaint.bondhuapp.db

import v4.q_2

/**
 * Abstract, so it is never instantiated directly; it declares no members.
 */
abstract class RoomDB : q_2()
