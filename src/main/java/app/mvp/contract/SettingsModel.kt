package app.mvp.contract

import m.m.a.e.a_2

/**
 *设置Model
 */
interface SettingsModel : a_2
