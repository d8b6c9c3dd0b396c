package eldetro.medical.companies.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import eldetro.medical.companies.base.utils.GlideUtil;
import eldetro.medical.companies.base.utils.ScreenUtils;
import eldetro.medical.companies.entity.DataBean;

/**
 * Banner image loader: each item is a DataBean, shown centre-cropped with 10 dp rounded corners.
 */
public class GlideImageRoundedLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.loadRoundedCorners(((DataBean) path).getPicurl(), ScreenUtils.dip2px(context, 10), imageView);
    }
}
