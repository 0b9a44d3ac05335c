/*
 * Builds JSON request bodies for OkHttp, either from chained key/value puts into a JSONObject or
 * from any object serialized by Gson.
 */
package app.chat.upload

import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.image.MediaTypes

class JsonBody {

    private val json = JSONObject()

    /**
     * Putting an existing key replaces its value.
     */
    fun put(key: String, value: Any): JsonBody {
        json.put(key, value)
        return this
    }

    fun toRequestBody() = json.toString().toRequestBody(
        MediaTypes.jsonMediaType
    )

    fun toJsonRequestBody(any: Any) = Gson().toJson(any).toRequestBody(
        MediaTypes.jsonMediaType
    )
}
