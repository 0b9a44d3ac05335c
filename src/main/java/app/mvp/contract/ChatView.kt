package app.mvp.contract

import m.m.a.e.d

/**
 * Declares no members; implementing d satisfies this contract.
 */
interface ChatView : d {
}
