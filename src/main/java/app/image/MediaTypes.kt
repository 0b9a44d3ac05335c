/*
 * Shared OkHttp media type for JSON with a UTF-8 charset. toMediaTypeOrNull yields null instead of
 * throwing.
 */
package app.image

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object MediaTypes {
    val jsonMediaType: MediaType? = "application/json;charset=utf-8".toMediaTypeOrNull()
}
