/*
 * Holds one novel's id, cover and link, each possibly null.
 */
package com.jalverex.chat.mvp.model.entry

data class MePlateNovel(val novelId: String?, val novelCover: String?, val novelUrl: String?)
