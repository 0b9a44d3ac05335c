package app.mvp.contract

import m.m.a.e.d

/**
 * This interface has no members of its own; it only extends d.
 */
interface ReportView : d
