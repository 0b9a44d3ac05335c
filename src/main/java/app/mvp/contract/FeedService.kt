package app.mvp.contract

import m.m.a.e.a_2

/**
 * Declares no calls of its own beyond those inherited from a_2.
 */
interface FeedService : a_2 {
}
