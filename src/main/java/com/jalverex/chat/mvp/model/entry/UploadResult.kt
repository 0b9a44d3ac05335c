/*
 * Records one file's upload outcome, with equality and hashing based only on path.
 */
package com.jalverex.chat.mvp.model.entry

data class UploadResult(val path: String, val key: String, var isOk: Boolean) {

    /**
     * Ignores key and isOk, so results for one path match whatever their status.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadResult

        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }
}
