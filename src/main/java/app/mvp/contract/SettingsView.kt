package app.mvp.contract

import m.m.a.e.d

/**
 * Has no members of its own, so d supplies every requirement.
 */
interface SettingsView : d {
}
