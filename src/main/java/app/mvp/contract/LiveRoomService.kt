package app.mvp.contract

import m.m.a.e.a_2

/**
 * Adds no calls to a_2; it is a distinct type only.
 */
interface LiveRoomService : a_2 {
}
