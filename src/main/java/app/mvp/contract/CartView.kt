package app.mvp.contract

import m.m.a.e.d

/**
 * This interface adds no members; everything comes from extending d.
 */
interface CartView : d
