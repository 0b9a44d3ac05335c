/*
 * Audience user record whose mutable isFans string holds follow state, switched between "1" and
 * "0" by follow() and followCancel().
 */
package com.jalverex.chat.mvp.model.entry

data class AudienceInfo(val headFrame: String?, val headPortrait: String?, var isFans: String?,
                         val rank: String?, val nickname: String, val recipientArrivalPrice: String,val userId:String) {
     /**
      * Null or any value other than "1" counts as not followed.
      */
     fun isFollowed() = isFans == "1"


     fun follow(){
          isFans = "1"
     }

     fun followCancel(){
          isFans = "0"
     }

}
