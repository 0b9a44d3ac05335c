package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface declares no members; it only extends a_2.
 */
interface CollectModel : a_2
