/*
 * Runs a bank-card binding flow as three pages shown one at a time in one fragment container: card
 * details (step 1), photo upload (step 2) and approval status (step 3). The Bank passed in the
 * intent decides the first page, and that same Bank object collects the card fields the user
 * submits on step 1. When the upload finishes, those fields and the two upload keys go to the
 * presenter's bindBankAccount. refreshComplete then opens the status page and sets RESULT_OK for
 * the caller. The step field is set at the end of each show method and tells back handling which
 * page is on screen.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.chat.upload.FragmentHelper
import app.di.component2.BindingComponent
import app.di.factory.BindingModule
import app.mvp.contract.RefreshView
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.presenter.BindingPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.ApprovalStatusFragment
import com.jalverex.chat.mvp.ui.fragment.BindingBankCardFragment
import com.jalverex.chat.mvp.ui.fragment.UploadPhotoFragment
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_binding.*

class BindingActivity : BaseActivity<BindingPresenter>(), RefreshView{


    // Mutable card record: read from the intent, filled in by the card page's onSubmit, then read
    // by the upload callback and the status listeners.
    private var bank = Bank.EMPTY
    // Auth id from the card page's submit, passed unchanged as the last argument of
    // bindBankAccount.
    private var authUid = ""

    // 1:binding, 2:photo, 3:approval
    private var step = 1

    // Each page fragment is created on first use and then kept, so returning to a page reuses the
    // instance and its listener.
    private var bankCardFragment: BindingBankCardFragment? = null
    private var uploadPhotoFragment: UploadPhotoFragment? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects the presenter and other fields, with this activity given to BindingModule as the
        // view.
        BindingComponent.builder()
                .appComponent(appComponent)
                .bindingModule(BindingModule(this))
                .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // A missing extra falls back to Bank.EMPTY, which opens the card page below.
        bank = intent.getParcelableExtra("bank") ?: Bank.EMPTY


        // Both approval states open the status page with resultOk false, so viewing an existing
        // status returns no result. If none of the three checks match, no page is shown and step
        // stays 1.
        if(bank.isEmpty()) {
            showBindingPage()
        }
        else if(bank.isInApproval()) {
            showApprovalStatus(false)
        }
        else if(bank.isApprovalFail()) {
            showApprovalStatus(false)
        }

        // The toolbar button and the system back key share handleBack, so both follow the same
        // step rules.
        lin_left.setOnClickListener {
            handleBack()
        }

    }

    override fun onBackPressed() {
        handleBack()
    }

    // Step 2 returns to the card page with the same fragment instance, so entered data stays.
    // Steps 1 and 3 leave the activity; on step 3 any RESULT_OK was already set by showApprovalStatus.
    private fun handleBack() {
        when(step) {
            1 -> {
                super.onBackPressed()
            }
            2 -> {
                showBindingPage()
            }
            3 -> {
                super.onBackPressed()
            }
        }
    }

    override fun refreshComplete() {
        // The bank is marked in approval before the status page is built, and the page choice
        // below reads the bank's state.
        bank.inApproval()
        showApprovalStatus(true)
    }

    // resultOk is true only on the path through refreshComplete. When it is, RESULT_OK is set here,
    // so leaving by the fragment's buttons or by the back key reports it.
    private fun showApprovalStatus(resultOk : Boolean) {
        val fragment: ApprovalStatusFragment
        if(resultOk)
            setResult(Activity.RESULT_OK)
        // The fail or wait page is chosen from the bank's state at this moment. Each operation
        // button checks isApprovalFail again when clicked: if it holds, the card page opens again;
        // otherwise the activity finishes.
        if(bank.isApprovalFail()) {
            fragment = ApprovalStatusFragment.newFailInstance(object : ApprovalStatusFragment.OnApprovalActionListener {
                override fun onOperationClicked() {
                    if(bank.isApprovalFail()) {
                        // retry
                        showBindingPage()
                    } else {
                        if(resultOk)
                            setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onBackClicked() {
                    if(resultOk)
                        setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
        else {
            fragment = ApprovalStatusFragment.newWaitInstance(object : ApprovalStatusFragment.OnApprovalActionListener {
                override fun onOperationClicked() {
                    if(bank.isApprovalFail()) {
                        // retry
                        showBindingPage()
                    } else {
                        if(resultOk)
                            setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onBackClicked() {
                    if(resultOk)
                        setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }



        title = getString(R.string.binding_approval_title)
        toolbar_title.text = title
        FragmentHelper.showFragmentInContainer(supportFragmentManager, fragment)
        // Set last, so handleBack treats the status page as a way out of the activity.
        step = 3

    }

    private fun showBindingPage() {

        if(bankCardFragment == null)
            // onSubmit copies every form value into bank, keeps the auth id, then opens the upload
            // page.
            bankCardFragment = BindingBankCardFragment.createInstance(object : BindingBankCardFragment.BindingSubmitListener {
                override fun onSubmit(province: String, city: String, bankName: String, cardNumber: String, bankCode: String, idCard: String, name: String, mobile: String, hyAuthUid: String) {
                    bank.province = province
                    bank.city = city
                    bank.cardNumber = cardNumber
                    bank.bankName = bankName
                    bank.bankCode = bankCode
                    bank.idCard = idCard
                    bank.name = name
                    bank.phone = mobile
                    authUid = hyAuthUid
                    showUploadPage()
                }
            })

        title = getString(R.string.binding_binding_title)
        toolbar_title.text = title
        bankCardFragment?.let {
            FragmentHelper.showFragmentInContainer(supportFragmentManager, it)
        }
        step = 1
    }

    private fun showUploadPage() {
        if(uploadPhotoFragment == null)
            // Created once. Its callback reads bank only when the upload completes, so values
            // resubmitted after going back to the card page are the ones sent.
            uploadPhotoFragment = UploadPhotoFragment.factory.createDefault(object : UploadPhotoFragment.UploadCompleteListener{
                override fun onUploadComplete(key1: String, key2: String) {
                    // key1 goes third and key2 eighth in the argument list. showUploadPage is only
                    // reached from onSubmit, which sets every field read here, so the !!
                    // assertions hold on that path.
                    presenter.bindBankAccount(bank.province!!, bank.city!!, key1, bank.bankName!!, bank.bankCode!!, bank.cardNumber!!, bank.idCard!!, key2, bank.name!!, bank.phone!!, authUid)
                }
            })
        title = getString(R.string.binding_upload_title)
        toolbar_title.text = title
        uploadPhotoFragment?.let {
            FragmentHelper.showFragmentInContainer(supportFragmentManager, it)
        }
        step = 2
    }


    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun getLayoutId(savedInstanceState: Bundle?) : Int {
        return R.layout.activity_binding
    }


    companion object {
        fun createIntent(context: Context, bank: Bank) : Intent {
            val intent = Intent(context, BindingActivity::class.java)
            // Stored under the same "bank" key that initData reads back with getParcelableExtra.
            intent.putExtra("bank", bank)
            return intent
        }
    }
}
