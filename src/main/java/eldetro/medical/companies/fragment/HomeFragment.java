/*
 * The home tab sets the toolbar title, hides the toolbar's left control and shows the user's names
 * and hospital from the object stored under "userInfo". It fills an auto-playing banner with
 * images from a network request. It also measures the root view's height after layout passes and
 * stores it in BaseApplication for other code to read. Three image buttons each open a separate
 * screen. The global layout listener added in initData is kept in a field so onDestroyView can
 * remove that same instance.
 */
package eldetro.medical.companies.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.ToolbarViewModel;
import eldetro.medical.companies.activity.CreateRecipeActivity;
import eldetro.medical.companies.activity.MedicalAdviceActivity;
import eldetro.medical.companies.activity.PrescriptionTemplateAct;
import eldetro.medical.companies.adapter.ImageBannerAdapter;
import eldetro.medical.companies.base.base.BaseApplication;
import eldetro.medical.companies.base.base.BaseFragment;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.databinding.FragHomeBinding;
import eldetro.medical.companies.entity.ImageListEntity;
import eldetro.medical.companies.entity.UserInfo;
import eldetro.medical.companies.utils.GlideImageRoundedLoader;

public class HomeFragment extends BaseFragment<FragHomeBinding, ToolbarViewModel> {

    /**
     * Read on each initData. When nothing is stored it is null, and the name and hospital texts
     * keep their layout defaults.
     */
    private UserInfo mUserInfo;

    private ImageBannerAdapter imageBannerAdapter;

    /**
     * The last measured root height, also pushed to BaseApplication each time it is read.
     */
    private int filterPopupWindowHeight;
    /**
     * Kept so that removal passes the identical instance; removeOnGlobalLayoutListener matches by
     * reference.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_home;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("示例医馆");
        viewModel.setLeftVisible(View.GONE);

        mUserInfo = (UserInfo) SharedPreferencesUtil.getObject("userInfo");
        if (mUserInfo != null) {
            // For example, a doctor name "A" with login "a01" shows as "欢迎您,A[ a01 ]".
            viewDataBinding.nameTv.setText("欢迎您," + mUserInfo.getDoctorname() + "[ " + mUserInfo.getLoginname() + " ]");
            viewDataBinding.hospitalTv.setText(mUserInfo.getHospitalname());
        }

        //设置banner
        viewDataBinding.mBanner.isAutoPlay(true);
        //设置图片加载器
        viewDataBinding.mBanner.setImageLoader(new GlideImageRoundedLoader());
        viewDataBinding.mBanner.setBannerStyle(1);
        viewDataBinding.mBanner.setIndicatorGravity(6);

        // The listener stays registered until the view is destroyed, so this runs on every layout
        // pass. Each pass schedules a height read 100 ms later, so the app-wide height follows the
        // latest layout.
        viewDataBinding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewDataBinding.rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterPopupWindowHeight = viewDataBinding.rootView.getHeight();//获取view的高度
                        BaseApplication.getInstance().setmHeight(filterPopupWindowHeight);
                    }
                }, 100);
            }
        });

        getBanner();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each button starts its screen with no extras, so those screens start from their own
        // defaults.
        viewDataBinding.addRecipeIv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), CreateRecipeActivity.class));
        });

        viewDataBinding.recipeIv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), PrescriptionTemplateAct.class));
        });

        viewDataBinding.medicalIv.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MedicalAdviceActivity.class));
        });
    }

    private void getBanner() {
        NetworkApi.getBanner()
                .compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<ImageListEntity>() {
                    @Override
                    public void onResult(ImageListEntity entity) {
                        // start() runs after setImages, so playback begins with the fetched list.
                        // The failure handler does nothing, so the banner then shows no images.
                        viewDataBinding.mBanner.setImages(entity.getImages());
                        viewDataBinding.mBanner.start();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the window's observer, which outlives this view.
        viewDataBinding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }
}
