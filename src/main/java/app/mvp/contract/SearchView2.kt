package app.mvp.contract

import m.m.a.e.d

/**
 * Declares no members of its own; its whole contract comes from d.
 */
interface SearchView2 : d {

}
