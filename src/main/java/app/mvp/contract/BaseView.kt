package app.mvp.contract

import m.m.a.e.d

/**
 *基础IView
 */
interface BaseView : d
