package com.jalverex.chat.mvp.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

/*
 * A banner from a layout comes typed Banner<*, *>; these take its adapter and click listener at
 * the types the screen builds them with.
 */
@Suppress("UNCHECKED_CAST")
fun <T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>> Banner<*, *>.setAdapter(adapter: BA): Banner<*, *> =
    (this as Banner<T, BA>).setAdapter(adapter)

@Suppress("UNCHECKED_CAST")
fun <T> Banner<*, *>.setOnBannerListener(listener: OnBannerListener<T>): Banner<*, *> =
    (this as Banner<T, BannerAdapter<T, out RecyclerView.ViewHolder>>).setOnBannerListener(listener)
