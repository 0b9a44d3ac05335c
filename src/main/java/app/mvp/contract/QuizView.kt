package app.mvp.contract

import m.m.a.e.d

/**
 * Declares no members, so d alone defines what implementers provide.
 */
interface QuizView : d {
}
