package app.mvp.contract

import m.m.a.e.a_2

/**
 * Declares no members of its own; its whole contract comes from a_2.
 */
interface NoticeApi : a_2 {

}
