package app.mvp.contract

import m.m.a.e.a_2

/**
 * This interface adds no members of its own beyond those it inherits from a_2.
 */
interface ChatModel2 : a_2
