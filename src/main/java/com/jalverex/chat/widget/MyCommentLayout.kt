/*
 * Comment input bar: it inflates an editor, a send button, a media picker button and a horizontal
 * list of attached media, and reports actions through OnCommentListener. Picking media is left to
 * the listener, which returns the results through setNewData. Sending is triggered by the keyboard
 * send action or by the operation button, and passes the text and the adapter's media list. A
 * global layout listener, created in a posted runnable, shifts the view up by the keyboard height;
 * it is added and removed as the view attaches and detaches. Tapping a thumbnail opens a paged
 * preview dialog, which is dismissed on detach.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import app.image.ImageLoader
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.utils.ArmsUtils

/**
 * 评论view
 */
class MyCommentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var pictureRecyclerView: RecyclerView? = null
    private var dividerLine: View? = null
    private var commentEditText: EditText? = null
    private var pictureChoiceView: ImageView? = null
    private var operationTextView: TextView? = null
    private var mediaAdapter: BaseSuperAdapter<MediaBean, BaseViewHolder>? = null
    private var previewDialog: ShowPageImgDialog<String>? = null
    var onListener: OnCommentListener? = null
    private var visibleFrame = Rect()
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    init {
        init(context, attrs)
    }

    /**
     * Ignores any orientation set by callers or XML; init sets VERTICAL through super instead.
     */
    override fun setOrientation(orientation: Int) {
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        super.setOrientation(VERTICAL)
        // Inflated with a null parent, so the XML root's layout params are not applied when the
        // view is added as a child at the end of init.
        val view = View.inflate(context, R.layout.layout_comment_layout, null)
        pictureRecyclerView = view.findViewById(R.id.rv_picture_video)
        //配置图片视频列表
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ArmsUtils.configRecyclerView(pictureRecyclerView, layoutManager)
        mediaAdapter = object : BaseSuperAdapter<MediaBean, BaseViewHolder>(R.layout.item_add_picture) {
            override fun convert(holder: BaseViewHolder, item: MediaBean) {
                val imageView: ImageView = holder.itemView.findViewById(com.jalverex.love.R.id.iv)
                ImageLoader.loadImage(imageView, "${item.uri}", 5)
            }
        }
        mediaAdapter?.addChildClickViewIds(R.id.ivDelete)
        mediaAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Tapping delete on any item clears the whole list, not just that item, and
                // setNewData hides the row.
                setNewData(ArrayList<MediaBean>())
            }
        })
        mediaAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                showPreviewDialog(context, mediaAdapter!!.data, i)
            }
        })
        pictureRecyclerView?.adapter = mediaAdapter
        dividerLine = view.findViewById(R.id.v_line)
        commentEditText = view.findViewById(R.id.et_comment)
        commentEditText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Neither the text nor the attached media are cleared here; the listener gets the
                // adapter's data as it stands.
                onListener?.onSendComment(v.text.toString(), mediaAdapter!!.data)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        pictureChoiceView = view.findViewById(R.id.iv_choice_picture_video)
        pictureChoiceView?.setOnClickListener { onListener?.onPickMedia() }
        operationTextView = view.findViewById(R.id.tv_operation)
        operationTextView?.setOnClickListener {
            // Does nothing if the layout has no editor to read from.
            val editText = commentEditText ?: return@setOnClickListener
            val content = editText.text ?: ""
            onListener?.onSendComment(content.toString(), mediaAdapter!!.data)
        }
        addView(view)
        // Runs after the view is attached to its handler. The listener is added here only if the
        // view is already attached; otherwise onAttachedToWindow adds it.
        post(object : Runnable {
            override fun run() {
                layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        //软键盘弹出时将布局上移到可见区域之上
                        val screenHeight = ArmsUtils.getScreenHeight(context)
                        getWindowVisibleDisplayFrame(visibleFrame)
                        // A gap of more than 150 between the screen height and the visible frame's
                        // bottom is taken as an open keyboard. For example, a screen height of
                        // 2000 and a bottom of 1200 give a translationY of -800, while a gap of
                        // 100 leaves the view at 0.
                        translationY = if (screenHeight - visibleFrame.bottom > 150) {
                            (-(screenHeight - visibleFrame.bottom)).toFloat()
                        } else {
                            0f
                        }
                    }
                }
                if (isAttachedToWindow) viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    /**
     * Preview images come from each bean's path, while thumbnails load from its uri. Any open
     * preview is dismissed first, so only one dialog is held at a time.
     */
    private fun showPreviewDialog(context: Context, list: List<MediaBean>, position: Int) {
        dismissPreview()
        val urlList: MutableList<String> = ArrayList()
        for (bean in list) {
            urlList.add(bean.path)
        }
        previewDialog = ShowPageImgDialog(context, position, urlList)
        previewDialog?.apply {
            setListener(object : ShowPageImgDialog.ImageLoader<String> {
                override fun loadImage(path: String, iv: ImageView) {
                    ImageLoader.loadImage(iv, path)
                }
            })
        }
        previewDialog?.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Null until the posted runnable has run. This re-adds the listener after a reattach,
        // because onDetachedFromWindow removes it.
        layoutListener?.let { viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onDetachedFromWindow() {
        dismissPreview()
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    fun dismissPreview() {
        previewDialog?.dismiss()
        previewDialog = null
    }

    /**
     * Replaces the adapter's list and hides the media row when the list is empty.
     */
    fun setNewData(data: MutableList<MediaBean>) {
        pictureRecyclerView?.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        mediaAdapter?.setList(data)
    }

    interface OnCommentListener {
        fun onPickMedia()
        fun onSendComment(text: String, pictures: List<MediaBean>)
    }
}
