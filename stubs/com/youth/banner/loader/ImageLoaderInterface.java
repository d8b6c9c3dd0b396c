// Stand-in for com.youth.banner 1.x loader.ImageLoaderInterface: how Banner makes and fills one page view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    /**
     * Shows one banner item (whatever Banner#setImages was given) in a view made by createImageView.
     */
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
