package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.shouye.bean.DetailsBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.DetailsPresenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.DetailsView;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

/**
 * A house's details; its callers put the house id as the String extra "hid".
 */
public class DetailsActivity extends BaseActivity<DetailsView, DetailsPresenter> implements DetailsView {

    @BindView(R.id.tv_details_titles)
    TextView tv_details_titles;
    @BindView(R.id.tv_details_money)
    TextView tv_details_money;
    @BindView(R.id.tv_Details)
    TextView tv_Details;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvshiming)
    TextView tvshiming;
    @BindView(R.id.tvpinglun)
    TextView tvpinglun;
    @BindView(R.id.tvxingji)
    TextView tvxingji;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    @BindView(R.id.rvpingjia)
    EmptyRecyclerView rvpingjia;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.tv_addCollection)
    TextView tv_addCollection;
    @BindView(R.id.tv_details_Dict4)
    TextView tv_details_Dict4;
    @BindView(R.id.tv_details_Dict3)
    TextView tv_details_Dict3;
    @BindView(R.id.tv_details_Dict2)
    TextView tv_details_Dict2;
    @BindView(R.id.tv_details_Dict1)
    TextView tv_details_Dict1;
    @BindView(R.id.tv_Details_renshu)
    TextView tv_Details_renshu;
    @BindView(R.id.tv_Details_huxing)
    TextView tv_Details_huxing;
    @BindView(R.id.tv_Details_tingche)
    TextView tv_Details_tingche;
    @BindView(R.id.tv_Details_chuangxing)
    TextView tv_Details_chuangxing;
    @BindView(R.id.rvsheshi)
    EmptyRecyclerView rvsheshi;
    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;

    private String hid;

    @Override
    public int getLayoutRes() {
        return R.layout.act_details;
    }

    @Override
    protected DetailsPresenter createPresenter() {
        return new DetailsPresenter();
    }

    @Override
    protected void initViews() {
        hid = getIntent().getStringExtra("hid");
        presenter.local_house(hid);
    }

    @Override
    public void gethouseinfoSuccess(DetailsBean bean) {
        tv_details_titles.setText(bean.getTitle());
        tv_details_money.setText("￥" + bean.getPrice());
        tv_Details.setText(bean.getDescribe());
        tv_address.setText(bean.getAddress());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
