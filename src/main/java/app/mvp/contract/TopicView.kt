package app.mvp.contract

import m.m.a.e.d

/**
 * Adds nothing to d, so any implementation of d already fits.
 */
interface TopicView : d {
}
