/*
 * Shows one travel strategy with its comments and lets the user post a new comment. `initViews`
 * reads `strategy_id` from the launching intent and asks the presenter for the strategy and its
 * comments. The presenter answers through `strategy_index`, which fills the title, body and image
 * banner, and through `comment_list`, which refills the list that `adaptera` displays. Sending
 * serializes a `postjson` with Gson for `presenter.add_comment`. Its success callback clears the
 * input and requests the comments again, so the list and the count refresh.
 */
package com.selveno.minsuapp.minsu.main.Introduction.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.Introduction.adapter.IntroductionDetailsAdapter;
import com.selveno.minsuapp.minsu.main.Introduction.bean.CommentlistBean;
import com.selveno.minsuapp.minsu.main.Introduction.bean.IntroductionDetailsBean;
import com.selveno.minsuapp.minsu.main.Introduction.persenter.IntroductionDetailsPersenter;
import com.selveno.minsuapp.minsu.main.Introduction.view.IntroductionDetailsView;
import com.selveno.minsuapp.minsu.main.home.ui.adapter.ImageNetAdapter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略详情
 */
public class IntroductionDetailsActivity extends BaseActivity<IntroductionDetailsView, IntroductionDetailsPersenter> implements IntroductionDetailsView {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_details_titles)
    TextView tv_details_titles;
    @BindView(R.id.tv_details_context)
    TextView tv_details_context;
    @BindView(R.id.evSearch)
    EditText evSearch;
    @BindView(R.id.tv_shuliang)
    TextView tv_shuliang;
    /**
     * Holds the same `comment_list` object passed to it in `initViews`, so refreshing that list in
     * place and notifying is enough to redraw the comments.
     */
    private IntroductionDetailsAdapter adaptera;
    private String Search;
    @BindView(R.id.rvpingjia)
    EmptyRecyclerView rvpingjia;
    @BindView(R.id.tv_details_pinglun)
    TextView tv_details_pinglun;
    /**
     * Set once from the intent in `initViews`, then reused for both loads, for every posted
     * comment and for the reload after posting.
     */
    private int strategy_id;


    @Override
    protected IntroductionDetailsPersenter createPresenter() {
        return new IntroductionDetailsPersenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_lntroductiondetails;
    }

    /**
     * Image URLs shown by the banner, rebuilt from scratch on every `strategy_index` call.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * The adapter holds this exact list, so it must be changed with clear/addAll and never
     * reassigned, or the screen would keep showing the old list.
     */
    public List<CommentlistBean.getcomment_list> comment_list = new ArrayList<>();

    @Override
    protected void initViews() {
        // Falls back to 0 when the intent carries no "strategy_id" extra, and the requests below
        // still go out with 0.
        strategy_id = getIntent().getIntExtra("strategy_id",0);

        // The adapter is created before either request is sent, so `comment_list` always finds
        // `adaptera` set.
        adaptera = new IntroductionDetailsAdapter(R.layout.item_evaluation, comment_list);
        rvpingjia.setAdapter(adaptera);

        // The two requests are independent, and the code does not depend on which reply arrives
        // first.
        presenter.strategy_info(strategy_id);
        presenter.comment_info(strategy_id);
    }

    private postjson jsoncontent;

    @OnClick({R.id.tv_shuliang, R.id.ivLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shuliang://发送评论

                // Trimming makes whitespace-only input count as empty: "   " becomes "", shows the
                // "cannot be empty" toast and sends nothing.
                Search = evSearch.getText().toString().trim();
                if (TextUtils.isEmpty(Search)) {
                    toast("评论内容不能为空");
                    return;
                }
                jsoncontent = new postjson();
                jsoncontent.setStrategy_id(strategy_id);
                jsoncontent.setComment_content(Search);
                // With default Gson settings, strategy_id 5 and text "nice" serialize as
                // {"strategy_id":5,"comment_content":"nice"}.
                presenter.add_comment(new Gson().toJson(jsoncontent));
                break;
            case R.id.ivLeft:
                finish();
                break;
        }
    }
    /**
     * Request body for posting a comment; its field names become the JSON keys, so renaming a
     * field changes what is sent.
     */
    public class postjson{
        private int strategy_id;
        private String comment_content;

        public int getStrategy_id() {
            return strategy_id;
        }

        public void setStrategy_id(int strategy_id) {
            this.strategy_id = strategy_id;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }
    }

    /**
     * Runs on each `strategy_index`, building a fresh `ImageNetAdapter` over the current
     * `bannerList` before starting the banner.
     */
    private void initBanner() {
        banner.setAdapter(new ImageNetAdapter(bannerList));
//轮播图指示器
        banner.setIndicator(new CircleIndicator(APP));
        banner.start();
            }

    @Override
    public void strategy_index(IntroductionDetailsBean.getstrategy_info getstrategy_info) {
        bannerList.clear();
        tv_details_titles.setText(getstrategy_info.getTitle());
        tv_details_context.setText(getstrategy_info.getContent());
        for (int i = 0; i < getstrategy_info.getDisplay_image().size(); i++) {
            bannerList.add(getstrategy_info.getDisplay_image().get(i));
        }
        initBanner();
    }

    @Override
    public void comment_list(CommentlistBean getcomment_list) {
        // The header uses the server's total, not the list size; a count of 12 shows "全部评论（12）".
        tv_details_pinglun.setText("全部评论（" + getcomment_list.getComment_num() + "）");

        comment_list.clear();
        comment_list.addAll(getcomment_list.getComment_list());

        // Needed because the backing list was changed directly rather than through adapter
        // methods.
        adaptera.notifyDataSetChanged();

    }

    @Override
    public void add_comment(String s) {
        toast("发送成功");
        hideInput();
        evSearch.setText("");
        presenter.comment_info(strategy_id);
    }
}
