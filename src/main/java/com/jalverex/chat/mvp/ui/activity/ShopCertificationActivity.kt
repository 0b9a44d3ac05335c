/*
 * Runs a two-step shop certification flow: a choice page where the user picks a personal or
 * enterprise type, then a fill-in page that shows the matching form fragment. The `bankStatus`
 * extra read at start decides what the operation button does: status 1 hands off to the binding
 * screen, and status 2 opens the store form. `step` and `certificationType` are shared state. Both
 * page switches write `step`, and back presses read it to go from the form to the choice page or
 * to close the screen. Form fragments are cached in two fields, and resetFragments drops both
 * whenever the type changes.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.di.component2.ShopCertificationComponent
import app.di.factory.ShopCertificationModule
import app.mvp.contract.CouponView
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import com.jess.arms.di.component.AppComponent
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.presenter.ShopCertificationPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.FillInEnterpriseInformationFragment
import com.jalverex.chat.mvp.ui.fragment.FillInStoreInformationFragment
import com.jalverex.love.R
import app.common.util.AgreementUrls
import logging.core.Logger

class ShopCertificationActivity : BaseActivity<ShopCertificationPresenter>(), CouponView {

    /**
     * 1 selects the store form and any other value the enterprise form in showFillPage; the two
     * choice rows set it, and the operation button forces it back to 1.
     */
    private var certificationType = 1
    // 1 = choice page, 2 = fill-in page
    private var step = 1
    /**
     * Kept while set so showFillPage reuses an existing form instead of building another;
     * resetFragments clears both fields.
     */
    private var enterpriseFragment : FillInEnterpriseInformationFragment? = null
    private var storeFragment : FillInStoreInformationFragment? = null


    companion object {
        /**
         * Defaults to status 2, so the operation button opens the store form rather than the
         * binding screen.
         */
        fun createIntent(context: Context) : Intent {
            return createIntentWithStatus(context, 2)
        }

        /**
         * initData reads status back: 1 sends the operation button to the binding screen, 2 to the
         * store form, and any other value except -1 leaves the button without an action.
         */
        fun createIntentWithStatus(context: Context, status: Int) : Intent {
            return Intent(context, ShopCertificationActivity::class.java).apply {
                putExtra("bankStatus", status)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ShopCertificationComponent.builder()
            .appComponent(appComponent)
            .module(ShopCertificationModule(this))
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // -1 means the extra is absent, as from an intent not built by the companion factories;
        // the screen then closes before any view is wired.
        val bankStatus = intent.getIntExtra("bankStatus", -1)
        if (bankStatus == -1) {
            finish()
            Logger.log("bankStatus == -1")
            return
        }
        // step is still at its initial 1 here, so the first page shown is the choice page.
        showCurrentPage()
        findViewById<LinearLayout>(R.id.lin_left).setOnClickListener { handleBackPressed() }
        // Choosing a type drops any form built for the previous type and stays on the choice page;
        // the form itself is opened by the operation button.
        findViewById<RelativeLayout>(R.id.rl_personal).setOnClickListener {
            certificationType = 1
            resetFragments()
            showChoicePageView()
        }
        findViewById<RelativeLayout>(R.id.rl_enterprise).setOnClickListener {
            certificationType = 2
            resetFragments()
            showChoicePageView()
        }
        val text = getString(R.string.shop_certification_agreement)
        // Both span calls are given offset 15, so colouring and click handling are given the same
        // starting point in the agreement string.
        val spannableString = TextFormatter.setColorFrom(text, 15, ContextCompat.getColor(this, R.color.cl_950ef0))
        findViewById<TextView>(R.id.tv_agreement).text =
            TextFormatter.setClickableFrom(
                spannableString,
                15,
                View.OnClickListener {
                    startActivity(
                        CommonWebActivity.createIntent(
                            this,
                            AgreementUrls.getShopServiceUrl(this)
                        )
                    )
                }
            )
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so the
        // agreement link would not open.
        findViewById<TextView>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_operation).setOnClickListener {
            when (bankStatus) {
                1 -> {
                    // Finishing after starting the binding screen means back from it does not
                    // return here.
                    startActivity(BindingActivity.createIntent(this, Bank.EMPTY))
                    finish()
                }
                2 -> {
                    // The type is forced to the store form before the forms are reset, whichever
                    // row was picked.
                    certificationType = 1
                    resetFragments()
                    showFillPage()
                }
            }
        }

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_shop_certification
    }

    /**
     * Step 1 calls super.onBackPressed, not this class's override, which routes back here; calling
     * onBackPressed itself would loop. Step 2 only hides the form, so its input survives until
     * resetFragments removes it.
     */
    private fun handleBackPressed() {
        when (step) {
            1 -> {
                super.onBackPressed()
            }
            2 -> {
                showChoicePageView()
            }
        }
    }

    /**
     * Removes every fragment in the manager, not only the forms, and nulls both fields so the next
     * showFillPage builds a fresh instance.
     */
    fun resetFragments() {
        val fragmentManager = supportFragmentManager
        FragmentHelper.removeAllFragments(fragmentManager)
        storeFragment = null
        enterpriseFragment = null
    }

    fun showCurrentPage() {
        when (step) {
            1 -> showChoicePageView()
            2 -> showFillPage()
        }
    }

    /**
     * Hides rather than removes fragments, so a form keeps its state if shown again; step returns
     * to 1 so back then closes the screen.
     */
    private fun showChoicePageView() {
        title = getString(R.string.shop_certification_choice_title)
        val fm = supportFragmentManager
        FragmentHelper.hideAllFragments(fm)
        findViewById<RelativeLayout>(R.id.rl_apply).visibility = View.VISIBLE
        step = 1
    }

    /**
     * Each form is built anew once resetFragments has removed the last. The store form's submit closes this
     * screen.
     */
    fun showFillPage() {
        val fragment = when (certificationType) {
            1 -> {
                if (storeFragment == null) {
                    storeFragment = FillInStoreInformationFragment.createDefault(object : FillInStoreInformationFragment.OnSubmitListener {
                        override fun onSubmit() {
                            finish()
                        }
                    })
                }
                storeFragment
            }
            else -> {
                if (enterpriseFragment == null) {
                    enterpriseFragment = FillInEnterpriseInformationFragment.newInstance(object : FillInEnterpriseInformationFragment.BankInfoListener {
                        override fun onInfoSubmitted(enterprise: String, bank: String, bankCard: String, taxNum: String) {
                        }
                    })
                }
                enterpriseFragment
            }
        }
        title = getString(R.string.shop_certification_fill_title)
        findViewById<TextView>(R.id.toolbar_title).text = title
        val fm = supportFragmentManager
        // fragment is non-null here because each branch of the when above assigns its field when
        // it was null.
        FragmentHelper.showFragmentInContainer(fm, fragment!!)
        step = 2
    }

    override fun onBackPressed() {
        handleBackPressed()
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
}
