package app.mvp.contract

import m.m.a.e.d

/**
 *占位符IView
 */
interface PlaceholderView : d
