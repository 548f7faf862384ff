/*
 * Shows one commodity, chosen by the "id" intent extra, and lets the user collect it, add it to
 * the cart or order it directly. Each onResume asks the presenter to load that id. The handle*
 * callbacks fill the labels and banner and push the same price, stock, image and parameter lists
 * into both popups. The bottom buttons open GoodsParameterPopup with flag deciding between
 * ordering and adding to the cart, while llSelect opens SelectGoodsParameterPopup, whose own
 * buttons choose the action. Picking a parameter in either popup calls presenter.getDetails, and
 * the result updates both popups again.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.evaluate.list.ui.activity.EvaluateListActivity;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsDetailsBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsParameterBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.ParameterDetailsBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.SecondParameterBean;
import com.selveno.minsuapp.minsu.goods.detail.presenter.GoodsDetailsPresenter;
import com.selveno.minsuapp.minsu.goods.detail.ui.IGoodsDetailsView;
import com.selveno.minsuapp.minsu.goods.detail.ui.popup.GoodsParameterPopup;
import com.selveno.minsuapp.minsu.goods.detail.ui.popup.SelectGoodsParameterPopup;
import com.selveno.minsuapp.minsu.main.home.ui.adapter.ImageNetAdapter;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.MessageWrap;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.shopping.ShoppingActivity;
import com.selveno.minsuapp.minsu.submit_order.model.bean.CommodityBean;
import com.selveno.minsuapp.minsu.submit_order.ui.activity.SubmitOrderActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailsActivity extends BaseActivity<IGoodsDetailsView, GoodsDetailsPresenter> implements IGoodsDetailsView, View.OnClickListener{

    /**
     * GoodsDetailsActivity_ViewBinding fills each of these view fields from the window's decor
     * view, and its unbind sets each one back to null.
     */
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvAddShoppingCart)
    View tvAddShoppingCart;
    @BindView(R.id.tvEvaluate)
    View tvEvaluate;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.tvShoppingCart)
    View tvShoppingCart;
    @BindView(R.id.tvSubmitOrder)
    View tvSubmitOrder;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.llSelect)
    View llSelect;

    /**
     * Colour ints resolved from resources once, when the binding is created.
     */
    @BindColor(R.color.theme)
    int theme;
    @BindColor(R.color.white)
    int white;

    /**
     * The same list instance is cleared and refilled on every handleSuccess, then handed to a new
     * ImageNetAdapter.
     */
    private List<String> bannerList;
    /**
     * Two fixed decimal places, so 12.5 is shown as "12.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    /**
     * Opened by both tvAddShoppingCart and tvSubmitOrder; what its confirm button does depends on
     * flag.
     */
    private GoodsParameterPopup popup;
    /**
     * 1立即下单 0加入购物车
     */
    private int flag;

    /**
     * id comes from the intent and goes into every presenter call; name is set by handleSuccess
     * and copied into the order summary.
     */
    private String id, name;
    /**
     * Mirrors the collection icon. The server status sets it, and a tap toggles it locally before
     * any reply arrives.
     */
    private boolean collectionFlag;
    private SelectGoodsParameterPopup selectPopup;

    @Override
    protected GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        bannerList = new ArrayList<>();
        title.setText("商品详情");
        back.setOnClickListener(this);
        tvAddShoppingCart.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
        tvShoppingCart.setOnClickListener(this);
        tvSubmitOrder.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        // The popups must exist before onResume triggers loadData, because handleSuccess and the
        // other callbacks call into both of them.
        initPopup();
        initSelectPopup();
    }

    private void initBanner() {
        // The banner is rebuilt after every detail load: corners clipped with radius 20, then a
        // fresh adapter over bannerList, an indicator, and a restart.
        Common.setClipViewCornerRadius(banner, 20);
        banner.setAdapter(new ImageNetAdapter(bannerList));
        banner.setIndicator(new CircleIndicator(this));
        banner.start();
    }

    private void initSelectPopup() {
        // The listener captures these lists and clears them on each submit, so every order carries
        // exactly one commodity.
        List<CommodityBean> parameterList = new ArrayList<>();
        List<ShoppingCartBean.DataBean> goodsList = new ArrayList<>();
        selectPopup = new SelectGoodsParameterPopup(this);
        selectPopup.setListener(new SelectGoodsParameterPopup.OnClickListener() {
            @Override
            public void onClick(String sizeId) {
                // Fetches the chosen size's own price, stock and image; the result arrives in
                // handleDetailsSuccess.
                presenter.getDetails(sizeId);
            }

            @Override
            public void AddCart(String sizeId, String specificationId,String price, String quantity, String image, String specificationName) {
                // Unlike GoodsParameterPopup, this popup has separate buttons, so adding to the
                // cart does not check flag.
                presenter.addCart(sizeId, specificationId, id, quantity);
            }

            @Override
            public void submitOrder(String sizeId, String specificationId, String price, String quantity, String image, String specificationName) {
                parameterList.clear();
                goodsList.clear();
                // The total is the unit price times the quantity, for example "12.50" and "3" give
                // 37.5. A non-numeric price or quantity throws NumberFormatException here.
                double money = Double.parseDouble(price) * Integer.parseInt(quantity);
                CommodityBean commodity = new CommodityBean();
                commodity.setCommodity_id(id);
                commodity.setPurchase_quantity(quantity);
                // The size id is set only when one was chosen, while the specification id is
                // always set.
                if (!TextUtils.isEmpty(sizeId)) {
                    commodity.setSize_id(sizeId);
                }
                commodity.setSpecification_id(specificationId);
                // order_money gets the unit price; the total travels separately as the totalMoney
                // extra.
                commodity.setOrder_money(price);
                parameterList.add(commodity);

                ShoppingCartBean.DataBean data = new ShoppingCartBean.DataBean();
                data.setCommodityQuantity(Integer.parseInt(quantity));
                data.setCommodityImg(image);
                data.setCommodityMoeny(Double.parseDouble(price));
                data.setCommodityName(name);
                data.setSpecificationName(specificationName);
                goodsList.add(data);
                // The lists are cast to Serializable so they can travel as intent extras.
                startActivity(new Intent(APP, SubmitOrderActivity.class).putExtra("list", (Serializable) parameterList).putExtra("totalMoney", money).putExtra("goodsList", (Serializable) goodsList));
            }
        });
    }

    private void sendPost() {
        // A sticky post stays with EventBus, so a subscriber that registers later still receives
        // this empty-string message.
        EventBus.getDefault().postSticky(MessageWrap.getInstance(""));
    }

    /**
     * Mirrors initSelectPopup, but a single confirm callback serves both bottom buttons and
     * branches on flag.
     */
    private void initPopup() {
        List<CommodityBean> parameterList = new ArrayList<>();
        List<ShoppingCartBean.DataBean> goodsList = new ArrayList<>();
        popup = new GoodsParameterPopup(this);
        popup.setListener(new GoodsParameterPopup.OnClickListener() {
            @Override
            public void onClick(String sizeId) {
                presenter.getDetails(sizeId);
            }

            @Override
            public void AddCart(String sizeId, String specificationId, String price, String quantity, String image, String specificationName) {
                parameterList.clear();
                goodsList.clear();
                double money = Double.parseDouble(price) * Integer.parseInt(quantity);
                CommodityBean commodity = new CommodityBean();
                commodity.setCommodity_id(id);
                commodity.setPurchase_quantity(quantity);
                if (!TextUtils.isEmpty(sizeId)) {
                    commodity.setSize_id(sizeId);
                }
                commodity.setSpecification_id(specificationId);
                commodity.setOrder_money(price);
                parameterList.add(commodity);

                ShoppingCartBean.DataBean data = new ShoppingCartBean.DataBean();
                data.setCommodityQuantity(Integer.parseInt(quantity));
                data.setCommodityImg(image);
                data.setCommodityMoeny(Double.parseDouble(price));
                data.setCommodityName(name);
                data.setSpecificationName(specificationName);
                goodsList.add(data);

                // flag 1, set by tvSubmitOrder, goes to the order screen; any other value adds to
                // the cart.
                if (flag == 1) {
                    startActivity(new Intent(APP, SubmitOrderActivity.class).putExtra("list", (Serializable) parameterList).putExtra("totalMoney", money).putExtra("goodsList", (Serializable) goodsList));
                } else {
                    presenter.addCart(sizeId, specificationId, id, quantity);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the details and collection state after the user
        // returns from the cart, order or evaluation screens.
        super.onResume();
        presenter.loadData(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvAddShoppingCart:
                flag = 0;
                popup.show(getWindow().getDecorView());
                break;
            case R.id.tvEvaluate:
                startActivity(new Intent(APP, EvaluateListActivity.class).putExtra("id", id));
                break;
            case R.id.tvSubmitOrder:
                flag = 1;
                popup.show(getWindow().getDecorView());
                break;
            case R.id.tvShoppingCart:
                startActivity(new Intent(APP, ShoppingActivity.class));
                break;
            case R.id.tvCollection:
                // The toggle is optimistic: the local state and icon change before the request
                // answers, and a later handleCollectionStatus can overwrite them.
                if (collectionFlag) {
                    collectionFlag = false;
                    presenter.deleteCollection(id);
                    tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.collection, 0, 0);
                } else {
                    collectionFlag = true;
                    presenter.collection(id);
                    tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.collection_checked, 0, 0);
                }
                break;
            case R.id.llSelect:
                selectPopup.show(getWindow().getDecorView());
                break;
        }
    }

    @Override
    public void handleSuccess(GoodsDetailsBean.DataBean dataBean) {
        if (dataBean == null) return;
        bannerList.clear();
        String[] images = dataBean.getCommodityImg().split(",");
        String price = format.format(dataBean.getCommodityMoeny());
        tvPrice.setText(String.format("￥%s", price));
        name = dataBean.getCommodityName();
        tvName.setText(name);
        // A commodity status of "1" shows free shipping; otherwise the freight price is formatted,
        // so 8 shows as "快递:8.00".
        tvFreight.setText("1".equals(dataBean.getCommodityStatus()) ? "快递:包邮" : "快递:"+format.format(dataBean.getFreightPrice()));
        tvSales.setText(String.format("月销量:%s笔", dataBean.getCommoditySales()));
        String commodityCount = dataBean.getCommodityCount();
        // Commodity-level price, stock and image; handleDetailsSuccess replaces them once a
        // parameter is picked.
        popup.setData(price, commodityCount, images[0]);
        selectPopup.setData(price, commodityCount, images[0]);
        // bannerList was cleared at the top of this method, so it holds only this load's images
        // when the banner is rebuilt.
        bannerList.addAll(Arrays.asList(images));
        initBanner();
    }

    @Override
    public void handleParameterSuccess(List<GoodsParameterBean.DataBean> dataBeanList) {
        popup.setList(dataBeanList);
        selectPopup.setList(dataBeanList);
    }

    @Override
    public void handleDetailsSuccess(ParameterDetailsBean.DataBean dataBean) {
        if (dataBean == null) return;
        popup.setData(dataBean.getSpecificationMoeny(), dataBean.getCommodityStocks(), dataBean.getSpecificationImg());
        selectPopup.setData(dataBean.getSpecificationMoeny(), dataBean.getCommodityStocks(), dataBean.getSpecificationImg());
    }

    @Override
    public void handleSeccondParameter(List<SecondParameterBean.DataBean> dataBeanList) {
        popup.setSecondList(dataBeanList);
        selectPopup.setSecondList(dataBeanList);
    }

    @Override
    public void handleCollectionStatus(int flag) {
        if (flag == 0) {
            collectionFlag = false;
            tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.collection, 0, 0);
        } else {
            collectionFlag = true;
            tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.collection_checked, 0, 0);
        }
    }

    @Override
    public void handleAddCartSuccess() {
        toast("添加成功，在购物车等亲~");
        sendPost();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_goods_detail;
    }
}
