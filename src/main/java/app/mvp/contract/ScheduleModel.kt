package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface adds nothing of its own beyond extending a_2.
 */
interface ScheduleModel : a_2
