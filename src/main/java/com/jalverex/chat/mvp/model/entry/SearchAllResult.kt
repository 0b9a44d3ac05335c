package com.jalverex.chat.mvp.model.entry

data class SearchAllResult(
    val searchIbListView: SearchResult<LiveBroadcast>?,
    val searchShopListView: SearchResult<Store>?,  //店铺列表
    val searchSubjectListView: SearchResult<Topic>?,
    val searchTrendsListView: SearchResult<Movement>?,
    val searchUserListView: SearchResult<SearchUser>?  //用户列表
) {
    /**
     * True when at least one section has items; a null section and a section with an empty list
     * both count as empty.
     */
    fun isEffective(): Boolean = (searchIbListView?.isEffective() == true)
            || (searchShopListView?.isEffective() == true)
            || (searchSubjectListView?.isEffective() == true)
            || (searchTrendsListView?.isEffective() == true)
            || (searchUserListView?.isEffective() == true)
}

/**
 * The whole result's check under the property name the search page reads it by.
 */
val SearchAllResult.isEffective: Boolean get() = isEffective()
