/*
 * Wraps one picture path and turns it into a full URL using a prefix fixed at build time.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.BuildConfig;

public class DataBean{

    private String picurl;

    public DataBean(String picurl) {
        this.picurl = picurl;
    }

    public String getPicurl() {
        // A null path gives ""; a path of "a.png" gives BANNER_URL + "a.png".
        return picurl==null?"":BuildConfig.BANNER_URL + picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
