/*
 * Receives one nearby user's avatar bitmap from Glide and, once it is ready, adds a marker at that
 * user's lat and lng to the fragment's map and to nearMarkers.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.amap.api.maps.model.LatLng
import com.jalverex.chat.mvp.model.entry.NearUser
import com.jalverex.love.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class UserHeadTarget (private val user:NearUser,private val f:NearByFragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        f.nearMarkers.add(f.createAvatarMarker(LatLng(user.lat.toDouble(),user.lng.toDouble()),R.layout.layout_map_userhead,0.5f,1f,resource))
    }

    /**
     * No marker is removed here, because showNearUsers removes them.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
