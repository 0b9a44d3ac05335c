/*
 * Orders MediaBean items by modified time, larger (newer) values first, by subtracting o1's value
 * from o2's.
 */
package com.jalverex.chat.mvp.presenter

import com.jalverex.chat.mvp.model.entry.MediaBean

object ModifiedDescComparator : Comparator<MediaBean> {
        override fun compare(o1: MediaBean, o2: MediaBean): Int {
            return (o2.modified - o1.modified).toInt()
        }
    }
