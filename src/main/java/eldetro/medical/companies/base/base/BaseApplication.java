package eldetro.medical.companies.base.base;

import android.app.Application;

/**
 * The app's Application: gives the application context to code without a Context, and keeps the
 * home page height that the report filter popup sizes itself by.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * Height of the home page root view, set by HomeFragment after each layout.
     */
    private int mHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public int getmHeight() {
        return mHeight;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }
}
