/*
 * Holds the state and message that every server reply carries, and treats a reply as successful
 * only when its state is "succ". It can travel between Android components through a Parcel or
 * through Java serialization, and the Parcel write and read must handle the fields in the same
 * order.
 */
package eldetro.medical.companies.base.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * des:网络请求返回状态基类
 */

public class BaseResponse implements Serializable,Parcelable{

    private String state;//返回状态
    private String msg;//平台消息

    /**
     * The state goes through getState, which turns null into "", so a reply with no state counts
     * as a failure instead of throwing.
     */
    public boolean isOk(){
            if(getState().equals("succ")){
                return true;
            }
        return false;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BaseResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor below, or state and msg
        // would swap.
        dest.writeString(this.state);
        dest.writeString(this.msg);

    }

    protected BaseResponse(Parcel in) {
        this.state = in.readString();
        this.msg = in.readString();

    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; it always builds a plain
     * BaseResponse.
     */
    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
