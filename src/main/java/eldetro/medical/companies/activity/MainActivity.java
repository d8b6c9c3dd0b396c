/*
 * Hosts four tabs as fragments in one container and checks for a newer app version. A radio button
 * change is mapped to an index. onTabItemSelected passes the fragment cached for that index to
 * showFragment. showFragment reuses that fragment, finds it by its index tag, or creates and adds
 * it. It then hides every other fragment and commits. getVersion compares the server's version
 * with the installed one and shows the update dialog only when the result is positive and the
 * activity is still usable.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import eldetro.medical.companies.BR;
import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.BaseViewModel;
import eldetro.medical.companies.base.http.NetworkApi;
import eldetro.medical.companies.base.http.errorhandler.ExceptionHandle;
import eldetro.medical.companies.base.http.observer.BaseObserver;
import eldetro.medical.companies.base.utils.AppUtils;
import eldetro.medical.companies.databinding.ActivityMainBinding;
import eldetro.medical.companies.dialog.UpdateVersionDialogView;
import eldetro.medical.companies.entity.VersionEntity;
import eldetro.medical.companies.fragment.HomeFragment;
import eldetro.medical.companies.fragment.MineFragment;
import eldetro.medical.companies.fragment.RecipeFragment;
import eldetro.medical.companies.fragment.ReportFragment;
import eldetro.medical.companies.utils.ToastUtil;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    /**
     * Set in initData before the first tab is shown, and used by every transaction.
     */
    private FragmentManager mFragmentManager;

    //首页
    private HomeFragment homeFragment;
    //处方
    private RecipeFragment recipeFragment;
    //报告
    private ReportFragment reportFragment;
    //个人中心
    private MineFragment mineFragment;
    //当前显示的Fragment
    private Fragment mCurrentFragment;
    /**
     * Created only when the server reports a newer version.
     */
    private UpdateVersionDialogView updateVersionDialogView;

    @Override
    public void initData() {
        super.initData();
        mImmersionBar.keyboardEnable(false).init();
        mFragmentManager = getSupportFragmentManager();
        // Shows the first tab directly before the listener is attached, so this first selection
        // does not go through the listener.
        onTabItemSelected(0);
        viewDataBinding.mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id not listed here changes nothing.
                if (checkedId == R.id.homeTab) {
                    onTabItemSelected(0);
                } else if (checkedId == R.id.recipeTab) {
                    onTabItemSelected(1);
                } else if (checkedId == R.id.reportTab) {
                    onTabItemSelected(2);
                } else if (checkedId == R.id.mineTab) {
                    onTabItemSelected(3);
                }
            }
        });
        getVersion();
    }

    /**
     * 切换碎片
     *
     * @param checkPosition 点击的下标
     */
    private void onTabItemSelected(int checkPosition) {
        // Every new fragment gets an empty Bundle as its arguments. Each call opens its own
        // transaction, and showFragment commits it.
        Bundle args = new Bundle();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (checkPosition) {
            case 0:
                // The returned fragment is cached in its field, so later selections of this tab
                // reuse the same instance.
                homeFragment = (HomeFragment) showFragment(transaction, homeFragment, HomeFragment.class, args, checkPosition);
                mCurrentFragment = homeFragment;
                break;
            case 1:
                recipeFragment = (RecipeFragment) showFragment(transaction, recipeFragment, RecipeFragment.class, args, checkPosition);
                mCurrentFragment = recipeFragment;
                break;
            case 2:
                reportFragment = (ReportFragment) showFragment(transaction, reportFragment, ReportFragment.class, args, checkPosition);
                mCurrentFragment = reportFragment;
                break;
            case 3:
                mineFragment = (MineFragment) showFragment(transaction, mineFragment, MineFragment.class, args, checkPosition);
                mCurrentFragment = mineFragment;
                break;
            // Reached only with an index outside 0 to 3, and shows that index as a toast.
            default:
                ToastUtil.showShort("position" + checkPosition);
                break;
        }
    }

    /**
     * 显示fragment
     *
     * @param fragment 已创建的fragment
     * @param clazz    需要显示的fragment反射class
     * @param position 点击的下标
     * @return 返回 即将显示的fragment
     */
    private Fragment showFragment(FragmentTransaction transaction, Fragment fragment, Class clazz, Bundle args, int position) {
        // A recreated activity gets its tabs back from the fragment manager, under their tags.
        if (fragment == null) fragment = mFragmentManager.findFragmentByTag(String.valueOf(position));
        // The fragment is neither cached nor in the manager, so it is created with its no-argument
        // constructor. It is added under its index as the tag, for example "2" for the third tab,
        // which is what the lookup above searches for.
        if (fragment == null) {
            try {
                fragment = (Fragment) clazz.newInstance();
                fragment.setArguments(args);
                transaction.add(R.id.fragment_content, fragment, String.valueOf(position)).show(fragment);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            transaction.show(fragment);
        }

        // Hides every fragment in the manager whose class differs from the one being shown, so
        // only the selected tab stays visible.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment1 : fragments) {
                if (fragment1 != null) {
                    if (!fragment1.getClass().getName().equals(fragment.getClass().getName())) {
                        transaction.hide(fragment1);
                    }
                }
            }
        }
        //使用   commitAllowingStateLoss ，解决异常 Can not perform this action after onSaveInstanceState
        transaction.commitAllowingStateLoss();
        // Returned so the caller can cache it in the field for that tab.
        return fragment;
    }

    /**
     * 获取版本更新
     */
    private void getVersion() {
        // Errors are ignored, so a failed check simply shows no dialog.
        NetworkApi.getVersion().compose(NetworkApi.getInstance().applySchedulers(new BaseObserver<VersionEntity>() {
            @Override
            public void onResult(VersionEntity versionEntity) {
                if (versionEntity != null) {
                    //判断是否需要更新
                    int com = AppUtils.compareVersion(versionEntity.getVersion(), AppUtils.getVerName());
                    if (com > 0) {
                        showUpdata(versionEntity);
                    }
                }
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable e) {
            }
        }));
    }

    /**
     * The version response can arrive after the activity is finishing or destroyed. In that case
     * no dialog should be attached.
     */
    private boolean isInvalidContext() {
        return isDestroyed() || isFinishing();
    }

    /**
     * "确定框"
     */
    private void showUpdata(VersionEntity entity) {
        if (isInvalidContext()) {
            return;
        }
        // Created and shown at once, with the reported version entity.
        updateVersionDialogView = new UpdateVersionDialogView(MainActivity.this, entity);
        updateVersionDialogView.showDialog();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onRetryBtnClick() {

    }
}
