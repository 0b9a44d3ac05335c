/*
 * Lists the user's bank cards, showing only approved ones, and runs the card deletion flow. Once
 * injection supplies the presenter and adapter, initData sets up the add button, the recycler view
 * and its empty view, then asks the presenter for cards, which it answers through showBankList.
 * Tapping the add button or the empty view's add area calls loadBankCards(true), and when
 * showBankList is called with refresh set, it hands the full unfiltered list to
 * AppUtils.showBankBinding. Tapping a card opens DeleteBankCardDialog; its remove action opens a
 * CommonDialog, and confirming there calls presenter.deleteBankCard. showBank removes a given card
 * from the adapter.
 */
package com.jalverex.chat.mvp.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.BankCardComponent
import app.image.ImageLoader
import app.mvp.contract.BankView3
import app.chat.upload.AppUtils
import com.jalverex.chat.di.module.BankCardModule
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.presenter.BankCardPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.chat.widget.dialog.DeleteBankCardDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.activity_bank_card.*
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

class BankCardActivity : BaseActivity<BankCardPresenter>(), BankView3, View.OnClickListener {

    /**
     * Injected adapter; its itemCount is also read by the item decoration to find the last card.
     */
    @Inject
    lateinit var adapter: BaseSuperAdapter<Bank, BaseViewHolder>
    /**
     * Holds the delete dialog that is currently shown, so opening another one or destroying the
     * activity dismisses it first.
     */
    private var deleteDialog: DeleteBankCardDialog? = null

    @JvmField
    var commonDialog: CommonDialog? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_card
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.tv_right.text = this.getString(R.string.add_bank_card)
        this.bindAddClick()
        this.setupRecyclerView()
        // The initial load passes false, while both add-card taps pass true.
        this.presenter?.loadBankCards(false)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BankCardComponent.builder()
            .setAppComponent(appComponent)
            .setModule(BankCardModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showBankList(
        data: List<Bank>,
        refresh: Boolean
    ) {
        // Only approved cards are listed
        val currentBanks = ArrayList<Bank>()
        // Filters by isApprovalSuccess: for example, three cards with one unapproved leave two in
        // the adapter, and no approved cards leave the empty view with its add button.
        for (item in data) {
            if (item.isApprovalSuccess) {
                currentBanks.add(item)
            }
        }

        // setList replaces the whole list rather than appending, so every call shows the current
        // filtered set.
        this.adapter.setList(currentBanks.toList())
        if (refresh) {
            // Receives the unfiltered data, so cards that fail isApprovalSuccess are included
            // here.
            AppUtils.showBankBinding(this, data)
        }
    }

    override fun showBank(bank: Bank) {
        // The card is looked up among the adapter's items and only removed if it is found there.
        this.adapter.remove(bank)
    }

    override fun killMyself() {
        this.finish()
    }

    override fun showLoading() {
        this.progressDialog?.show()
    }

    override fun hideLoading() {
        this.progressDialog?.dismiss()
    }

    override fun onClick(v: View?) {
        // Compares view references, so only the title bar's right text view triggers the add flow.
        if (v == this.tv_right) {
            this.presenter?.loadBankCards(true)
        }
    }

    override fun onDestroy() {
        // The delete dialog is dismissed before super.onDestroy, and dismissAllowingStateLoss
        // avoids the state-loss exception a plain dismiss can throw once the activity state has
        // been saved.
        this.dismissDeleteDialog()
        super.onDestroy()
    }

    private fun bindAddClick() {
        this.tv_right.setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        // Inflated with a null parent because it becomes the adapter's empty view, which is shown
        // only while the list has no items.
        val headView = layoutInflater.inflate(R.layout.layout_bank_card_empty, null)
        headView.findViewById<View>(R.id.linAddBank)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@BankCardActivity.presenter?.loadBankCards(true)
                }
            })
        this.adapter.setEmptyView(headView)
        app.common.AppUtils.setupRecyclerView(this.rv, LinearLayoutManager(this))
        this.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Cards overlap by 41dp, except the last one
                val pos = parent.getChildPosition(view)
                // A negative bottom offset pulls the next card up over this one; for example, with
                // 3 cards, positions 0 and 1 get -41dp converted to px, and position 2 keeps 0, so
                // the last card shows at full height.
                if (pos != adapter.itemCount - 1) {
                    outRect.bottom = -com.jess.arms.utils.ArmsUtils.dip2px(applicationContext, 41f)
                }
            }
        })
        this.rv.adapter = this.adapter
        this.adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Reads the item from the typed outer adapter, because the callback's adapter
                // parameter is untyped.
                val bank = this@BankCardActivity.adapter.getItem(position)
                openDeleteDialog(bank)
            }

        })
    }

    private fun showConfirmDialog(bank: Bank) {
        // Dismisses any previous confirmation dialog before a new one is built.
        this.commonDialog?.dismiss()
        this.commonDialog = null
        val dialog = CommonDialog()
        val content =
            this.getString(R.string.confirm_delete_bank_hint)
        dialog.setContent(content)
        dialog.setClickListener(object : CommonDialog.OnDialogClickListener {
            override fun onConfirm() {
                // Only confirm starts the deletion; cancel does nothing, so the card stays.
                this@BankCardActivity.presenter.deleteBankCard(bank)
            }

            override fun onCancel() {
            }
        })
        dialog.showFromActivity(this)
    }

    private fun openDeleteDialog(bank: Bank) {
        // Closes any open delete dialog first, so at most one is tracked at a time.
        this.dismissDeleteDialog()
        val deleteDialog = DeleteBankCardDialog.newInstance(bank,
            object : DeleteBankCardDialog.OnRemoveListener{
                override fun onRemove(bank: Bank) {
                    this@BankCardActivity.showConfirmDialog(bank)
                }
            })
        this.deleteDialog = deleteDialog
        // The dialog is shown through ImageLoader.showDialog, with this activity as host.
        ImageLoader.showDialog(this, deleteDialog)
    }

    private fun dismissDeleteDialog() {
        // The safe call makes this a no-op when no delete dialog is open, so it can run from both
        // openDeleteDialog and onDestroy.
        this.deleteDialog?.dismissAllowingStateLoss()
        this.deleteDialog = null
    }

}
