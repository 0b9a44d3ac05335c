/*
 * Runs a two-step sign-up: the user picks a sex, then a birth date, and those values plus location
 * data from LocationHelper go to the presenter's register call. initData builds both fragments
 * with listeners that move between them. switchFragment records which fragment is showing, so
 * onBackPressed can step back from the date page to the sex page instead of leaving. Location
 * permission is requested first, and the helper is released in onDestroy.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.chat.upload.FragmentHelper
import app.di.component2.DaggerRegisterChoiceComponent2
import app.di.factory.RegisterChoiceModule
import app.map.location.LocationHelper
import app.mvp.contract.ActivityView3
import com.jalverex.chat.mvp.presenter.RegisterChoicePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceAgeFragment
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceSexFragment
import com.jalverex.love.R
import java.util.Calendar
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class RegisterChoiceActivity : BaseActivity<RegisterChoicePresenter>(), ActivityView3 {

    /**
     * Must be injected before initData runs, because the LocationHelper is built with it there.
     */
    @Inject
    lateinit var rxErrorHandler : RxErrorHandler

    private var sexFragment : RegisterChoiceSexFragment? = null
    private var ageFragment : RegisterChoiceAgeFragment? = null
    private var currentFragment : Fragment? = null
    private var infoHelper : LocationHelper? = null

    override fun getLayoutId(savedInstState : Bundle?) : Int {
        return R.layout.activity_register_choice
    }

    override fun initData(savedInstState : Bundle?) {
        infoHelper = LocationHelper(this, rxErrorHandler)
        infoHelper?.requestPermissions()
        sexFragment = RegisterChoiceSexFragment.newInstance(object:RegisterChoiceSexFragment.OnChoiceSexListener{
            override fun onChoice(isMale: Boolean) {
                this@RegisterChoiceActivity.isMale = isMale
                ageFragment?.let { switchFragment(it) }
            }
        })
        ageFragment = RegisterChoiceAgeFragment.newInstance(object:RegisterChoiceAgeFragment.OnDateSelectedListener{
            override fun onDateSelected(date: String) {
                birthDate = date
                // Picking a date submits straight away, with an empty nickname.
                submitRegistration("")
            }
            override fun onCancel() {
                sexFragment?.let { switchFragment(it) }
            }
        })
        sexFragment?.let { switchFragment(it) }
    }

    private var isMale = true
    /**
     * Defaults used if no choice was made; submitRegistration runs only from the date listener,
     * which sets birthDate first.
     */
    private var birthDate = "1970-01-01"

    private fun submitRegistration(nickname : String) {
        // Only the year part counts, so the age is the difference in calendar years and ignores
        // whether the birthday has passed yet; a year part that is not a number makes toInt throw.
        val year = birthDate.split("-")[0]
        val age = Calendar.getInstance().get(Calendar.YEAR) - year.toInt()
        val gender = if (isMale) "1" else "2"
        // If the helper is gone or a value is null, that location field is sent as an empty
        // string.
        val cityCode = infoHelper?.cityCode ?: ""
        val city = infoHelper?.city ?: ""
        val latitude = infoHelper?.latitudeText ?: ""
        val longitude = infoHelper?.longitudeText ?: ""
        presenter.register(age.toString(), gender, birthDate, nickname, cityCode, city, latitude, longitude)
    }

    override fun setupActivityComponent(appComponent : com.jess.arms.di.component.AppComponent) {
        DaggerRegisterChoiceComponent2
            .builder()
            .appComponent(appComponent)
            .registerChoiceModule(RegisterChoiceModule(this))
            .build()
            .inject(this)
    }

    override fun onBackPressed() {
        // The date page goes back to the sex page; from the sex page or anything else the default
        // back handling runs.
        if (currentFragment is RegisterChoiceAgeFragment) {
            sexFragment?.let { switchFragment(it) }
        } else if (currentFragment is RegisterChoiceSexFragment) {
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun switchFragment(fragment : Fragment) {
        FragmentHelper.showFragmentInContainer(supportFragmentManager, fragment)
        currentFragment = fragment
    }

    /**
     * Releases the location helper and drops the reference before the base teardown.
     */
    override fun onDestroy() {
        infoHelper?.destroy()
        infoHelper = null
        super.onDestroy()
    }

    override fun showLoading() {
        progressDialog?.show()
    }
    override fun hideLoading() {
        progressDialog?.dismiss()
    }
    override fun showMessage(message : String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getActivity() : RegisterChoiceActivity {
        return this
    }

    override fun killMyself() {
        finish()
    }

}
