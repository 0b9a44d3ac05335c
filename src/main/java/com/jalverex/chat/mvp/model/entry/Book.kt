package com.jalverex.chat.mvp.model.entry

data class Book(val book: Novel, var isAddSelf: Int, val nearUpdate: List<Chapter>?, val directory: List<Chapter>?){
    fun add(){
        this.isAddSelf = 1
    }
    fun remove(){
        this.isAddSelf = 0
    }
    /**
     * Only exactly 1 counts as added; any other value reads as not added.
     */
    fun isAdded(): Boolean{
        return isAddSelf == 1
    }
}

/**
 * The shelf check under the property name the detail screen reads it by.
 */
val Book.isAdded: Boolean get() = isAdded()
