/*
 * Loads drawable resource ids or URL strings into ImageViews with Glide, with optional
 * rounded-corner, circle or blur transforms. Each loader builds its request from the view's own
 * context. Each wraps the call in try/catch, so a failure while setting up only prints a stack
 * trace. Most loaders use setPlaceholder(Context), which skips the memory cache and sizes the
 * request to screen width. The three-argument lodeUrl uses setPlaceholder(int) instead, which adds
 * a placeholder and error image and keeps the original size.
 */
package eldetro.medical.companies.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtil {

    public static void lodeRes(int resId, ImageView mIvCover) {
        try{
            Glide.with(mIvCover.getContext())
                    .load(resId).apply(setPlaceholder(mIvCover.getContext()))
                    .into(mIvCover);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void lodeUrl(String url, ImageView mIvCover) {
        try {
            // A null or empty URL starts no request, so the view keeps whatever it already shows.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mIvCover.getContext())
                        .load(url).apply(setPlaceholder(mIvCover.getContext()))
                        .into(mIvCover);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void lodeUrl(String url, ImageView mIvCover, int placeholder) {
        try {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mIvCover.getContext())
                        .load(url).apply(setPlaceholder(placeholder))
                        .into(mIvCover);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundedCorners(String url , int round, ImageView imageView) {
        try {
            // Has no URL check and no placeholder. CenterCrop runs before RoundedCorners, so the
            // corners, with radius round in pixels, are cut from the cropped image.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(round)))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundedCorners(String url, int round, int resPlaceholder, ImageView imageView) {
        try {
            // resPlaceholder doubles as the error image, so a failed load leaves it showing.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(resPlaceholder).error(resPlaceholder).transforms(new CenterCrop(), new RoundedCorners(round)))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircle(String url , ImageView imageView) {
        try {
            // The circle crop is chained onto the screen-width override options from
            // setPlaceholder(Context), so the image is requested at that size.
            Glide.with(imageView.getContext())
                    .load(url).apply(setPlaceholder(imageView.getContext()).bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircle(int resourceId, ImageView imageView) {
        try {
            Glide.with(imageView.getContext())
                    .load(resourceId).apply(setPlaceholder(imageView.getContext()).bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBlur(String url , ImageView imageView,int radius,int sampling) {
        try {
            // radius and sampling are passed to BlurTransformation unchanged.
            Glide.with(imageView.getContext())
                    .load(url).apply(setPlaceholder(imageView.getContext()).bitmapTransform(new BlurTransformation(radius,sampling)).centerCrop())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static RequestOptions setPlaceholder(Context context) {
        // Sets no placeholder or error image. It skips the memory cache and stores only the
        // transformed resource on disk. The width is the screen width and the height is
        // ScreenUtils.dip2px(context, 150).
        return new RequestOptions()
                .skipMemoryCache(true)//不缓存到内存
                .override(ScreenUtils.getScreenWidth(context), ScreenUtils.dip2px(context,150))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop();
    }

    public static RequestOptions setPlaceholder(int placeholder) {
        // SIZE_ORIGINAL requests the full-resolution image whatever the view's size, and it is
        // decoded as ARGB_8888. The placeholder shows both while loading and on error, and
        // dontAnimate removes the transition when the image arrives.
        return new RequestOptions()
                .centerCrop()//中心点缩放
                .skipMemoryCache(false)//缓存到内存
                .dontAnimate()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(placeholder)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(placeholder)
                .priority(Priority.HIGH);
    }
}
