/*
 * Shows one search-result list, chosen by the integer "type" extra and filtered by the optional
 * "key" extra of the launching intent. initData reads both extras, attaches the matching list
 * fragment, and wires the header's exit, search, clear and keyboard-search actions. A query
 * submitted from the keyboard goes to every BaseFragment through setData. Types 5 and 6 share
 * StoreListFragment: the search icon and back handling switch pageType between them, and
 * updateSearchBar must run after each switch to redraw the header. The companion builds intents
 * that carry the two extras this activity reads.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import app.chat.upload.FragmentHelper
import app.di.component2.SearchListComponentImpl
import app.di.factory.SearchListModule
import app.mvp.contract.BookDetailView
import com.jalverex.chat.mvp.presenter.SearchListPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment
import com.jalverex.chat.mvp.ui.fragment.StoreListFragment
import com.jalverex.chat.mvp.ui.fragment.TopicListFragment
import com.jalverex.chat.mvp.ui.fragment.UserInfoListFragment
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_search_more.*
import logging.core.Logger

class SearchListActivity : BaseActivity<SearchListPresenter>(), BookDetailView {


    /**
     * -1 means no type was supplied. The branches below use 1 user, 2 movement, 3 topic, 4 live, 5
     * small store and 6 store list.
     */
    private var pageType: Int = -1

    /**
     * Becomes null when the intent has no "key" extra, because getStringExtra returns null then.
     * safeKey and the isNullOrEmpty checks handle that case.
     */
    private var searchKey: String? = ""

    override fun initData(savedInstanceState: Bundle?) {

        searchKey = intent.getStringExtra("key")

        pageType = intent.getIntExtra("type",-1)


        // No fragment can be picked without a type, so the activity closes before it sets up any
        // views.
        if (pageType == -1) {

            Logger.log("type == -1")

            finish()

            return
        }


        updateSearchBar()

        // Runs before the switch so the list added below is not stacked on fragments the manager
        // already holds.
        FragmentHelper.removeAllFragments(supportFragmentManager)

        val safeKey = searchKey ?: ""

        // Any type outside 1 to 6 falls through, leaving the container empty while the activity
        // stays open.
        when(pageType){
            1 -> {
                FragmentHelper.showFragmentInContainer(supportFragmentManager,UserInfoListFragment.newSearchFragment(safeKey))
            }
            2 -> {
                FragmentHelper.showFragmentInContainer(supportFragmentManager,SquareMovementPictureListFragment.newForKey(safeKey))
            }
            3 -> {
                FragmentHelper.showFragmentInContainer(supportFragmentManager,TopicListFragment.newInstance(safeKey))
            }
            4 -> {
                FragmentHelper.showFragmentInContainer(supportFragmentManager,LiveBroadcastListFragment.newSearchFragment(safeKey))
            }
            // newStoreListIntent sends type 6 with an empty key, and newSmallStoreIntent sends
            // type 5 with a key. Both open the same fragment and differ only in the header.
            5,6 -> {
                FragmentHelper.showFragmentInContainer(supportFragmentManager,StoreListFragment.newInstance(safeKey))
            }
        }

        iv_exit.setOnClickListener {
            handleBack()
        }


        // From the store list (type 6), this clears the loaded stores and switches to type 5. With
        // an empty key, updateSearchBar then shows the input field instead of the title. For other
        // types pageType stays the same, and the call only empties the input.
        iv_search.setOnClickListener {

            if(supportFragmentManager.fragments.isNullOrEmpty())
                return@setOnClickListener


            for(f in supportFragmentManager.fragments){
                if(f is StoreListFragment){
                    f.clearStores()
                }
            }


            if(pageType == 6)
                pageType = 5

            updateSearchBar()

        }


        iv_clear_input.setOnClickListener {


            et_search.setText("")

        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // The clear button is visible only while the field holds text.
                iv_clear_input.visibility = if(s == null || s.isEmpty()) View.GONE else View.VISIBLE

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Every branch returns false, so the editor action is never marked as consumed.
        et_search.setOnEditorActionListener { _, actionId, _ ->

            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                // An empty query shows the hint as a toast, and nothing is sent to the fragments.
                if(et_search.text == null || et_search.text.isEmpty()){
                    showMessage(getString(R.string.hint_search))
                    return@setOnEditorActionListener false
                }
            }


            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                FragmentHelper.hideSoftInput(this)

                if(supportFragmentManager.fragments.isNullOrEmpty())
                    return@setOnEditorActionListener false

                // The query goes to every attached BaseFragment, not only the visible one.
                for(f in supportFragmentManager.fragments){

                    if(f is BaseFragment<*>){
                        f.setData(et_search.text.toString())
                    }

                }

            }


            return@setOnEditorActionListener false
        }

    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_search_more

    /**
     * Builds the component from the app component and a module bound to this activity, then
     * injects this activity. This must finish before the presenter is used.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

        val component = SearchListComponentImpl.builder()

        component.appComponent(appComponent)

        component.searchListModule(SearchListModule(this))

        val app = component.build()

        app.inject(this)

    }

    /**
     * Nothing happens when progressDialog is null.
     */
    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this,message,Toast.LENGTH_SHORT)

        toast.show()
    }

    override fun killMyself() {

        finish()

    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Clears the input and then picks one of two header modes. Example: type 3 with key "cat"
     * shows the topic title and iv_search. Type 6 always shows the title, even with an empty key.
     * Type 5 with an empty key shows the input field and iv_search2.
     */
    private fun updateSearchBar(){

        et_search.setText("")

        if(searchKey.isNullOrEmpty() && pageType != 6) {

            et_search.visibility = View.VISIBLE

            iv_search2.visibility = View.VISIBLE

            tv_title.visibility = View.GONE

            iv_search.visibility = View.GONE

        }
        else{
            tv_title.visibility = View.VISIBLE

            iv_search.visibility = View.VISIBLE

            et_search.visibility = View.GONE

            iv_search2.visibility = View.GONE
        }

        when(pageType){
            1 -> {
                setTitleAndHint(getString(R.string.user),getString(R.string.search_hint_user))
            }
            2 -> {
                setTitleAndHint(getString(R.string.movement),getString(R.string.search_hint_movement))
            }
            3 -> {
                setTitleAndHint(getString(R.string.topic),getString(R.string.search_hint_topic))
            }
            4 -> {
                setTitleAndHint(getString(R.string.live),getString(R.string.search_hint_live_broadcast))
            }
            5,6 -> {
                val title = if(pageType == 6) getString(R.string.store_list) else getString(R.string.small_store)
                setTitleAndHint(title,getString(R.string.search_hint_store))
            }
        }
    }


    // Leaving the store search (type 5) returns to the store list (type 6) instead of closing.
    private fun handleBack(){
        // From small-store search (type 5), back returns to the store list instead of closing. It
        // redraws the header and passes an empty query to every BaseFragment.
        if(pageType == 5) {

            pageType = 6

            updateSearchBar()

            if(supportFragmentManager.fragments.isNullOrEmpty())
                return

            for(f in supportFragmentManager.fragments){

                if(f is BaseFragment<*>){
                    f.setData("")
                }

            }

        }
        else{
            // This calls super rather than onBackPressed, because onBackPressed is overridden to
            // call handleBack and would loop.
            super.onBackPressed()
        }
    }

    private fun setTitleAndHint(title : String,hint : String){

        tv_title.text = title

        et_search.hint = hint

    }
    companion object{

        /*
         * The same intents under the names the search page calls them by.
         */
        fun createLiveIntent(context: Context, key: String) = newLiveBroadcastIntent(context, key)

        fun createMovementIntent(context: Context, key: String) = newMovementIntent(context, key)

        fun createStoreIntent(context: Context, key: String) = newSmallStoreIntent(context, key)

        fun createTopicIntent(context: Context, key: String) = newTopicIntent(context, key)

        fun createUserIntent(context: Context, key: String) = newUserIntent(context, key)

        /**
         * The default intent opens topic search (type 3).
         */
        fun newIntent(context: Context, key: String) = newTopicIntent(context, key)

        fun newTopicIntent(context : Context,key : String) =
            createIntent(context, key, 3)

        fun newMovementIntent(context: Context,key: String) =
            createIntent(context,key,2)

        fun newStoreListIntent(context: Context) =
                createIntent(context,"",6)

        fun newSmallStoreIntent(context: Context,key: String) =
                createIntent(context,key,5)

        fun newUserIntent(context: Context,key: String) =
            createIntent(context, key, 1)


        fun newLiveBroadcastIntent(context: Context,key: String) =
            createIntent(context, key,4)


        /**
         * key may be null and is stored as given. initData turns a null key into "" before it
         * reaches the fragments.
         */
        fun createIntent(context: Context, key: String?, type: Int): Intent {

            val intent = Intent(context,SearchListActivity::class.java)

            intent.putExtra("key",key)

            intent.putExtra("type",type)

            return intent
        }
    }

}
