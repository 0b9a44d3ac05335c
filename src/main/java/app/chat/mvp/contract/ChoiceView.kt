/*
 * View contract receiving every choice along with the ids already selected, and separately the
 * selected choices.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.ChoiceBean
import com.jess.arms.mvp.IView

interface ChoiceView : IView {
    fun showChoices(choices: Collection<ChoiceBean>, selectedId: List<String>)

    fun showSelectedChoices(selectedChoices: Collection<ChoiceBean>)
}
