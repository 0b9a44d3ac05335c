package app.jobs.screens1

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.server.StandInServer

/**
 * A second person on another phone: talks to the server stand-in the way the app does (same paths,
 * token header), so a test can give the user under test a visitor, a match or photos to look at.
 */
class OtherDevice(private val server: StandInServer) {
    private val client = OkHttpClient()
    var token = ""
        private set

    fun useToken(token: String): OtherDevice {
        this.token = token
        return this
    }

    fun login(phone: String): OtherDevice {
        post("/bhst-slove-user/v2/user/login/sendsms?countryId=86&phoneNumber=$phone")
        val obj = post("/bhst-slove-user/user/login/smsLogin", "code" to server.lastSmsCode(phone)!!, "phoneNumber" to phone)
        token = obj.asJsonObject["token"].asString
        return this
    }

    fun get(path: String): JsonElement = call(Request.Builder().url(server.baseUrl().trimEnd('/') + path).get())

    fun post(path: String, vararg form: Pair<String, String>): JsonElement {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        return call(Request.Builder().url(server.baseUrl().trimEnd('/') + path).post(body))
    }

    fun postJson(path: String, json: String): JsonElement =
        call(Request.Builder().url(server.baseUrl().trimEnd('/') + path).post(json.toRequestBody("application/json".toMediaType())))

    private fun call(builder: Request.Builder): JsonElement {
        builder.header("DeviceId", "other-device")
        // Until login or useToken sets a token, requests go without this header.
        if (token.isNotEmpty()) builder.header("Authorization", token)
        client.newCall(builder.build()).execute().use { response ->
            val json = JsonParser.parseString(response.body!!.string()).asJsonObject
            // A missing status or any status but "200" throws IllegalStateException carrying the
            // whole answer.
            check(json["status"]?.asString == "200") { "server said $json" }
            // An answer without obj gives an empty JsonObject.
            return json["obj"] ?: JsonObject()
        }
    }
}
