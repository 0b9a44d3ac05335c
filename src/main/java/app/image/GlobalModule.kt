package app.image

import com.jess.arms.http.log.FormatPrinter
import com.jess.arms.utils.LogUtils
import okhttp3.MediaType
import okhttp3.Request

class GlobalModule : FormatPrinter {

    /**
     * All output goes under the tag "MyFormatPrinter".
     */
    override fun a(request: Request) {
        LogUtils.b("MyFormatPrinter", request.toString())
    }

    override fun d(request: Request, bodyString: String) {
        LogUtils.b("MyFormatPrinter", request.toString())
        LogUtils.b("MyFormatPrinter", bodyString)
    }

    override fun b(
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
        LogUtils.b("MyFormatPrinter", responseUrl)
        LogUtils.b("MyFormatPrinter", code.toString())
        // A null body is printed as the text "null".
        LogUtils.b("MyFormatPrinter", bodyString.toString())
    }

    /**
     * This overload has no body, so only the url and status code are printed.
     */
    override fun c(
        tookMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        segments: List<String>,
        message: String,
        responseUrl: String
    ) {
        LogUtils.b("MyFormatPrinter", responseUrl)
        LogUtils.b("MyFormatPrinter", code.toString())
    }

}
