/*
 * Shows a child MatchFragment when the user's image wall has a valid first entry, and otherwise an
 * upload prompt or an error view. The presenter calls back into showImages or showEmpty after
 * loadImageList, and these two methods decide which of the match fragment, empty_view and
 * error_view are visible. Tapping upload opens a media picker. Its result arrives over EventBus
 * under MEDIA_SELECT_RESULT and starts an UploadManager2 upload. The upload outcome arrives under
 * OPERATION_IMAGE_WALL_RESULT and triggers a reload, which feeds back into showImages.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jalverex.chat.mvp.model.entry.UploadImageWallInfo
import com.jalverex.chat.mvp.presenter.HomePresenter
import com.jalverex.chat.mvp.ui.activity.MatchSetActivity
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R

import app.di.component2.DaggerHomeComponent
import app.di.factory.HomeModule
import app.mvp.contract.ImageWallView
import app.injection.activity.MediaSelectIntents
import app.chat.upload.UploadManager2
import app.chat.upload.FragmentHelper

import kotlinx.android.synthetic.main.fragment_home.*

import org.simple.eventbus.Subscriber

class HomeFragment : BaseFragment<HomePresenter>(), ImageWallView {
    private var matchFragment: MatchFragment? = null
    /**
     * Copy of the last list passed to showImages, kept so an upload can reuse the first entry's
     * photoId.
     */
    private var imageWalls = mutableListOf<ImageWall>()
    override fun onRetry() {
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The child is created and handed to FragmentHelper first and then hidden at once. This
        // way matchFragment is non-null before any toggleMatchFragment call, which does nothing
        // while it is null.
        matchFragment = MatchFragment()
        FragmentHelper.showFragmentInContainer(
            childFragmentManager,
            matchFragment!!
        )
        toggleMatchFragment(false)
        empty_view.findViewById<ConstraintLayout>(R.id.cl_upload)?.setOnClickListener {
            // The final argument 1003 is the value mediaSelectResult checks msg.tag against, so
            // changing one requires changing the other.
            startActivity(MediaSelectIntents.pickFullChoices(it.context, mutableListOf(),
                1000,
                15000, 1, 1, false,
                1024 * 1024 * 20L,
                26214400, 1003
            ))
        }
        iv_set.setOnClickListener {
            activity?.let {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(it, MatchSetActivity::class.java, emptyArray())
            }
        }
        error_view.findViewById<TextView>(R.id.tv_operation).setOnClickListener {
            // Retry passes true, while onResume and the post-upload reload pass false.
            presenter?.loadImageList(true)
        }
    }

    /**
     * Hides empty_view too, so the error view with its retry button is the only one of the three
     * shown.
     */
    override fun showEmpty() {
        toggleMatchFragment(false)
        empty_view.visibility = View.GONE
        error_view.visibility = View.VISIBLE
    }

    override fun showImages(data: List<ImageWall>) {
        imageWalls.clear()
        imageWalls.addAll(data)
        // Only the first entry decides the state: an empty list, or a first entry whose check() is
        // false, falls through to the upload prompt.
        if (data.isNotEmpty() && data[0].check()) {
            toggleMatchFragment(true)
            empty_view.visibility = View.GONE
            error_view.visibility = View.GONE
            matchFragment?.checkMatchState(false)
        } else {
            toggleMatchFragment(false)
            empty_view.visibility = View.VISIBLE
            error_view.visibility = View.GONE
        }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Has no effect until initData has created matchFragment.
     */
    fun toggleMatchFragment(show: Boolean) {
        matchFragment?.let {
            if (show) {
                FragmentHelper.showFragmentInContainer(childFragmentManager, it)
            } else {
                FragmentHelper.hideFragment(childFragmentManager, it)
            }
        }
    }

    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        // Picker results from other screens share this EventBus tag, so only results carrying 1003
        // are handled here.
        if (msg.tag == 1003) {
            // Acts only while the upload prompt is showing, so a pick made while the match view is
            // up is ignored.
            empty_view?.let { view ->
                if (view.visibility == View.VISIBLE) {
                    showLoading()
                    if (!isHidden) {
                        showMessage(getString(R.string.uploading))
                    }
                    // A new upload starts only when UploadManager2.currentImageWall is null.
                    if (UploadManager2.currentImageWall == null) {
                        // Replaces the first wall photo, passing an empty photoId when no walls
                        // were loaded, and sends only the first selected item, msg.data[0].
                        UploadManager2.uploadImageWallMedia(
                            view.context,
                            UploadImageWallInfo(if (imageWalls.isEmpty()) "" else imageWalls[0].photoId, 1, msg.data[0])
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while this fragment is hidden behind a sibling fragment.
        if (!isHidden) {
            presenter?.loadImageList(false)
        }
    }

    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    @Subscriber(tag = "OPERATION_IMAGE_WALL_RESULT")
    fun uploadImageWallResult(info: UploadImageWallInfo) {
        // Loading is dismissed on every result, but a reload happens only on success while the
        // upload prompt is still visible.
        hideLoading()
        if (info.isSuccess) {
            empty_view?.let { view ->
                if (view.visibility == View.VISIBLE) {
                    presenter?.loadImageList(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
