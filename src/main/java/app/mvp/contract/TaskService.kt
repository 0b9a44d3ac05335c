package app.mvp.contract

import m.m.a.e.a_2

/**
 * Has no members of its own beyond those inherited from a_2.
 */
interface TaskService : a_2 {
}
