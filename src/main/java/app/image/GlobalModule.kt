package app.image

import m.m.a.c.f.b_2
import m.m.a.f.e
import okhttp3.MediaType
import okhttp3.Request

class GlobalModule : b_2 {

    /**
     * All output goes under the tag "MyFormatPrinter".
     */
    override fun a(request: Request) {
        e.b("MyFormatPrinter", request.toString())
    }

    override fun d(request: Request, bodyString: String) {
        e.b("MyFormatPrinter", request.toString())
        e.b("MyFormatPrinter", bodyString)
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
        e.b("MyFormatPrinter", responseUrl)
        e.b("MyFormatPrinter", code.toString())
        // A null body is printed as the text "null".
        e.b("MyFormatPrinter", bodyString.toString())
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
        e.b("MyFormatPrinter", responseUrl)
        e.b("MyFormatPrinter", code.toString())
    }

}
