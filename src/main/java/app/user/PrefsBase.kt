/*
 * Wraps one SharedPreferences file and stores every value, whatever its type, as a string. The
 * putX methods write into a single editor shared by the instance and return the instance for
 * chaining. Nothing is stored until apply or commit runs, and pending edits from earlier calls go
 * out with the next one. Readers parse the string back and use the default when the key is absent.
 */
package app.user

import android.content.Context
import android.content.SharedPreferences

/**
 * description: 基础Preferences类
 * @constructor
 * @param context Context
 * @param name Preferences的名字
 */
open class PrefsBase constructor(context: Context, name: String) {
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = preferences.edit()

    /**
     * Any stored text other than "true", ignoring case, reads as false; for example, "1" gives
     * false.
     */
    open fun getBoolean(key: String, default: Boolean): Boolean {
        var result = default
        if (preferences.contains(key)) {
            val json = preferences.getString(key, default.toString())!!
            result = json.toBoolean()
        }
        return result
    }

    open fun putBoolean(key: String, value: Boolean): PrefsBase {
        putString(key, value.toString())
        return this
    }

    open fun getLong(key: String, default: Long): Long {
        var result = default
        if (preferences.contains(key)) {
            val json = preferences.getString(key, default.toString())!!
            // A stored value that is not a decimal long throws NumberFormatException here.
            result = json.toLong()
        }
        return result
    }

    open fun putLong(key: String, value: Long): PrefsBase {
        putString(key, value.toString())
        return this
    }

    open fun putFloat(key: String, value: Float): PrefsBase {
        putString(key, value.toString())
        return this
    }

    open fun putInt(key: String, value: Int): PrefsBase {
        putString(key, value.toString())
        return this
    }

    open fun putDouble(key: String, value: Double): PrefsBase {
        putString(key, value.toString())
        return this
    }

    open fun getString(key: String, default: String): String? {
        return preferences.getString(key, default)
    }

    open fun putString(key: String, value: String): PrefsBase {
        editor.putString(key, value)
        return this
    }

    fun commit() {
        editor.commit()
    }

    fun apply() {
        editor.apply()
    }

    fun clear(): PrefsBase {
        editor.clear()
        return this
    }


}
