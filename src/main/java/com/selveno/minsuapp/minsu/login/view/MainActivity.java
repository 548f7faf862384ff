/*
 * Home screen that hosts four fragment tabs in a ViewPager (find, order, experience, my info) and
 * keeps a bottom bar of icon and label pairs matched to the selected tab. onCreate first checks
 * the stored token and "is_auth" value and returns to LoginActivity if the user does not count as
 * signed in. Otherwise it builds the pager, opens the page named by the "page" extra and logs into
 * the Hyphenate chat client with stored credentials. Page numbers in intents start at 1, while the
 * pager, the click listeners and initBtn start at 0. A second back press within two seconds exits
 * the app.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.FragAdapter;
import com.selveno.minsuapp.minsu.base.MyApplication;
import com.selveno.minsuapp.minsu.experience.view.ExperienceFragment;
import com.selveno.minsuapp.minsu.find.view.FindFragment;
import com.selveno.minsuapp.minsu.myinfo.view.MyInfoFragment;
import com.selveno.minsuapp.minsu.order.view.OrderFragment;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    @ViewInject(R.id.img1)
    ImageView img1;
    @ViewInject(R.id.img2)
    ImageView img2;
    @ViewInject(R.id.img3)
    ImageView img3;
    @ViewInject(R.id.img4)
    ImageView img4;
    @ViewInject(R.id.tv1)
    TextView tv1;
    @ViewInject(R.id.tv2)
    TextView tv2;
    @ViewInject(R.id.tv3)
    TextView tv3;
    @ViewInject(R.id.tv4)
    TextView tv4;

    @ViewInject(R.id.main_faxian)
    View main_faxian;

    @ViewInject(R.id.main_order)
    View main_order;

    @ViewInject(R.id.main_experience)
    View main_experience;
    @ViewInject(R.id.main_myinfo)
    View main_myinfo;

    //ViewPager
    @ViewInject(R.id.main_viewpage)
    ViewPager main_viewpage;
    List<View> listViews;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long clickedTime;

    /**
     * Tab number from the intent, counted from 1; the default 1 opens the first tab.
     */
    private int initPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String token = SpUtil.getInstance().getString("token");
        String isSupplier = SpUtil.getInstance().getString("is_auth");
        // An empty token or an is_auth value of "2" sends the user to LoginActivity; finish
        // removes this screen so Back cannot return to it.
        if (TextUtils.isEmpty(token) || isSupplier.equals("2")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            // The extra counts from 1 and the pager from 0, so for example page 3 selects item 2,
            // the experience tab.
            initPage = getIntent().getIntExtra("page", 1);
            InitTextView();
            InitViewPager();
            // A limit of 6 is above the four pages, so every fragment stays alive once created and
            // switching tabs does not rebuild it.
            main_viewpage.setOffscreenPageLimit(6);
            main_viewpage.setCurrentItem(initPage - 1);

            String emob_userName = SpUtil.getInstance().getString("emob_username");
            String emob_passWord = SpUtil.getInstance().getString("emob_password");
            if (!TextUtils.isEmpty(emob_userName) && !TextUtils.isEmpty(emob_passWord)) {
                // Any earlier chat session is logged out before logging in with the stored
                // account, and only when both values are present; both result callbacks do
                // nothing.
                EMClient.getInstance().logout(true);
                EMClient.getInstance().login(emob_userName, emob_passWord, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running screen selects a tab the same way onCreate does,
        // counting from 1 with a default of 1.
        int targetPager = intent.getIntExtra("page", 1);
        main_viewpage.setCurrentItem(targetPager - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void InitTextView() {
        // Each constructor also calls initBtn, so the last one registered decides the initial
        // highlight; main_faxian is last with 0, which matches the pager's starting item.
        main_order.setOnClickListener(new MyOnClickListener(1));
        main_experience.setOnClickListener(new MyOnClickListener(2));
        main_myinfo.setOnClickListener(new MyOnClickListener(3));
        main_faxian.setOnClickListener(new MyOnClickListener(0));
    }

    /**
     * The order of this list fixes tab indices 0 to 3, which the click listeners and initBtn rely
     * on.
     */
    private void InitViewPager() {
        listViews = new ArrayList<View>();
        LayoutInflater mInflater = getLayoutInflater();
        listViews.add(mInflater.inflate(R.layout.fragment_find, null));
        listViews.add(mInflater.inflate(R.layout.fragment_order, null));
        listViews.add(mInflater.inflate(R.layout.fragment_experience, null));
        listViews.add(mInflater.inflate(R.layout.fragment_myinfo, null));

        final List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new FindFragment());
        fragments.add(new OrderFragment());
        fragments.add(new ExperienceFragment());
        final MyInfoFragment myInfoFragment = new MyInfoFragment();
        fragments.add(myInfoFragment);

        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        main_viewpage.setAdapter(adapter);
        // Called before the listeners are added, so it fires no page-change callback; the later
        // setCurrentItem in onCreate does fire one when it picks another page.
        main_viewpage.setCurrentItem(0);
        main_viewpage.addOnPageChangeListener(new MyOnPageChangeListener());
        main_viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The my-info fragment is at index 3; it refreshes only when that page is selected
                // and the fragment is visible.
                if (myInfoFragment != null && fragments.indexOf(myInfoFragment) == position && myInfoFragment.isVisible()) {
                    myInfoFragment.onRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Ties a bottom-bar view to a page index; a click only moves the pager, and the page listener
     * then recolours the bar.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int pageIndex) {
            index = pageIndex;
            initBtn(pageIndex);
        }

        @Override
        public void onClick(View v) {
            main_viewpage.setCurrentItem(index);
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Runs for both swipes and clicks, so the bar stays matched to the page however it
            // changed.
            initBtn(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Resets every tab to its plain look, then highlights one; a value outside 0 to 3 changes
     * nothing, not even the reset.
     */
    private void initBtn(int page) {
        switch (page) {
            case 0:
                initBtn();
                tv1.setTextColor(getResources().getColor(R.color.main_color));
                img1.setImageResource(R.drawable.find_icon_r);
                break;
            case 1:
                initBtn();
                tv2.setTextColor(getResources().getColor(R.color.main_color));
                img2.setImageResource(R.drawable.order_icon_r);
                break;
            case 2:
                initBtn();
                tv3.setTextColor(getResources().getColor(R.color.main_color));
                img3.setImageResource(R.drawable.experience_icon_r);
                break;
            case 3:
                initBtn();
                tv4.setTextColor(getResources().getColor(R.color.main_color));
                img4.setImageResource(R.drawable.myinfo_icon_r);
                break;

        }
    }

    private void initBtn() {
        img1.setImageResource(R.drawable.find_icon_b);
        tv1.setTextColor(getResources().getColor(R.color.text_color_l));
        img2.setImageResource(R.drawable.order_icon_b);
        tv2.setTextColor(getResources().getColor(R.color.text_color_l));
        img3.setImageResource(R.drawable.experience_icon_b);
        tv3.setTextColor(getResources().getColor(R.color.text_color_l));
        img4.setImageResource(R.drawable.myinfo_icon_b);
        tv4.setTextColor(getResources().getColor(R.color.text_color_l));
    }

    /**
     * Public so other code can switch tabs; the argument is a 0-based pager index, unlike the
     * 1-based "page" extra.
     */
    public void SendMainPage(int strValue) {
        main_viewpage.setCurrentItem(strValue);
    }

    private void setTitle() {
        // On API 21 and above the status bar colour is set transparent, on 19 and 20 the
        // translucent flag is used instead, and either way content is laid out beneath the bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                .SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置透明状态栏
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Only the down action of Back is handled, and returning true consumes it so the default
        // finish does not run. For example, a press at 5000 ms with clickedTime 0 shows the hint
        // (5000 > 2000), and a press at 6500 ms exits (1500 ≤ 2000).
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long curTime = System.currentTimeMillis();
            if (curTime - clickedTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                clickedTime = curTime;
            } else {
                // Calls exit on the application object, then finishes this screen.
                MyApplication.getApplication().exit();
                finish();
            }
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

}
