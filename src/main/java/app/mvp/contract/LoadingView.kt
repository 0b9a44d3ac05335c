package app.mvp.contract

import m.m.a.e.d

/**
 *联网加载IView
 */
interface LoadingView : d
