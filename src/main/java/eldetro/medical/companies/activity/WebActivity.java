/*
 * Shows a web page inside WebFragment. It reads a URL and a title from the launching intent under
 * URL_KEY and TITLE_KEY, then puts the fragment into fl_container. Without a URL the container
 * stays empty.
 */
package eldetro.medical.companies.activity;

import android.os.Bundle;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.base.BaseActivity;
import eldetro.medical.companies.base.base.BaseViewModel;
import eldetro.medical.companies.base.utils.StringUtils;
import eldetro.medical.companies.databinding.ActWebBinding;
import eldetro.medical.companies.fragment.WebFragment;

public class WebActivity extends BaseActivity<ActWebBinding, BaseViewModel> {
    /**
     * Callers use these keys to put the URL and the title into the intent.
     */
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";
    private String url;
    private String title;

    @Override
    public void onRetryBtnClick() {
    }

    @Override
    public void initParam() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra(URL_KEY);
            title = getIntent().getStringExtra(TITLE_KEY);
        }
    }

    @Override
    public void initData() {
        initWebFragment();
    }

    private void initWebFragment() {
        // The fragment is only created when a URL was passed. The title may be null and is handed
        // to the fragment as it is.
        if (!StringUtils.isEmpty(url)) {
            // Replaced, not added, so a fragment restored with a recreated activity is not stacked
            // under the new one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, WebFragment.getInstance(url, title)).commit();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_web;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
