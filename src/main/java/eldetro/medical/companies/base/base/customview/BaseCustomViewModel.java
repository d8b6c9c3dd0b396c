package eldetro.medical.companies.base.base.customview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the list entities bound into a BaseCustomView. Parcelable so entity lists can go into a
 * Bundle; it has no fields of its own, so nothing is added to the entities' Gson form.
 */
public class BaseCustomViewModel implements Parcelable {

    public BaseCustomViewModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing: subclasses write their own fields after calling this.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
