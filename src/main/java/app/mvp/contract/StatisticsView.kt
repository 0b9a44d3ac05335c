package app.mvp.contract

import m.m.a.e.d

/**
 * This interface adds no members beyond those it inherits from d.
 */
interface StatisticsView : d
