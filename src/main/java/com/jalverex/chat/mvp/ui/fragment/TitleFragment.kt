package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.jalverex.chat.mvp.model.entry.Title
import com.jalverex.chat.mvp.presenter.TitlePresenter
import com.jalverex.chat.mvp.ui.adapter.TitleAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R

import app.di.component2.TitleComponent
import app.di.factory.TitleModule
import app.mvp.contract.TitleView
import kotlinx.android.synthetic.main.fragment_title.*
import com.jess.arms.di.component.AppComponent

/**
 * Nothing is fetched until the lazy-load base class calls loadData, which asks the presenter for
 * titles.
 */
class TitleFragment : BaseLazyLoadFragment<TitlePresenter>(), TitleView, TitleAdapter.OnTitleActionListener {

    /**
     * Null until initRecyclerView runs with a context; the adapter?. calls below do nothing before
     * that.
     */
    private var adapter: TitleAdapter? = null


    override fun showTitles(data: List<Title>) {
        adapter?.setNewInstance(data)
    }

    override fun onTitleSelected(item: Title) {
        presenter?.applyTitle(item)
    }

    override fun onTitleLocked(item: Title) {
        presenter?.unlockTitle(item)
    }

    /**
     * The whole list is refreshed first, then the new title is applied through the presenter.
     */
    override fun showTitleAdded(title: Title) {
        adapter?.notifyDataSetChanged()

        presenter?.applyTitle(title)
    }

    override fun showTitleRemoved(title: Title) {
        // indexOf gives -1 when the title is not in the adapter's data, and that -1 is passed on
        // as it is.
        adapter?.let { it.selectItem(it.data.indexOf(title)) }
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        TitleComponent
            .builder()
            .appComponent(appComponent)
            .titleModule(TitleModule(this))
            .build()
            .inject(this)
    }

    override fun loadData() {
        presenter?.loadTitles()
    }

    override fun initListener() {


    }

    private fun initRecyclerView() {

        // Without a context the adapter is never created, so showTitles and the other adapter
        // calls have no effect.
        context?.let {
            adapter = TitleAdapter(it)
            // Three columns per row.
            com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_title, GridLayoutManager(context,3))
            rv_title.adapter = adapter
            // Registering this fragment routes item actions to onTitleSelected and onTitleLocked.
            adapter?.setListener(this)
        }
    }


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_title, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showMessage(message: String) {
        this.activity?.let {
            var toast = Toast.makeText(it, message, Toast.LENGTH_SHORT);
            toast.show()
        }

    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
