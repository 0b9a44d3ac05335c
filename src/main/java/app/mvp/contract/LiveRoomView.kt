package app.mvp.contract

import m.m.a.e.d

/**
 * Declares no members; implementing d is all this contract requires.
 */
interface LiveRoomView : d {
}
