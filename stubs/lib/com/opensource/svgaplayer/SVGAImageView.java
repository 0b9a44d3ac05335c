// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGA player): plays an SVGAVideoEntity once,
// stepping through its frames at its rate and reporting each step and the end to its SVGACallback. The
// stand-in draws nothing of the animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private int frame;
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || videoItem == null) return;
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) videoItem.frames);
            frame++;
            if (frame < videoItem.frames) {
                postDelayed(this, 1000L / videoItem.fps);
            } else {
                stopAnimation(true);
                if (callback != null) callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        frame = 0;
    }

    /** Shows frame, and plays on from it when andPlay is set. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) return;
        removeCallbacks(tick);
        this.frame = Math.max(0, Math.min(videoItem.frames - 1, frame));
        playing = andPlay;
        if (andPlay) post(tick);
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    public void stopAnimation(boolean clear) {
        playing = false;
        removeCallbacks(tick);
        if (clear) clear();
    }

    public void clear() {
        setImageDrawable(null);
    }
}
