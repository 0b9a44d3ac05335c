package app.mvp.contract

import m.m.a.e.a_2

/**
 *历史Model
 */
interface HistoryModel : a_2
