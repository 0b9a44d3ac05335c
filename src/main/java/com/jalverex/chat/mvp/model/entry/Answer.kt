/*
 * Parcelable answer record whose solution string encodes yes as "0" and no as "1"; yes() and no()
 * overwrite it, and isYes() reads it back.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Answer(var question: String, var questionId: String, var solution: String,
                  val sort: String, val id: String?) : Parcelable {

    fun isYes() = solution == "0"
    fun no() {
        solution = "1"
    }

    fun yes() {
        solution = "0"
    }

    fun toQuestion() = Question.newInstance(questionId, question)
}
