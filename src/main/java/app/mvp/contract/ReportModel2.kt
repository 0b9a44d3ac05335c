package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface has no members of its own; it only extends a_2.
 */
interface ReportModel2 : a_2
