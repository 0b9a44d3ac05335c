package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalverex.chat.mvp.model.entry.Emoji
import com.jalverex.chat.mvp.model.entry.EmojiGroup
import com.jalverex.chat.mvp.presenter.EmojiPresenter
import com.jalverex.chat.mvp.ui.adapter.ChatEmojiAdapter
import com.jalverex.chat.mvp.ui.adapter.ChatEmojiGroupAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import app.di.component2.EmojiComponent
import app.di.factory.EmojiModule
import app.mvp.contract.EmojiView
import kotlinx.android.synthetic.main.fragment_chat_emoji.*
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Shows emoji groups in a horizontal strip above a five-column grid of the selected group's
 * emojis, and reports taps to the listener.
 */
class EmojiFragment : BaseLazyLoadFragment<EmojiPresenter>(), EmojiView {

    @Inject
    lateinit var emojiGroupAdapter: ChatEmojiGroupAdapter
    @Inject
    lateinit var emojiAdapter: ChatEmojiAdapter
    private var listener: EmojiSelectListener? = null

    companion object {
        /**
         * The listener is kept only in a field, not in arguments, so a fragment the system
         * recreates through the no-arg constructor has none and taps go nowhere.
         */
        fun newInstance(listener: EmojiSelectListener?): EmojiFragment {
            val fragment = EmojiFragment()
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Groups are requested only once lazy loading finishes.
     */
    override fun loadData() {
        presenter.loadEmojiGroups()
    }

    override fun showEmojiGroups(data: List<EmojiGroup>) {
        emojiGroupAdapter.setNewInstance(data)
        // The guard keeps data[0] from throwing on an empty list; with no groups the grid is left
        // untouched.
        if (data.isNotEmpty()) {
            emojiAdapter.setNewInstance(data[0].emoticonViewList)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(
            rv_emoji_group,
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
        // Five columns: twelve emojis fill three rows (5 + 5 + 2).
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_emoji, GridLayoutManager(context, 5))
        rv_emoji_group.adapter = emojiGroupAdapter
        rv_emoji.adapter = emojiAdapter
        emojiGroupAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Position indexes this adapter's own list, so it must match the list it was last
                // given.
                val emojiGroup: EmojiGroup = emojiGroupAdapter.getItem(position)
                emojiAdapter.setNewInstance(emojiGroup.emoticonViewList)
            }
        })
        emojiAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val emoji: Emoji = emojiAdapter.getItem(position)
                listener?.onEmojiSelected(emoji)
            }
        })
    }

    override fun onDestroyView() {
        // Dropping the reference with the view keeps the fragment from holding the listener past
        // it.
        listener = null
        super.onDestroyView()
    }

    /**
     * Both adapters are lateinit, so touching them before this injection runs throws.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        EmojiComponent.builder()
            .appComponent(appComponent)
            .module(EmojiModule(this))
            .build()
            .inject(this)
    }

    override fun setData(data: Any?) {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_emoji, container, false)
    }

    override fun showMessage(message: String) {
        // With no attached activity the message is dropped.
        activity?.apply {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    override fun hideLoading() {
        getLoadingDialog()?.dismiss()
    }

    override fun killMyself() {

    }

    interface EmojiSelectListener {
        fun onEmojiSelected(emoji: Emoji)
    }

}
