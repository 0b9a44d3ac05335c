/*
 * Loads pictures into views with Glide for a media picker library, through the ImageEngine
 * interface it implements. One engine is created lazily by getInstance, and createGlideEngine
 * returns it. Plain and GIF loads go straight into the ImageView. The two bitmap loads that also
 * take a SubsamplingScaleImageView measure the decoded bitmap, then show it in one of the two
 * views and hide the other. Folder and grid thumbnails are decoded small, centre-cropped and show
 * a placeholder while loading, and folder ones get rounded corners.
 */
package app.chat.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.jalverex.love.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * @description  图片加载引擎
 */

public class GlideImageEngine implements ImageEngine {

    /**
     * Null until the first getInstance call creates the engine; after that getInstance returns
     * this same object.
     */
    public static GlideImageEngine instance;

    /** The shared engine under the name the media picker screen asks for it by. */
    public static GlideImageEngine createGlideEngine() {
        return getInstance();
    }

    /**
     * The outer null check lets later calls skip the lock once the engine exists. The inner check
     * runs under the class lock and stops a second thread, which passed the outer check at the
     * same moment, from building another engine.
     */
    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Glide ties the request to the given context's lifecycle and cancels any earlier request
        // on the same ImageView, so a reused view does not receive an older image.
        Glide.with(context)
                .load(url)
                .into(imageView);

    }

    /**
     * 加载图片
     *
     * @param context           上下文
     * @param url               资源url
     * @param imageView         图片承载控件
     * @param longImageView     长图
     * @param imageCompleteCallback 加载状态回调
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback imageCompleteCallback) {
        // asBitmap forces a still bitmap decode so its width and height can be measured before a
        // view is chosen. The callback may be null; it is told to show loading when the request
        // starts and to hide it on failure or on arrival.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onHideLoading();
                        }
                    }

                    // Glide's ImageViewTarget passes null to setResource during
                    // super.onLoadStarted, which here calls onHideLoading, so onShowLoading must
                    // come after the super call or the indicator would be hidden again.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onShowLoading();
                        }
                    }

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so it also goes away when Glide
                        // passes null, as it does when the target is cleared.
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onHideLoading();
                        }
                        if (resource != null) {
                            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // The two visibility lines are opposites, so exactly one view shows: a
                            // long bitmap hides the ImageView, and any other bitmap hides the
                            // long-image view.
                            longImageView.setVisibility(!isLongImg ? View.GONE : View.VISIBLE);
                            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                            if (isLongImg) {
                                // 加载长图的情况
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // A double tap zooms over 100 milliseconds. With a centre-crop
                                // minimum scale, the image can never be zoomed out below filling
                                // the view in both directions.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The starting state centres the view on the image's top-left
                                // corner with no rotation, so a long image opens at its top.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));

                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });


    }

    /**
     * 加载图片为GIF
     *
     * @param context 上下文
     * @param url     资源url
     * @param imageView   图片承载控件
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the source as an animated GIF drawable.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载长图、静图
     *
     * @param context           上下文
     * @param url               资源url
     * @param imageView         图片承载控件
     * @param longImageView     长图承载控件
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Does the same view switch as the callback overload above, but reports no loading state.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    public void setResource(@Nullable Bitmap resource) {

                        // A null bitmap leaves both views' visibility and content as they were.
                        if (resource != null) {
                            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(!isLongImg ? View.GONE : View.VISIBLE);
                            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                            if (isLongImg) {
                                // 加载长图的情况
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));

                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });

    }

    /**
     * 相册文件夹列表 默认图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override asks for 180 by 180 pixels and sizeMultiplier halves that, so Glide decodes
        // about 90 by 90, centre-cropped, with the placeholder shown until the image arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // The default setResource is replaced so the bitmap is wrapped in a
                        // RoundedBitmapDrawable; setCornerRadius takes pixels, so the 8 is not
                        // scaled for screen density.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells request 200 by 200 pixels with no size multiplier, centre-cropped so each
        // cell is filled.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
