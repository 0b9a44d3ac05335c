package app.mvp.contract

import m.m.a.e.a_2

/**
 * Adds no calls to a_2, so it carries no requests of its own.
 */
interface PayService : a_2 {
}
