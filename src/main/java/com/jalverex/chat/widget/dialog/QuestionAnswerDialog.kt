package com.jalverex.chat.widget.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.widget.Toast
import timber.log.Timber
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.Question
import com.jalverex.love.R
import app.common.util.DebouncedClickListener

/**
 * One dialog serves two modes fixed by the factory. In question mode the user answers yes/no to
 * build a quiz. In answer mode the user must match the stored solutions.
 */
class QuestionAnswerDialog : MyBaseDialogFragment() {
    private var mode = MODE_NONE // -1 无模式 1 出题模式 2 答题模式
    private val questions: MutableList<Question> = ArrayList()
    /**
     * Insertion order is kept. Submitting needs at least questionCount entries.
     */
    private val answers: MutableMap<Question, Answer> = LinkedHashMap()
    private var questionCount: Int = 3
    /**
     * Index into questions. It is clamped so it never moves past questionCount - 1.
     */
    private var progress = 0 // 开始题号 从0开始
    private var questionListener: QuestionListener? = null
    private var answerListener: AnswerListener? = null
    var dismissListener: DismissListener? = null

    interface QuestionListener {
        fun onQuestionsChanged(questions: MutableList<Question>)
        fun onSkip()
        fun onAnswersSubmitted(answers: MutableMap<Question, Answer>)
    }

    interface AnswerListener {
        fun onAllCorrect()
        fun onWrongAnswer()
        fun onSkip2()
    }

    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        const val MODE_NONE = -1
        const val MODE_QUESTION = 1// 出题
        const val MODE_ANSWER = 2 // 答题

        fun createQuestionDialog(count: Int, listener: QuestionListener): QuestionAnswerDialog {
            return QuestionAnswerDialog().apply {
                this.mode = MODE_QUESTION
                this.questionCount = count
                this.questions.clear()
                this.answers.clear()
                this.questionListener = listener
            }
        }

