package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface adds no members; it only extends a_2 under its own name.
 */
interface AboutModule : a_2
