/*
 * Shows three picture-list pages in tabs and opens on the page given by the "position" extra. Each
 * page comes from a different factory method on SquareMovementPictureListFragment. The page titles
 * come from a string array. An exit icon finishes the screen, and a title icon opens the publish
 * screen.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentPagerAdapter
import app.di.component2.SquareMovementComponent2
import app.di.factory.SquareMovementModule
import app.mvp.contract.RankView
import com.jalverex.chat.mvp.presenter.SquareMovementPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_square_movement.*
import com.jess.arms.di.component.AppComponent
import com.jalverex.chat.mvp.ui.activity.base.progress_dialog

/**
 * 广场动态 [Activity]，按标签分页展示图片动态列表
 */
class SquareMovementActivity : BaseActivity<SquareMovementPresenter>(), RankView {

    override fun setupActivityComponent(appComponent: AppComponent) {

        SquareMovementComponent2.builder()
                .appComponent(appComponent)
                .squareMovementModule(SquareMovementModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // 获取跳转进来时要显示第几页
        position = intent.getIntExtra("position", 0)

        // TabLayout picks up the adapter set further down, so titles appear once it is assigned.
        tl_labels.setupWithViewPager(viewpager)

        // Fragment 数组
        firstFragment = SquareMovementPictureListFragment.FACTORY.newInstance()

        secondFragment = SquareMovementPictureListFragment.FACTORY.newSecondLabelInstance()

        thirdFragment = SquareMovementPictureListFragment.FACTORY.newThirdLabelInstance()

        // The non-null assertions cannot fail here, because all three fields were assigned just
        // above.
        val fragments = arrayOf(firstFragment!!, secondFragment!!, thirdFragment!!)

        // 标签数组
        val labels = resources.getStringArray(R.array.square_movement_labels)

        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getPageTitle(position: Int) = labels[position]

            override fun getItem(position: Int) = fragments[position]

            // getItem indexes the three-element fragments array, so square_movement_labels needs
            // exactly three entries.
            override fun getCount() = labels.size

        }

        // Setting the limit to the label count keeps every page alive. For example, 3 labels give
        // a limit of 3. The starting page is set after the adapter, and ViewPager clamps an
        // out-of-range index to the last page.
        viewpager.offscreenPageLimit = labels.size

        // 跳转过来后显示对应页
        viewpager.currentItem = position

        iv_exit.setOnClickListener { finish() }

        iv_title_operation.setOnClickListener {
            // Opening the publish screen leaves this activity on the back stack.
            startActivity(PublishActivity.createIntent(this))
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_square_movement

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progress_dialog?.show()
    }

    override fun hideLoading() {
        progress_dialog?.dismiss()
    }

    /**
     * 要显示第几页(0，1，2)
     */
    private var position = 0

    /**
     * The three fragment fields are assigned once in initData and are not read elsewhere.
     */
    private var firstFragment: SquareMovementPictureListFragment? = null
    private var secondFragment: SquareMovementPictureListFragment? = null
    private var thirdFragment: SquareMovementPictureListFragment? = null

    companion object navigator {
        /**
         * Writes the key "position", which initData reads with a default of 0, the first page.
         */
        fun createIntent(context: Context, position: Int) = Intent(context, SquareMovementActivity::class.java)
                .apply {
                    putExtra("position", position)
                }
    }
}
