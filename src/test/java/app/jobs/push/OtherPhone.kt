package app.jobs.push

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
 * Another person's phone (or the same account from outside the app under test): calls the server
 * stand-in on the paths and with the token header the app uses, so what it does reaches the app
 * only through the server.
 */
class OtherPhone(private val server: StandInServer, var token: String = "") {
    private val client = OkHttpClient()
    var userId = ""
        private set

    fun login(phone: String): OtherPhone {
        post("/bhst-slove-user/v2/user/login/sendsms?countryId=86&phoneNumber=$phone")
        val obj = post("/bhst-slove-user/user/login/smsLogin", "code" to server.lastSmsCode(phone)!!, "phoneNumber" to phone)
        token = obj.asJsonObject["token"].asString
        userId = server.userIdForPhone(phone)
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
        builder.header("DeviceId", "other-phone")
        if (token.isNotEmpty()) builder.header("Authorization", token)
        client.newCall(builder.build()).execute().use { response ->
            val json = JsonParser.parseString(response.body!!.string()).asJsonObject
            check(json["status"]?.asString == "200") { "server said $json" }
            return json["obj"] ?: JsonObject()
        }
    }
}
