/*
 * Shows one points-mall item whose id comes from the "id" Intent extra. Each onResume asks the
 * presenter for the item, and handleDataSuccess stores the returned DataBean and fills the image,
 * prices, HTML details, freight text and specification. The submit button passes that stored
 * DataBean to IntergralSubmitOrderActivity as the "data" extra.
 */
package com.selveno.minsuapp.minsu.integral.shop.details.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.integral.shop.details.model.bean.ShopIntergralDetailsBean;
import com.selveno.minsuapp.minsu.integral.shop.details.presenter.ShopIntergralDetailsPresenter;
import com.selveno.minsuapp.minsu.integral.shop.details.ui.IShopIntegralDetailsView;
import com.selveno.minsuapp.minsu.integral.submit.ui.IntergralSubmitOrderActivity;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

/**
 * 积分商品详情
 */
public class ShopIntergralDetailsActivity extends BaseActivity<IShopIntegralDetailsView, ShopIntergralDetailsPresenter> implements IShopIntegralDetailsView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @BindView(R.id.ivGoods)
    ImageView ivGoods;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.tvIntergral)
    TextView tvIntergral;

    @BindView(R.id.tvFreight)
    TextView tvFreight;

    @BindView(R.id.tvParameter)
    TextView tvParameter;

    /**
     * Item id from the launching Intent; it stays null if no "id" extra was sent.
     */
    private String id;

    /**
     * Two fixed decimals for the market price, so 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Last item loaded; it is null until the first successful response, and the submit button
     * forwards it as is.
     */
    private ShopIntergralDetailsBean.DataBean data;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shop_intergral_details;
    }

    @Override
    protected ShopIntergralDetailsPresenter createPresenter() {
        return new ShopIntergralDetailsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent=getIntent();
        if (intent!=null){
            id=intent.getStringExtra("id");
        }
        tvSubmit.setOnClickListener(this);
        back.setOnClickListener(this);
        initWebSettings();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the order screen reloads the item.
        presenter.getDetails(id);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                startActivity(new Intent(APP, IntergralSubmitOrderActivity.class).putExtra("data",data));
                break;
        }
    }

    @Override
    public void handleDataSuccess(ShopIntergralDetailsBean.DataBean data) {
        // A null payload leaves both the screen and the stored item unchanged.
        if (data==null)
            return;
        this.data=data;
        // 图片
        Glide.with(this).load(data.getIntegralCommodityImage()).into(ivGoods);
        // 名字
        tvName.setText(data.getIntegralCommodityName());
        // 原价
        tvPrice.setText(String.format("市场价：￥%s", format.format(data.getMarketReferencePrice())));
        // 详情
        String details = data.getIntegralCommodityDetails();
        webView.loadDataWithBaseURL(null, getHtmlData(details), "text/html", "utf-8", null);
        // 积分
        tvIntergral.setText(data.getIntegralCommodityPrice());
        // 邮费
        tvFreight.setText(String.format("运费：%s", data.getCourierFee()==1 ? "到付" : "免运费"));
        // 参数
        tvParameter.setText(data.getIntegralCommoditySpecification());
    }


    /**
     * Wraps the server's HTML fragment in a page sized to the device width, with images scaled to
     * full width, their aspect kept and all margins removed. A null fragment becomes the text
     * "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * Enables JavaScript and turns off every zoom path; it runs from initViews, before any content
     * is loaded.
     */
    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
    }
}
