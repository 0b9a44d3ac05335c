package app.mvp.contract

import m.m.a.e.d

/**
 * This interface declares nothing of its own beyond extending d.
 */
interface ScheduleView : d
