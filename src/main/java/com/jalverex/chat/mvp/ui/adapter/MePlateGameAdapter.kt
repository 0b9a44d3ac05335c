/*
 * Banner adapter for game entries. onCreateHolder inflates each page and forces it to fill the
 * banner. onBindView loads only gameCover into pictureImage. ViewHolder looks up four views once
 * per holder, but binding touches only the picture.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalverex.chat.mvp.model.entry.MePlateGame
import com.jalverex.love.R
import com.youth.banner.adapter.BannerAdapter

import app.image.ImageLoader

/**
 * 游戏
 */
class MePlateGameAdapter :
    BannerAdapter<MePlateGame, MePlateGameAdapter.ViewHolder>(ArrayList<MePlateGame>()) {

    override fun onBindView(holder: ViewHolder, data: MePlateGame, position: Int, size: Int) {
        // gameCover must be non-null; the !! throws a NullPointerException when a game has no
        // cover.
        ImageLoader.loadImage(holder.pictureImage, data.gameCover!!, 5)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val view =  LayoutInflater.from(parent.context).inflate(R.layout.item_me_plate_game_item,parent,false)
        // ViewPager2, which the banner pages through, requires every page to be match_parent in
        // both directions and throws otherwise, so the inflated params are replaced.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }


    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        val bgImage: ImageView = itemView.findViewById(R.id.iv_bg)
        val typeImage: ImageView = itemView.findViewById(R.id.iv_type)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val pictureImage: ImageView = itemView.findViewById(R.id.iv_picture)
    }

}
