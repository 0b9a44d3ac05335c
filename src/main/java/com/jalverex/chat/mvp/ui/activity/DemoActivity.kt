package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.android.synthetic.main.activity_demo.*

import com.chad.library.adapter.base.listener.OnItemClickListener

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Tapping a row opens the screen that matches its label.
 */
class DemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo)
        val tabs = listOf<String>("相机", "图片", "web", "弹窗")

        val adapter = object : BaseSuperAdapter<String, BaseViewHolder>(R.layout.demo_list_item, tabs) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv, item)
            }
        }

        com.jess.arms.utils.ArmsUtils.configRecyclerView(demoRv, LinearLayoutManager(this))
        demoRv.adapter = adapter

        // The click branches compare against the label text, so each string here must match its
        // entry in tabs exactly. position indexes adapter.data, which holds tabs.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.data[position]
                if (item == "相机") {
                    AnkoInternals.internalStartActivity(this@DemoActivity, CameraActivity::class.java, arrayOf())
                } else if (item == "图片") {
                    AnkoInternals.internalStartActivity(this@DemoActivity, Main2Activity::class.java, arrayOf())
                } else if (item == "web") {
                    AnkoInternals.internalStartActivity(this@DemoActivity, CommonWebActivity::class.java, arrayOf())
                } else if (item == "弹窗") {

                }
            }
        })

    }

}
