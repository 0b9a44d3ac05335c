/*
 * Holds one question record; every field is read-only except index, which defaults to 0 and can be
 * reassigned after construction.
 */
package com.jalverex.chat.mvp.model.entry

data class Question(
    val createTime: String,
    val deleteTime: String,
    val id: String,
    val isDelete: String,
    val operationId: String,
    val question: String,
    val updateTime: String,
    var index: Int = 0
) {
    companion object {
        /**
         * Builds a question from only an id and its text, setting the other string fields to empty
         * strings.
         */
        fun newInstance(
            id: String,
            question: String
        ): Question {
            return Question(
                createTime = "",
                deleteTime = "",
                id = id,
                isDelete = "",
                operationId = "",
                question = question,
                updateTime = ""
            )
        }
    }
}
