/*
 * Wraps a single boolean flag, isRole, as an immutable value.
 */
package com.jalverex.chat.mvp.model.entry

data class PersonalPermission(val isRole:Boolean)
