/*
 * Shows a bottom-docked picker with two wheels: the left one lists CityCodeBean provinces and the
 * right one lists the City entries of the chosen province. newInstance builds the dialog through
 * the data constructor and attaches the listener. onCreate refills the fields from the arguments
 * bundle only when state is being restored. initViews keeps provinceIndex and urbanIndex in step
 * with what the wheels show, and the confirm button reports that pair after dismissing.
 */
package com.jalverex.chat.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.City
import com.jalverex.chat.mvp.model.entry.CityCodeBean
import com.jalverex.love.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChoiceAreaDialog() : MyBaseDialogFragment() {
    companion object{
        fun newInstance(title: String, data: MutableList<CityCodeBean>, index: Int, listener: OnAreaConfirmListener): ChoiceAreaDialog {
            val dialog = ChoiceAreaDialog(title,data,index)
            dialog.listener = listener
            return dialog
        }
    }
    private var listener:OnAreaConfirmListener? = null
    private var title:String = ""
    private val cities = mutableListOf<CityCodeBean>()
    private var index = 0

    constructor(title: String, data: MutableList<CityCodeBean>, index:Int) : this(){
        this.title = title
        this.index = index
        cities.addAll(data)
        // Kept in the arguments too, so a dialog the system rebuilds through the no-argument
        // constructor (rotation, process restore) has its title, height and wheel entries.
        arguments = Bundle().apply {
            putString("title", title)
            putInt("index", index)
            putString("cities", Gson().toJson(data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore, the no-argument constructor has left cities empty, so adding the
        // decoded JSON list refills it. The current title and index act as defaults when a key is
        // absent.
        if (savedInstanceState != null) arguments?.let {
            title = it.getString("title", title)
            index = it.getInt("index", index)
            cities.addAll(Gson().fromJson<List<CityCodeBean>>(it.getString("cities"), object : TypeToken<List<CityCodeBean>>() {}.type))
        }
    }

    fun configureWheelView(wheelView: WheelView) {
        wheelView.apply {
            setCyclic(false)
            // Seven rows are visible and the wheel does not wrap, so the first and last entries
            // stop the scroll. Both wheels get this same styling.
            setItemsVisibleCount(7)
            setDividerType(WheelView.DividerType.FILL)
            setTextSize(16f)
            setLineSpacingMultiplier(4.0f)
            setGravity(Gravity.CENTER)
            setTextColorCenter(ContextCompat.getColor(context, R.color.cl_a420ff))
            setTextColorOut(ContextCompat.getColor(context, R.color.cl_9a9a9a))
        }
    }

    private var provinceIndex = 0
    private var urbanIndex = 0

    override fun initViews() {
        requireView().findViewById<TextView>(R.id.tv_dialog_title).setText(title)
        requireView().findViewById<TextView>(R.id.tv_dialog_operation).setOnClickListener {
            dismiss()
            // The city comes from the urban wheel's current adapter rather than from cities,
            // because that adapter may hold the single City built for a province with no list.
            // cities must be non-empty for provinceIndex 0 to resolve.
            val cityCodeBean = cities[provinceIndex]
            val city = requireView().findViewById<WheelView>(R.id.wv_urban).adapter.getItem(urbanIndex) as City
            listener?.onConfirm(cityCodeBean,city)
        }
        requireView().findViewById<WheelView>(R.id.wv_province).let { configureWheelView(it) }
        requireView().findViewById<WheelView>(R.id.wv_province).adapter = ArrayWheelAdapter(cities)
        // Here index is the wheel position, which shadows the index field used as the window
        // height. Switching province resets urbanIndex to 0, and setCurrentItem(0) moves the urban
        // wheel to match, so confirm never reads a position left over from a longer list.
        requireView().findViewById<WheelView>(R.id.wv_province).setOnItemSelectedListener { index ->
            provinceIndex = index
            urbanIndex = 0
            if(cities[index].list == null || cities[index].list!!.isEmpty()){
                // a province without cities is offered as its only city
                val city = City(cities[index].code,mutableListOf(),cities[index].name)
                requireView().findViewById<WheelView>(R.id.wv_urban).adapter = ArrayWheelAdapter(arrayOf(city).asList())
            }else{
                requireView().findViewById<WheelView>(R.id.wv_urban).adapter = ArrayWheelAdapter(cities[provinceIndex].list)
            }
            requireView().findViewById<WheelView>(R.id.wv_urban).setCurrentItem(0)
        }
        requireView().findViewById<WheelView>(R.id.wv_urban).let { configureWheelView(it) }
        // Fills the urban wheel for the starting province (position 0) before any selection event,
        // using the same fallback as the province listener: a null or empty list yields one City
        // carrying the province's code and name.
        if(cities[provinceIndex].list == null || cities[provinceIndex].list!!.isEmpty()){
            val city = City(cities[provinceIndex].code,mutableListOf(),cities[provinceIndex].name)
            requireView().findViewById<WheelView>(R.id.wv_urban).adapter = ArrayWheelAdapter(arrayOf(city).asList())
        }else{
            requireView().findViewById<WheelView>(R.id.wv_urban).adapter = ArrayWheelAdapter(cities[provinceIndex].list)
        }
        requireView().findViewById<WheelView>(R.id.wv_urban).setOnItemSelectedListener { index ->
            urbanIndex = index
        }
    }

    override fun onStart() {
        super.onStart()
        // Full width, with index passed as the height, docked to the bottom edge with no offset.
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,index)
        setWindowGravity(Gravity.BOTTOM, 0, 0)
    }

    override fun getLayoutId() = R.layout.dialog_choice_area

    override fun isFullScreen() = true

    interface OnAreaConfirmListener{
        fun onConfirm(cityCodeBean: CityCodeBean, city: City)
    }
}
