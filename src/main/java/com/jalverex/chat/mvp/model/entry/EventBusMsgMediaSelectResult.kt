/*
 * Pairs a list of MediaBean items with an integer tag, both read-only.
 */
package com.jalverex.chat.mvp.model.entry

import java.util.ArrayList

class EventBusMsgMediaSelectResult(
    val data: ArrayList<MediaBean>,
    val tag: Int
)
