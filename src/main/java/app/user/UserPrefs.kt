package app.user

import android.content.Context
import org.json.JSONObject

class UserPrefs(val context: Context) : PrefsBase(context, "APP_DATA") {

    val isDataComplete: Boolean
        get() = dataComplete == "1"

    val token: String?
        get() = getString("token", "")

    val isMale: Boolean
        get() = sex == "1"

    /**
     * Defaults to "1", so isMale is true when no sex was ever saved.
     */
    val sex: String?
        get() = getString("sex", "1")

    val dataComplete: String?
        get() = getString("dataComplete", "")

    val fansNumber: String?
        get() = getString("fansNumber", "0")

    val heartCoin: String?
        get() = getString("heartCoin", "0")

    val headPortrait: String?
        get() = getString("headPortrait", "")

    val totalVisitor: String?
        get() = getString("totalVisitor", "0")

    val praiseNumber: String?
        get() = getString("praiseNumber", "0")

    val headFrame: String?
        get() = getString("headFrame", "")

    val newVisitor: String?
        get() = getString("newVisitor", "0")

    val nickname: String?
        get() = getString("nickname", "")

    val signature: String?
        get() = getString("signature", "")

    val userId: String?
        get() = getString("userId", "0")

    val sid: String?
        get() = getString("sid", "")


    /**
     * True only with a non-empty token and dataComplete stored exactly as "1".
     */
    val isAccountReady: Boolean
        get() = hasToken() && isDataComplete

    fun hasToken(): Boolean {
        return !token.isNullOrEmpty()
    }

    fun isStore(): Boolean {
        return getString("isStore", "") == "1"
    }


    fun setDarkMode(b: Boolean) {
        putBoolean("isDarkMode", b).apply()
    }

    /**
     * Goes through JSON, so each field is stored under its serialized name.
     */
    fun saveBean(bean: Any) {
        val gson = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).gson()
        val json = gson.toJson(bean)
        timber.log.Timber.d("json$json")
        saveJson(JSONObject(json))
    }

    /**
     * Copies every top-level key of data into the store as a string. Nested objects, arrays and
     * JSON null are skipped, and keys absent from data keep their old values.
     */
    fun saveJson(data: JSONObject) {
        timber.log.Timber.d("data:$data")
        val iterator = data.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            timber.log.Timber.d("key:$key")
            val any = data.get(key)
            if (any is Int) {
                putInt(key, any)
            } else if (any is Float) {
                putFloat(key, any)
            } else if (any is Double) {
                putDouble(key, any)
            } else if (any is Long) {
                putLong(key, any)
            } else if (any is Boolean) {
                putBoolean(key, any)
            } else if (any is String) {
                putString(key, any)
            }
        }
        // One apply for all keys, so the whole set lands in a single write.
        apply()
    }


    fun setHeadPortrait(header: String) {
        putString("headPortrait", header).apply()
    }

    fun setHeadFrame(headerFrame: String) {
        putString("headFrame", headerFrame).apply()
    }

    fun setNickname(nickName: String) {
        putString("nickname", nickName).apply()
    }

    fun setStore(isStore: Boolean) {
        // Stored as "1" or "0" text, matching the "1" test in isStore.
        putString("isStore", if (isStore) "1" else "0").apply()
    }

    fun setSignature(signature: String) {
        putString("signature", signature).apply()
    }


}
