package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface declares no members; all it has comes from a_2.
 */
interface CartModel : a_2
