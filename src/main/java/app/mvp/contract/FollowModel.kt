package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface declares nothing itself; all it has comes from extending a_2.
 */
interface FollowModel : a_2
