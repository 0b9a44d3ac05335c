/*
 * Log printer for the network layer: each request or response hook writes a few fields with
 * LogUtils.debugInfo under the tag MyFormatPrinter instead of a formatted dump. Requests log
 * Request.toString, and JSON requests also their body; responses log the url and status code, and
 * JSON responses also the body.
 */
package app.image

import com.jess.arms.http.log.FormatPrinter
import com.jess.arms.utils.LogUtils
import okhttp3.MediaType
import okhttp3.Request

class GlobalModule : FormatPrinter {

    override fun printFileRequest(request: Request) {
        LogUtils.debugInfo("MyFormatPrinter", request.toString())
    }

    override fun printJsonRequest(request: Request, bodyString: String) {
        LogUtils.debugInfo("MyFormatPrinter", request.toString())
        LogUtils.debugInfo("MyFormatPrinter", bodyString)
    }

    override fun printJsonResponse(
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        contentType: MediaType?,
        bodyString: String?,
        segments: List<String>,
        message: String,
        responseUrl: String
    ) {
        LogUtils.debugInfo("MyFormatPrinter", responseUrl)
        LogUtils.debugInfo("MyFormatPrinter", code.toString())
        // A null body is logged as the text null.
        LogUtils.debugInfo("MyFormatPrinter", bodyString.toString())
    }

    override fun printFileResponse(
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        segments: List<String>,
        message: String,
        responseUrl: String
    ) {
        LogUtils.debugInfo("MyFormatPrinter", responseUrl)
        LogUtils.debugInfo("MyFormatPrinter", code.toString())
    }

}
