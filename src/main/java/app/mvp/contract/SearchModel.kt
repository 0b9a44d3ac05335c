package app.mvp.contract

import m.m.a.e.a_2

/**
 * 搜索Model
 */
interface SearchModel : a_2
