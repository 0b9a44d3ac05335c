/*
 * Shows a three-wheel birth date picker whose years run from 1960 to the current year minus 18.
 * When the next button is tapped, it hands the chosen date to an OnDateSelectedListener as a
 * zero-padded "yyyy-MM-dd" string. selectedYear, selectedMonth and selectedDay mirror the wheels
 * and change only in the wheels' selection callbacks. A year change rebuilds the month and day
 * wheels and resets both, while a month change rebuilds only the day wheel. The listener comes
 * from newInstance and is dropped in onDestroy.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.di.component2.RegisterChoiceAgeComponentImpl
import app.di.factory.RegisterChoiceAgeModule
import app.mvp.contract.SpareView
import com.jalverex.chat.mvp.presenter.RegisterChoiceAgePresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.contrarywind.view.WheelView
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_register_choice_age.*
import com.jalverex.chat.mvp.ui.fragment.base.getLoadingDialog

class RegisterChoiceAgeFragment: BaseFragment<RegisterChoiceAgePresenter>(), SpareView {
    /**
     * Set only by newInstance; for a fragment created any other way it stays null, and the cancel
     * and next taps then do nothing.
     */
    private var listener: OnDateSelectedListener? = null
    private val startYear = 1960
    private val startMonth = 1
    private val startDay = 1
    /**
     * Read once when the fragment is built, so maxYear, currentMonth and currentDay stay fixed for
     * the fragment's lifetime even if the day changes while it is open.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Latest selectable year; with the month and day caps below, the latest date offered is
     * today's date 18 years back.
     */
    private val maxYear = calendar.get(Calendar.YEAR) - 18
    /**
     * Calendar.MONTH is zero-based, so the +1 gives 1..12 to match the month wheel values.
     */
    private val currentMonth = calendar.get(Calendar.MONTH) + 1
    private val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    private var selectedYear = startYear
    private var selectedMonth = startMonth
    private var selectedDay = startDay

    companion object {
        fun newInstance(onChoiceSexListener: OnDateSelectedListener): RegisterChoiceAgeFragment {
            val fragment = RegisterChoiceAgeFragment()
            fragment.listener = onChoiceSexListener
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        rl_action_bar_exit.setOnClickListener {
            listener?.onCancel()
        }

        setupWheel(wv_year, startYear, maxYear, " " + getString(R.string.year), Gravity.LEFT)
        setupWheel(wv_month, startMonth, 12, " " + getString(R.string.month), Gravity.CENTER)
        // Until a year or month is picked, the day wheel offers every day of the first month.
        setupWheel(wv_day, startDay, daysInMonth(startYear, startMonth), " " + getString(R.string.day), Gravity.RIGHT)

        wv_year.setOnItemSelectedListener { index ->
            timber.log.Timber.d("index:$index")
            // The year wheel starts at startYear, so index 30 maps to 1990.
            selectedYear = startYear + index
            timber.log.Timber.d("year:$selectedYear")
            // In the newest allowed year the months stop at the current month, so no later month
            // can be picked.
            wv_month.adapter = com.bigkoo.pickerview.adapter.NumericWheelAdapter(startMonth, if (selectedYear == maxYear) currentMonth else 12)
            wv_month.currentItem = 0
            // The wheels go back to their first item, so the selection follows them
            selectedMonth = startMonth
            // The month was just reset to January, so after a year change the day wheel always
            // gets 31 days, save up to today in the newest year's January.
            val days = if (selectedYear == maxYear && selectedMonth == currentMonth) currentDay else daysInMonth(selectedYear, selectedMonth)
            wv_day.adapter = com.bigkoo.pickerview.adapter.NumericWheelAdapter(startDay, days)
            wv_day.currentItem = 0
            selectedDay = startDay
        }
        wv_month.setOnItemSelectedListener { index ->
            timber.log.Timber.d("index:$index")
            selectedMonth = startMonth + index
            timber.log.Timber.d("month:$selectedMonth")
            // Only the newest year's current month is cut at today's day; every other month gets
            // its full length from daysInMonth.
            val days = if (selectedYear == maxYear && selectedMonth == currentMonth) currentDay else daysInMonth(selectedYear, selectedMonth)
            wv_day.adapter = com.bigkoo.pickerview.adapter.NumericWheelAdapter(startDay, days)
            wv_day.currentItem = 0
            selectedDay = startDay
        }
        wv_day.setOnItemSelectedListener { index ->
            timber.log.Timber.d("index:$index")
            selectedDay = startDay + index
            timber.log.Timber.d("day:$selectedDay")
        }

        tv_next.setOnClickListener {
            // Single-digit parts get a leading zero: year 1990, month 3, day 7 become
            // "1990-03-07".
            val date = "$selectedYear-${if (selectedMonth < 10) "0${selectedMonth}" else selectedMonth}-${if (selectedDay < 10) "0$selectedDay" else selectedDay}"
            timber.log.Timber.d(date)
            listener?.onDateSelected(date)
        }
    }

    /**
     * Gives a wheel the shared look: non-cyclic, five visible rows, a unit label beside each item
     * and the pair of centre and outer colours. It fills the wheel with numeric items from start
     * through end, and gravity sets where the items sit across the wheel.
     */
    fun setupWheel(wheelView: WheelView, start: Int, end: Int, unitLabel: String, gravity: Int) {
        wheelView.setCyclic(false)
        wheelView.setItemsVisibleCount(5)
        wheelView.setDividerType(WheelView.DividerType.FILL)
        wheelView.setTextSize(16f)
        wheelView.setLabel(unitLabel)
        wheelView.isCenterLabel(false)
        wheelView.setLineSpacingMultiplier(4f)
        wheelView.setGravity(gravity)
        wheelView.setTextColorCenter(ContextCompat.getColor(wheelView.context, R.color.cl_a420ff))
        wheelView.setTextColorOut(ContextCompat.getColor(wheelView.context, R.color.cl_9a9a9a))
        wheelView.setAdapter(com.bigkoo.pickerview.adapter.NumericWheelAdapter(start, end))
    }

    /**
     * Gives the month length under the Gregorian leap rule. February has 29 days in 1996 and 2000,
     * but 28 in 1900, which is divisible by 100 and not by 400; a month outside 1..12 yields 0.
     */
    private fun daysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1,3,5,7,8,10,12 -> 31
            4,6,9,11 -> 30
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    /**
     * Builds the dependency component with this fragment as its view and injects this fragment's
     * fields.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        RegisterChoiceAgeComponentImpl.builder()
            .appComponent(appComponent)
            .registerChoiceAgeModule(RegisterChoiceAgeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_register_choice_age, container, false)
    }

    override fun initData() {
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: String)
        fun onCancel()
    }

    override fun setData(data: Any?) {
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        // A toast is shown only while the fragment is attached to an activity; otherwise the
        // message is dropped.
        val fragmentActivity: FragmentActivity? = activity
        if (fragmentActivity != null) {
            val toast = Toast.makeText(fragmentActivity, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    override fun hideLoading() {
        getLoadingDialog()?.dismiss()
    }
}
