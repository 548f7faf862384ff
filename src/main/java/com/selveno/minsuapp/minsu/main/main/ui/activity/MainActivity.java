/*
 * initViews puts four fragments into a pager and links them to four tab labels kept in the same
 * order, so tab i shows page i. It then registers for EventBus and asks the presenter for the
 * version list. The presenter's reply reaches handleCheckSuccess, which compares the first offered
 * version with the installed one and shows UpdatePopup only when the offered one is newer.
 * onDestroy unregisters from EventBus.
 */
package com.selveno.minsuapp.minsu.main.main.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.FragAdapter;
import com.selveno.minsuapp.minsu.main.Introduction.IntroductionFragment;
import com.selveno.minsuapp.minsu.main.collection.CollectionFragment;
import com.selveno.minsuapp.minsu.main.main.model.bean.CheckVersionBean;
import com.selveno.minsuapp.minsu.main.main.presenter.MainPresenter;
import com.selveno.minsuapp.minsu.main.main.ui.IMainView;
import com.selveno.minsuapp.minsu.main.main.ui.popup.UpdatePopup;
import com.selveno.minsuapp.minsu.main.my.PersonalCenterFragment;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.MessageWrap;
import com.selveno.minsuapp.minsu.main.shouye.ShouYeFragment;
import com.selveno.minsuapp.minsu.utils.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen: home, guides, favourites and "me" behind a bottom bar. It checks for a newer
 * version on start and goes back to home when a MessageWrap is posted.
 */
public class MainActivity extends BaseActivity<IMainView, MainPresenter> implements IMainView, View.OnClickListener {

    private NoScrollViewPager viewPager;
    /**
     * Same order as the fragments list; select and onClick rely on index i meaning page i.
     */
    private TextView[] tabs;

    @Override
    public int getLayoutRes() {
        return R.layout.act_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initViews() {
        viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = Arrays.<Fragment>asList(ShouYeFragment.newInstance(),
                IntroductionFragment.newInstance(), CollectionFragment.newInstance(),
                PersonalCenterFragment.newInstance());
        viewPager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
        tabs = new TextView[]{findViewById(R.id.tvTabHome), findViewById(R.id.tvTabGuide),
                findViewById(R.id.tvTabCollect), findViewById(R.id.tvTabMe)};
        for (TextView tab : tabs) tab.setOnClickListener(this);
        select(0);
        // Registration comes after views and tabs are set up, because a sticky MessageWrap posted
        // earlier is delivered on register and calls select(0) straight away.
        EventBus.getDefault().register(this);
        presenter.checkVersion();
    }

    @Override
    public void onClick(View v) {
        // Only the tabs set this listener, so indexOf gives 0 to 3.
        select(Arrays.asList(tabs).indexOf(v));
    }

    private void select(int index) {
        // false switches the page without the scroll animation.
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab takes the theme colour; every other tab goes back to font_black_6.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.theme : R.color.font_black_6));
        }
    }

    /**
     * The cart screens post this to bring the home tab back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessage(MessageWrap message) {
        select(0);
    }

    @Override
    public void handleCheckSuccess(List<CheckVersionBean.DataBean> data) {
        if (data == null || data.isEmpty()) return;
        // Only the first entry is looked at, so the server's newest-first order decides which
        // version is offered.
        final CheckVersionBean.DataBean latest = data.get(0);
        // For example, offered "1.10" with "1.9" installed shows the popup; an equal or older
        // offer shows nothing.
        if (!isNewer(latest.getVersion(), appVersion())) return;
        UpdatePopup popup = new UpdatePopup(this);
        popup.setMessage(latest.getMessage(), latest.getType(), latest.getVersion());
        popup.setListener(new UpdatePopup.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(latest.getUrl())));
            }
        });
        popup.show(viewPager);
    }

    private String appVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted numbers part by part: "1.10" is newer than "1.9".
     */
    static boolean isNewer(String offered, String current) {
        // A null offer is never newer. A null current version becomes an empty array, so all of
        // its parts count as 0.
        if (offered == null) return false;
        String[] a = offered.split("\\.");
        String[] b = current == null ? new String[0] : current.split("\\.");
        // The shorter version is padded with zeros: "1.2" against "1.2.0" ends equal and returns
        // false, while "1.2.1" against "1.2" returns true at the third part.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            // The first part that differs decides. For "1.10" against "1.9", part 0 is 1 = 1 and
            // part 1 is 10 > 9, so the result is true.
            if (x != y) return x > y;
        }
        return false;
    }

    /**
     * Spaces are trimmed; any part that is not an integer, such as "2a", counts as 0.
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from keeping this activity and
        // delivering MessageWrap to it after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