        fun createAnswerDialog(
            answer: MutableList<Answer>,
            listener: AnswerListener,
        ): QuestionAnswerDialog {
            return QuestionAnswerDialog().apply {
                this.mode = MODE_ANSWER
                this.questionCount = answer.size
                this.questions.clear()
                this.answers.clear()
                // Questions and answers are filled together, so every question in answer mode has
                // a map entry. The later `!!` lookups depend on that.
                answer.forEach { item ->
                    item.questionInfo.let {
                        this.questions.add(it)
                        this.answers.put(it, item)
                    }
                }
                this.answerListener = listener
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_question_answer
    }

    override fun isCancelOnOutside(): Boolean {
        return true
    }

    override fun initViews() {
        updateQuestionView()
        updateOperationButton()
        requireView().findViewById<TextView>(R.id.tv_tips).text = when (mode) {
            MODE_QUESTION -> {
                getString(R.string.question_tips)
            }

            MODE_ANSWER -> {
                getString(R.string.answer_tips)
            }
            else -> ""
        }
        requireView().findViewById<TextView>(R.id.tv_pass).apply {
            this.text = when (mode) {
                MODE_QUESTION -> {
                    getString(R.string.skip_question)
                }

                MODE_ANSWER -> {
                    getString(R.string.skip_answer)
                }
                else -> ""
            }
            // Dismiss first, then notify. Only the listener set by the chosen factory is non-null.
            this.setOnClickListener {
                dismiss()
                this@QuestionAnswerDialog.questionListener?.onSkip()
                this@QuestionAnswerDialog.answerListener?.onSkip2()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_change).apply {
            this.visibility = when (mode) {
                MODE_QUESTION -> {
                    View.VISIBLE
                }

                MODE_ANSWER -> {
                    View.GONE
                }
                else -> View.GONE
            }
            setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick() {
                    // Dropping the current answer makes the submit check fail until the
                    // replacement question is answered.
                    if (questions.isNotEmpty()) {
                        answers.remove(questions[progress])
                    }
                    questionListener?.onQuestionsChanged(questions)
                }

            })
        }
        requireView().findViewById<TextView>(R.id.tv_yes_bg).setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick() {
                handleAnswer(true)
            }

        })
        requireView().findViewById<TextView>(R.id.tv_no_bg).setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick() {
                handleAnswer(false)
            }

        })
        // 添加点击事件处理
        requireView().findViewById<TextView>(R.id.tv_dialog_operation).setOnClickListener {
            // With questionCount 3 and two answers, this shows a toast instead of submitting.
            if (answers.size < questionCount) {
                Toast.makeText(it.context, getString(R.string.please_choice), Toast.LENGTH_SHORT)
                    .show()
            } else {
                dismiss()
                questionListener?.onAnswersSubmitted(answers)
            }
        }

    }

    /**
     * Only questionListener is cleared here; answerListener and dismissListener stay set.
     */
    override fun onDestroy() {
        questionListener = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    private fun handleAnswer(answer: Boolean) {
        // "0" is yes and "1" is no. Stored solutions and updateQuestionView use the same encoding.
        val solution = if (answer) "0" else "1"
        if (questions.isEmpty()) {
            return
        }
        when (mode) {
            MODE_QUESTION -> {
                Timber.d("mProgress:" + progress)
                // If progress ran past the list, for example progress 2 with two questions, answer
                // the last question instead.
                if (progress > questions.lastIndex) {// 下标为0开始
                    progress = questions.lastIndex
                }
                Timber.d("mProgress:" + progress)
                Timber.d("question:" + questions)
                val questionId = questions[progress]
                Timber.d("answer:" + answers)
                // Assigning to an existing key replaces an earlier answer to the same question.
                answers[questionId] =
                    Answer(questionId.question, questionId.id, solution, questions.size.toString(), null)
                Timber.d("answer:" + answers)
                progress++
                Timber.d("mProgress:" + progress)
                // After the last question, progress stays at questionCount - 1 so the submit
                // button condition still holds. Otherwise the listener is asked for the next
                // question.
                if (progress >= questionCount) {
                    progress = questionCount - 1
                } else {
                    questionListener?.onQuestionsChanged(questions)
                }
                Timber.d("mProgress:" + progress)
            }

            MODE_ANSWER -> {
                // Earlier wrong answers already closed the dialog, so a correct last answer means
                // all were correct.
                if (progress == questions.lastIndex) {// 下标为0开始
                    val question = questions[progress]
                    val a = answers[question]!!
                    val isCorrect = a.solution == solution
                    dismiss()
                    if (!isCorrect) {
                        answerListener?.onWrongAnswer()
                    } else {
                        answerListener?.onAllCorrect()
                    }
                } else if (progress < questions.lastIndex) { // 下标为0开始
                    val question = questions[progress]
                    val a = answers[question]!!
                    if (a.solution == solution) {
                        progress++
                        updateQuestionView()
                        updateOperationButton()
                    } else {
                        dismiss()
                        answerListener?.onWrongAnswer()
                    }
                }
            }
        }
    }

    // 添加新问题的方法
    fun addQuestion(question: Question) {
        if (mode == MODE_QUESTION) {
            Timber.d("添加问题")
            Timber.d("mProgress：" + progress)
            // When progress sits on the last entry, for example after a change removed its answer,
            // the question is replaced instead of appended.
            if (progress == questions.size - 1) {
                questions[questions.lastIndex] = question
            } else {
                questions.add(question)
            }
            Timber.d("question：" + question)
            progress = questions.lastIndex
            Timber.d("mProgress：" + progress)
            updateQuestionView()
            updateOperationButton()
        }
    }

    private fun updateOperationButton() {
        // Visible only in question mode on the final slot, for example questionCount 3 with
        // progress 2.
        view?.findViewById<TextView>(R.id.tv_dialog_operation)?.visibility =
            if (progress + 1 == questionCount && mode == MODE_QUESTION) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun updateQuestionView() {
        view?.findViewById<TextView>(R.id.tv_question_count)?.text =
            "${progress + 1}/${questionCount}" + "  " + if (questions.isNotEmpty()) {
                questions[progress].question
            } else {
                ""
            }
        if (mode == MODE_QUESTION) {
            view?.findViewById<TextView>(R.id.tv_yes_bg)
                ?.setBackgroundResource(R.drawable.select_answer_top_right)
            view?.findViewById<TextView>(R.id.tv_no_bg)
                ?.setBackgroundResource(R.drawable.select_answer_bottom_right)
        } else {
            // Answer mode marks the stored solution's side with the "right" drawable and the other
            // side with "wrong".
            if (progress in 0..questions.lastIndex) {
                val question = questions[progress]
                val answer = answers[question]!!
                if (answer.solution == "0") {
                    view?.findViewById<TextView>(R.id.tv_yes_bg)
                        ?.setBackgroundResource(R.drawable.select_answer_top_right)
                    view?.findViewById<TextView>(R.id.tv_no_bg)
                        ?.setBackgroundResource(R.drawable.select_answer_bottom_wrong)
                } else {
                    view?.findViewById<TextView>(R.id.tv_yes_bg)
                        ?.setBackgroundResource(R.drawable.select_answer_top_wrong)
                    view?.findViewById<TextView>(R.id.tv_no_bg)
                        ?.setBackgroundResource(R.drawable.select_answer_bottom_right)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
