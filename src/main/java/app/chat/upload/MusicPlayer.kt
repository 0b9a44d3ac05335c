/*
 * Keeps one shared MediaPlayer for a single track at a time. play reuses the player through reset,
 * or creates a new one after stop released it. It then reads http paths as a URI and other paths
 * as files. prepare is synchronous, so a remote path blocks the calling thread. pause acts only
 * while playing and swallows state errors.
 */
package app.chat.upload

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

object MusicPlayer {
    private var player: MediaPlayer? = null

    fun stop(){
        val mediaPlayer = player
        if (mediaPlayer != null) {
            mediaPlayer.stop()
            mediaPlayer.release()
            player = null
        }
    }

    fun play(path: String, context: Context, listener: MediaPlayer.OnCompletionListener) {
        if (player == null) {
            player = MediaPlayer()
        } else {
            player!!.reset()
        }
        player!!.setOnCompletionListener(listener)
        if (path.startsWith("http")) {
            player!!.setDataSource(context, Uri.parse(path))
        } else {
            player!!.setDataSource(path)
        }
        player!!.prepare()
        player!!.start()
    }

    fun pause() {
        if (player != null) {
            try {
                if (player!!.isPlaying) {
                    player!!.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
