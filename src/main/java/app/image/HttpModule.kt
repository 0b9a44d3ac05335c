/*
 * Global OkHttp hook that stamps every outgoing request with auth and device headers and screens
 * JSON replies for session-ending statuses. Requests get the saved token when one exists, plus
 * device, app-version and OS headers. A JSON object reply carrying code, status and msg is parsed
 * into BaseJson; statuses 401, 402, 411 and 412 log the user out, and any other unsuccessful reply
 * is passed on with its obj field removed.
 */
package app.image

import android.content.Context
import app.chat.upload.AppUtils
import app.chat.upload.ClipboardUtils
import app.user.UserPrefs
import app.user.getToken
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.http.log.RequestInterceptor
import com.jess.arms.http.GlobalHttpHandler
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class HttpModule(private val context: Context) : GlobalHttpHandler {

    private val userStore = UserPrefs(context)

    /**
     * 请求前添加公共请求头
     */
    override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {
        val builder = chain.request().newBuilder()
        if (userStore.hasToken()) {
            // hasToken is checked first, so the !! only runs when a token is saved.
            builder.addHeader("Authorization", userStore.token!!)
        }
        // This value is empty if AppModule.attachBaseContext has not run yet.
        builder.addHeader("DeviceId", AppModule.getChannel())
        builder.addHeader("DeviceVersion", ClipboardUtils.getDeviceVersion())
        builder.addHeader("DeviceModel", ClipboardUtils.getDeviceModel())
        builder.addHeader("DeviceBrand", ClipboardUtils.getDeviceBrand())
        builder.addHeader("VersionName", "2.0.7")
        builder.addHeader("VersionCode", 20210121.toString())

        builder.addHeader("operatingsystem", "android")
        return builder.build()
    }

    override fun onHttpResultResponse(
        responseString: String?,
        chain: Interceptor.Chain,
        response: Response
    ): Response {

        val contentType = response.body?.contentType()
        // Only non-empty bodies whose content type RequestInterceptor.isJson accepts are inspected;
        // JSONObject throws if the body is not a JSON object.
        if (!responseString.isNullOrEmpty() && RequestInterceptor.isJson(contentType)) {
            val json = JSONObject(responseString)
            // Replies missing any of the three keys pass through untouched.
            if (json.has("code") && json.has("status") && json.has("msg")) {

                val baseJson = Gson().fromJson(responseString, BaseJson::class.java)

                // status is compared as text, so only these exact strings trigger logout; the
                // unchanged response is still returned to the caller.
                when (baseJson.status) {
                    "401" -> {
                        AppUtils.logout(context)
                        return response
                    }
                    "402" -> {
                        AppUtils.logout(context)
                        return response
                    }
                    "411" -> {
                        AppUtils.logout(context)
                        return response
                    }
                    "412" -> {
                        AppUtils.logout(context)
                        return response
                    }
                }

                // Example: {"code":1,"status":"500","msg":"x","obj":{...}} reaches the caller as
                // the same object minus obj, in a new body with the original content type.
                if (!baseJson.isSuccess) {
                    json.remove("obj")
                    val s = json.toString()
                    val body = ResponseBody.create(contentType, s)
                    return response.newBuilder().body(body).build()
                }
            }
        }
        return response
    }

}
