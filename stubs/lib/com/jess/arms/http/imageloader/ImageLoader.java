// Stand-in for the MVP framework's (com.jess.arms) image loader: the app-wide object that presenters are
// given; it loads through the strategy the framework was set up with.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoader {
    /** How a picture gets into a view. */
    public interface Strategy {
        void loadImage(Context context, String url, ImageView view);
    }

    private final Strategy strategy;

    public ImageLoader(Strategy strategy) {
        this.strategy = strategy;
    }

    public void loadImage(Context context, String url, ImageView view) {
        strategy.loadImage(context, url, view);
    }
}
