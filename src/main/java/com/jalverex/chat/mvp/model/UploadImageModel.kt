/*
 * Model with an empty onDestroy, built only through a protected constructor.
 */
package com.jalverex.chat.mvp.model

import com.jess.arms.mvp.BaseModel

class UploadImageModel : BaseModel {
    override fun onDestroy() {

    }

    protected constructor() : super(null) {}
}
