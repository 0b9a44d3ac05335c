package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface declares no members beyond what a_2 already gives it.
 */
interface StatisticsModel : a_2
