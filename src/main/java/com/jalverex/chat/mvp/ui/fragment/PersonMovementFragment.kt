/*
 * Shows a user's movements in two tabs, pictures and videos, each backed by its own list fragment.
 * The screen can also open the publish screen and hand the resulting upload to the matching tab.
 * initData creates both child lists, binds them and the tab titles to the pager, and wires the
 * publish button. Upload results arrive either from onActivityResult, which reads
 * UploadManager2.getCurrentMovement, or from the event bus under "UPLOAD_MOVEMENT_RESULT". Both
 * paths go through uploadMovementResult. setData and loadData refresh both tabs at once.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalverex.chat.mvp.model.entry.UploadMovementInfo
import com.jalverex.chat.mvp.model.entry.isVideoTextMovement
import com.jalverex.chat.mvp.presenter.PersonMovementPresenter
import com.jalverex.chat.mvp.ui.activity.PublishActivity
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.fragment_person_movement.*
import app.di.component2.PersonMovementComponent2
import app.di.factory.PersonMovementModule
import app.mvp.contract.ReportView
import app.chat.upload.UploadManager2
import org.simple.eventbus.Subscriber

/**
 * 用户动态列表
 */
class PersonMovementFragment : BaseLazyLoadFragment<PersonMovementPresenter>(), ReportView,
    ViewPager.OnPageChangeListener {

    /**
     * Set only by newInstance and handed to both child lists in initData, so it stays empty unless
     * the fragment came from newInstance.
     */
    private var userId = ""

    /**
     * Both stay null until initData runs, which is why every later access uses a safe call and
     * becomes a no-op before then.
     */
    private var pictureFragment: MovementPictureVideoListFragment? = null
    private var videoFragment: MovementPictureVideoListFragment? = null

    companion object {
        fun newInstance(id: String) =
            PersonMovementFragment().apply { userId = id }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        PersonMovementComponent2.builder()
            .appComponent(appComponent)
            .module(PersonMovementModule(this))
            .build()
            .inject(this)
    }

    override fun killMyself() {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_person_movement, container, false)
    }

    override fun initData(bundle: Bundle?) {
        // The tab layout reads its titles from the adapter's getPageTitle, so tabs match the
        // labels array.
        tl_labels.setupWithViewPager(viewpager)

        val labels = resources.getStringArray(R.array.person_movement_labels)
        this.pictureFragment = MovementPictureVideoListFragment.newPictureInstance(userId)
        this.videoFragment = MovementPictureVideoListFragment.newVideoInstance(userId)
        // Page order is fixed here: position 0 is pictures and 1 is videos. The labels array must
        // list titles in that order and have at most two entries, because getCount uses
        // labels.size while getItem indexes this two-item list.
        val fragments = arrayOf<MovementPictureVideoListFragment>(pictureFragment!!, videoFragment!!).asList()
        // With this behavior only the visible page is resumed, and the other page is held at
        // STARTED.
        val labelAdapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = labels.size

            override fun getPageTitle(position: Int) = labels[position]

            override fun getItem(position: Int) = fragments[position]
        }

        viewpager.adapter = labelAdapter
        // A limit of 2 covers both pages, so switching tabs never destroys the off-screen list.
        viewpager.offscreenPageLimit = 2
        viewpager.addOnPageChangeListener(this)
        viewpager.currentItem = 0

        ll_operation.setOnClickListener {
            context?.let {
                val intent = PublishActivity.createBaseIntent(it)
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1)
            }
        }
    }

    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the publish request is handled. The upload comes from
        // UploadManager2 rather than the result intent, and a null upload is ignored.
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {
            val uploadData = UploadManager2.getCurrentMovement()
            if (uploadData != null) {
                uploadMovementResult(uploadData)
            }
        }
    }


    /**
     * isVideoTextMovement routes the info to the video tab, and every other movement goes to the
     * picture tab.
     */
    @Subscriber(tag = "UPLOAD_MOVEMENT_RESULT")
    fun uploadMovementResult(info: UploadMovementInfo) {
        if (info.isVideoTextMovement) {
            videoFragment?.setData(info)
        } else {
            pictureFragment?.setData(info)
        }
    }

    /**
     * The argument is ignored, and any call simply refreshes both tabs.
     */
    override fun setData(data: Any?) {
        loadData()
    }

    /**
     * Passes true to each child list's setData.
     */
    override fun loadData() {
        pictureFragment?.setData(true)
        videoFragment?.setData(true)
    }


    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

}
