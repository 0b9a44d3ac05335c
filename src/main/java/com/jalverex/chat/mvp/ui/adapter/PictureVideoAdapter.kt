/*
 * Base RecyclerView adapter for media grids that keeps the data list apart from a display list
 * holding the same items plus one marker object. In single-select mode the START marker sits first
 * and shows as a take-photo cell; in multi-select mode the END marker sits last and shows as an
 * add cell. Every data change goes through rebuildItems, which regenerates the display list and
 * refreshes the view, so subclasses override it to change what is shown. Binding runs the
 * subclass's convertItem before wiring click listeners.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader

abstract class PictureVideoAdapter<T : PictureVideoAdapter.MediaItem>(
    private val itemLayoutId: Int,
    private val takePhotoLayoutId: Int,
    private val adapterMode: Int
) : RecyclerView.Adapter<PictureVideoAdapter.ViewHolder>() {
    /**
     * Holds what the RecyclerView sees, so listener positions index this list: in single-select
     * mode they are one higher than the data index.
     */
    private val displayItems = mutableListOf<Any>()
    private val dataItems = mutableListOf<T>()
    private var itemClickListener: OnItemClickListener<T>? = null
    private var childClickListener: OnChildClickListener<T>? = null
    private var addClickListener: OnAddClickListener<T>? = null

    /**
     * Puts the marker in before any data is added, so a new adapter shows only the take-photo or
     * add cell; any other mode value adds no marker.
     */
    init {
        when (adapterMode) {
            ADAPTER_SINGLE_SELECT -> displayItems.add(START_MARKER)
            ADAPTER_MULTI_SELECT -> displayItems.add(END_MARKER)
        }
    }

    fun insertItem(index: Int, data: T) {
        dataItems.add(index, data)
        rebuildItems()
    }

    fun insertItems(index: Int, data: List<T>) {
        dataItems.addAll(index, data)
        rebuildItems()
    }

    fun prependItem(data: T) {
        insertItem(0, data)
    }

    fun prependItems(data: List<T>) {
        insertItems(0, data)
    }

    fun appendItems(data: List<T>) {
        dataItems.addAll(data)
        rebuildItems()
    }

    // Rebuilds the shown list from the data, with the START marker in front or the END marker behind
    open fun rebuildItems() {
        displayItems.clear()
        when (adapterMode) {
            ADAPTER_SINGLE_SELECT -> {
                if (displayItems.isEmpty()) {
                    displayItems.add(0, START_MARKER)
                }
                displayItems.addAll(dataItems)
            }

            ADAPTER_MULTI_SELECT -> {
                displayItems.addAll(dataItems)
                displayItems.add(END_MARKER)
            }
        }
        // The whole list is refreshed because one insert also shifts the marker and every later
        // position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = displayItems.size

    /**
     * Marker cells get their own view types so onCreateViewHolder inflates the take-photo layout
     * for them; data cells keep the default type, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeader(position) -> TAKE_PHOTO_TYPE
            isFooter(position) -> ADD_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * True only for the last position in multi-select mode while it holds END_MARKER; after
     * removeMarkers, or when a subclass leaves the marker out, the last data cell is not a footer.
     */
    fun isFooter(position: Int): Boolean {
        return adapterMode == ADAPTER_MULTI_SELECT &&
                position == itemCount - 1 &&
                displayItems[position] == END_MARKER
    }

    fun isHeader(position: Int): Boolean {
        return adapterMode == ADAPTER_SINGLE_SELECT &&
                position == 0 &&
                displayItems[position] == START_MARKER
    }

    /**
     * Both marker kinds bind through convertFooter and the add listener. For data cells
     * convertItem runs first, so child ids it registers are already in clickableIds when
     * bindClickListeners attaches listeners.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isHeader(position) || isFooter(position)) {
            convertFooter(holder)
            bindAddClickListener(holder)
        } else {
            val data = displayItems[position] as T
            convertItem(holder, data)
            bindClickListeners(holder, position, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = when (viewType) {
            TAKE_PHOTO_TYPE, ADD_TYPE -> takePhotoLayoutId
            else -> itemLayoutId
        }
        // Inflated with no parent, so the root's layout parameters from XML are not applied;
        // PictureVideoChoiceAdapter sets its own size.
        return ViewHolder(View.inflate(parent.context, layoutId, null))
    }

    fun setNewData(data: List<T>) {
        dataItems.clear()
        dataItems.addAll(data)
        rebuildItems()
    }

    /**
     * Returns the live list, not a copy; editing it directly shows nothing until rebuildItems
     * runs, which is how PictureVideoDeleteAdapter trims it.
     */
    fun getData(): MutableList<T> = dataItems

    fun getDataSize(): Int = dataItems.size

    fun getDisplayItems(): MutableList<Any> = displayItems

    /**
     * Removes the first element equal to data; if none matches, only the rebuild happens.
     */
    fun removeItem(data: T) {
        dataItems.remove(data)
        rebuildItems()
    }

    /**
     * Drops the markers from the display list only; the next rebuildItems, from any data change,
     * puts them back.
     */
    fun removeMarkers() {
        displayItems.remove(START_MARKER)
        displayItems.remove(END_MARKER)
        notifyDataSetChanged()
    }

    abstract fun convertItem(holder: ViewHolder, data: T)
    abstract fun convertFooter(holder: ViewHolder)

    /**
     * Listeners capture position and data at bind time. A holder's clickableIds only grow, so ids
     * registered during earlier binds also get child listeners.
     */
    open fun bindClickListeners(holder: ViewHolder, position: Int, data: T) {
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(this, position, data)
        }
        for (childId in holder.clickableIds) {
            holder.getView<View>(childId).setOnClickListener(
                ChildClickWrapper(childId, this, holder, position, data)
            )
        }
    }

    open fun bindAddClickListener(holder: ViewHolder) {
        holder.itemView.setOnClickListener {
            addClickListener?.onAddClick(this)
        }
    }

    fun setItemClickListener(listener: OnItemClickListener<T>?) {
        this.itemClickListener = listener
    }

    fun getItemClickListener(): OnItemClickListener<T>? = itemClickListener

    fun setChildClickListener(listener: OnChildClickListener<T>?) {
        this.childClickListener = listener
    }

    fun getChildClickListener(): OnChildClickListener<T>? = childClickListener

    fun setAddClickListener(listener: OnAddClickListener<T>?) {
        this.addClickListener = listener
    }

    fun getAddClickListener(): OnAddClickListener<T>? = addClickListener

    companion object {
        const val ADAPTER_SINGLE_SELECT = 1
        const val ADAPTER_MULTI_SELECT = 2
        private const val TAKE_PHOTO_TYPE = 1
        private const val ADD_TYPE = 2
        /**
         * OperationData is a data class, so markers compare by name; remove and the header and
         * footer checks rely on that equality.
         */
        val START_MARKER = OperationData("START")
        val END_MARKER = OperationData("END")
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Caches views by id so repeated binds on the same holder skip findViewById; the cache
         * stays with the holder when it is recycled.
         */
        internal val viewCache = mutableMapOf<Int, View>()
        /**
         * Filled by registerClickable; bindClickListeners attaches a child listener to each id.
         */
        internal val clickableIds = mutableSetOf<Int>()

        fun registerClickable(id: Int) {
            if (viewCache[id] == null) {
                viewCache[id] = getView(id)
            }
            clickableIds.add(id)
        }

        fun <T : View> getView(id: Int): T {
            return itemView.findViewById(id)
        }

        fun setText2(id: Int, text: CharSequence) {
            if (viewCache[id] == null) {
                viewCache[id] = getView(id)
            }
            (viewCache[id] as TextView).text = text
        }

        fun setBackground(id: Int, resId: Int) {
            if (viewCache[id] == null) {
                viewCache[id] = getView(id)
            }
            viewCache[id]?.setBackgroundResource(resId)
        }

        fun setVisible(id: Int, visible: Boolean) {
            if (viewCache[id] == null) {
                viewCache[id] = getView(id)
            }
            viewCache[id]?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * The cached view must be an ImageView, or the cast throws.
         */
        fun setImage(id: Int, url: String) {
            if (viewCache[id] == null) {
                viewCache[id] = getView(id)
            }
            ImageLoader.loadImage(viewCache[id] as ImageView, url, 5)
        }
    }

    fun interface OnItemClickListener<T : MediaItem> {
        fun onItemClick(adapter: PictureVideoAdapter<T>, position: Int, data: T)
    }

    fun interface OnChildClickListener<T : MediaItem> {
        fun onChildClick(adapter: PictureVideoAdapter<T>, childId: Int, position: Int, data: T)
    }

    fun interface OnAddClickListener<T : MediaItem> {
        fun onAddClick(adapter: PictureVideoAdapter<T>)
    }

    data class OperationData(val name: String)
    interface MediaItem {
        val url: String
        val isVideo: Boolean
    }
}

/**
 * The live data list and its size under the property names some screens read them by.
 */
val <T : PictureVideoAdapter.MediaItem> PictureVideoAdapter<T>.data: MutableList<T> get() = getData()

val PictureVideoAdapter<*>.dataSize: Int get() = getDataSize()
