/*
 * Collects a feedback text of up to 300 characters and a category chosen by radio button, and
 * posts them as JSON. The text watcher keeps a live character counter, and onCheckedChanged maps
 * the chosen button to tpgestr. The submit button runs getcode before building the getbean body.
 * The presenter reports success through add_advice, which shows a toast and closes the screen.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.presenter.FeedbackPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.FeedbackView;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;
import com.google.gson.Gson;

import java.util.Locale;

public class FeedbackActivity extends BaseActivity<FeedbackView, FeedbackPersenter> implements FeedbackView, XRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rg)
    XRadioGroup rg;
    @BindView(R.id.etContent)
    TextView etContent;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    /**
     * getcode fills this with the trimmed text, so it holds a valid value only after getcode has
     * returned true.
     */
    private String stretcontent;
    /**
     * Starts at 1, so a submit made without touching the radio group sends category 1.
     */
    private int tpgestr = 1;
    getbean bean;
    /**
     * The request body: Gson writes type and content under those field names, for example type 2
     * with content "app crashes".
     */
    public class getbean {
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private int type;
        private String content;




    }
    @Override
    protected FeedbackPersenter createPresenter() {
        return new FeedbackPersenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_feedback;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("意见反馈");
        initEdit();
        // The filter stops typing past 300 characters, which matches the limit the counter shows.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        rg.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.ivLeft, R.id.tvlandlordorlandlady})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvlandlordorlandlady:
                // Submits only when getcode accepts the text, and builds a fresh bean each time
                // from the current category and text.
                if (getcode()) {
                    bean = new getbean();
                    bean.setType(tpgestr);
                    bean.setContent(stretcontent);
                    presenter.add_advice(new Gson().toJson(bean));
                }
                break;
        }
    }

    public boolean getcode() {
        stretcontent = etContent.getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty and is rejected with a
        // prompt.
        if (TextUtils.isEmpty(stretcontent)) {
            toast("请输入问题描述");
            return false;
        }
        return true;
    }

    private void initEdit() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Counts the characters of the raw text, spaces included; for example, 12
                    // typed characters show 12/300.
                    tvNumber.setText(String.format(Locale.getDefault(), "%d/300", s.length()));
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(XRadioGroup xRadioGroup, int i) {
        // Any other id leaves tpgestr at its last value.
        switch (i) {
            case R.id.rbFunction1:
                tpgestr = 1;
                break;
            case R.id.rbFunction2:
                tpgestr = 2;
                break;
            case R.id.rbFunction3:
                tpgestr = 3;
                break;
        }
    }

    @Override
    public void add_advice(String msg) {
        toast("提交成功");
        finish();
    }
}
