package app.mvp.contract

import m.m.a.e.a_2

/**
 * Declares nothing beyond a_2; it is a separate type only.
 */
interface VideoService : a_2 {
}
