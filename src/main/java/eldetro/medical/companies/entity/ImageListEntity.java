package eldetro.medical.companies.entity;

import java.util.ArrayList;
import java.util.List;

import eldetro.medical.companies.base.http.BaseResponse;

/**
 * 首页轮播图列表。
 */
public class ImageListEntity extends BaseResponse {

    private List<DataBean> images;

    /**
     * Never returns null: an empty list is created and kept.
     */
    public List<DataBean> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<DataBean> images) {
        this.images = images;
    }
}
