/*
 * Shows one experience's details. The id from the starting intent and the stored token are posted
 * to the detail endpoint, and a response with code 200 fills three text sections and two images. A
 * section long enough gets cut to three lines with an ellipsis and shows a toggle label. Tapping a
 * label goes through onClick, which picks the section by the label's tag, and then moreUp, which
 * switches between the full text and the cut text. The full strings are kept in fields because the
 * ellipsis step overwrites the TextView text, so expanding must restore them from there.
 */
package com.selveno.minsuapp.minsu.experience.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.experience.data.ExperoienceDetailBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 体验详情页
 */
@ContentView(R.layout.activity_experience_info)
public class ExperienceInfoActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.experience_dis)
    TextView experience_dis;
    @ViewInject(R.id.experience_dis_more)
    TextView experience_dis_more;
    @ViewInject(R.id.experience_con)
    TextView experience_con;
    @ViewInject(R.id.experience_con_more)
    TextView experience_con_more;
    @ViewInject(R.id.experience_beizhu)
    TextView experience_beizhu;
    @ViewInject(R.id.experience_beizhu_more)
    TextView experience_beizhu_more;
    @ViewInject(R.id.header_pic)
    ImageView header_pic;
    @ViewInject(R.id.img_url)
    ImageView img_url;

    /**
     * Full texts from the last response; moreUp restores them on expand, since the views may hold
     * a truncated copy.
     */
    private String intro;
    private String contents;
    private String tips;
    private String tiyanId;
    /**
     * Shared by all three toggles, but moreUp resets it from the tapped label's text first, so the
     * old value only carries over when the label shows neither 阅读更多 nor 收起.
     */
    Boolean flag = true;


    /**
     * Runs only for a code-200 response. Toggle labels are shown only for sections reporting three
     * or more lines at this point; the tags set at the end are what onClick switches on.
     */
    private void setData(ExperoienceDetailBean experoienceDetailBean) {
        intro = experoienceDetailBean.body.intro;
        experience_dis.setText(intro);

        contents = experoienceDetailBean.body.contents;
        experience_con.setText(contents);

        tips = experoienceDetailBean.body.tips;
        experience_beizhu.setText(tips);

        Glide.with(this).load(experoienceDetailBean.body.img_url).into(img_url);
        Glide.with(this).load(experoienceDetailBean.body.header_pic).into(header_pic);

        int disLines = experience_dis.getLineCount();
        int conLines = experience_con.getLineCount();
        int beizhuLines = experience_beizhu.getLineCount();

        if (disLines >= 3) {
            setEllipsiceSize(experience_dis);
            experience_dis_more.setVisibility(View.VISIBLE);
        }

        if (conLines >= 3) {
            setEllipsiceSize(experience_con);
            experience_con_more.setVisibility(View.VISIBLE);
        }

        if (beizhuLines >= 3) {
            setEllipsiceSize(experience_beizhu);
            experience_beizhu_more.setVisibility(View.VISIBLE);
        }

        experience_dis_more.setOnClickListener(this);
        experience_dis_more.setTag("disMore");
        experience_con_more.setOnClickListener(this);
        experience_con_more.setTag("conMore");
        experience_beizhu_more.setOnClickListener(this);
        experience_beizhu_more.setTag("beizhuMore");
    }

    @Override
    public void onClick(View v) {
        // The tag is one of the three strings set in setData; a tag matching none of the cases
        // leaves every section unchanged.
        String tag = (String) v.getTag();
        switch (tag) {
            case "disMore":
                moreUp(experience_dis, experience_dis_more, intro);
                break;
            case "conMore":
                moreUp(experience_con, experience_con_more, contents);
                break;
            case "beizhuMore":
                moreUp(experience_beizhu, experience_beizhu_more, tips);
                break;
        }

    }


    private void moreUp(TextView tv, TextView tv_more, String con) {
        // The label's current text decides the direction: 阅读更多 means the section is collapsed and
        // will expand, 收起 means it is expanded and will collapse.
        if (tv_more.getText().equals("阅读更多")) {
            flag = true;
        } else if (tv_more.getText().equals("收起")) {
            flag = false;
        }
        if (flag) //等于展开
        {
            flag = false;
            // Lifting the line cap and setting the full string again undoes any earlier
            // truncation.
            tv.setMaxLines(Integer.MAX_VALUE);
            tv.setText(con);
            tv_more.setText("收起");
        } else //等于收缩
        {
            flag = true;
            // The cap comes first so the next layout shows at most three lines; setEllipsiceSize
            // then cuts the text once that layout is done.
            tv.setMaxLines(3);
            setEllipsiceSize(tv);
            tv_more.setText("阅读更多");
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        setTitleHigh();
        // The token and this id are the only request parameters; the JSON reply is parsed with
        // Gson into ExperoienceDetailBean.
        tiyanId = getIntent().getStringExtra("tiyanId");
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("id", tiyanId);

        ApiCaller caller = new ApiCaller();
        new UrlPoints();

        caller.call(ExperienceInfoActivity.this, UrlPoints.experience_detail, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("minsuxiangqing==", msg, 3);
                ExperoienceDetailBean experoienceDetailBean = new Gson().fromJson(msg, ExperoienceDetailBean.class);
                if (experoienceDetailBean.code == 200) {
                    setData(experoienceDetailBean);
                } else {
                    // Any code other than 200 shows the server's result message and leaves the
                    // sections unfilled.
                    Tos(experoienceDetailBean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });

    }


    /**
     * 布局完成后，超过三行时截断到第三行并加省略号
     */
    private void setEllipsiceSize(final TextView tv) {

        // A TextView's Layout and line count reflect the text only after a layout pass, so the cut
        // is deferred to the next global layout.
        ViewTreeObserver observer = tv.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override

            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();

                // Removed before changing the text, so the setText below, which causes another
                // layout, doesn't run this listener again.
                obs.removeGlobalOnLayoutListener(this);

                if (tv.getLineCount() > 3) {
                    // getLineEnd(2) is the index just past the third line. Example: if the third
                    // line ends at 90, characters 0 to 69 are kept and ... is appended, leaving
                    // room for the dots; if that end is under 20, the text becomes just the dots.
                    int lineEndIndex = tv.getLayout().getLineEnd(2);
                    String text = tv.getText().subSequence(0, Math.max(0, lineEndIndex - 20)) + "...";
                    tv.setText(text);
                }
            }
        });
    }

}
