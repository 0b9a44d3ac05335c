package app.mvp.contract

import m.m.a.e.d

/**
 * Declares no members of its own; its whole contract comes from d.
 */
interface TagView2 : d {

}
