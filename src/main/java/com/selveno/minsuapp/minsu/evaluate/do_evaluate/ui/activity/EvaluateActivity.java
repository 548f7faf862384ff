/*
 * Shows the items of one order as review cards and posts a review for a card. Each resume clears
 * the card list and refetches the order, and handleOrderDetailsSuccess rebuilds the cards into the
 * same list the adapter holds. Picking images stores their local paths, uploads each one and
 * collects the returned URLs in imgUrlList. Submitting a card joins those URLs with commas and
 * sends them with the card's ratings and ids. positionChecked, set by any card click, decides
 * which rebuilt card shows the picked local images.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.GlideEngine;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.model.bean.AccessBean;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.presenter.EvaluatePresenter;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.IEvaluateView;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.adapter.AccessListAdapter;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.utils.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity<IEvaluateView, EvaluatePresenter> implements IEvaluateView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvEvaluate)
    RecyclerView rvEvaluate;
    private List<AccessBean> goodsList;
    private AccessListAdapter evaluateAdapter;
    private List<String> locationImages;
    private List<File> files = new ArrayList<>();
    /**
     * Index of the card last clicked; it starts at 0, so before any click the first card is the
     * one given locationImages.
     */
    private int positionChecked;
    /**
     * Server URLs of the uploaded images; cleared on each new picker result and after a successful
     * review.
     */
    private List<String> imgUrlList;
    private StringBuilder imgUrls;
    private String orderId;

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without an id extra, orderId stays null and is passed as is to both the order fetch
            // and the review.
            orderId = intent.getStringExtra("id");
        }
        title.setText("评价晒单");
        imgUrlList = new ArrayList<>();
        imgUrls = new StringBuilder();
        back.setOnClickListener(this);
        goodsList = new ArrayList<>();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the refetch keeps cards from piling up, since handleOrderDetailsSuccess
        // only appends; this also runs on return from the image picker, which is how picked images
        // reach the checked card.
        goodsList.clear();
        presenter.getOrderDetails(orderId);
    }

    private void initAdapter() {
        // The adapter keeps a reference to goodsList, so later clear and add calls plus
        // notifyDataSetChanged update the list shown.
        evaluateAdapter = new AccessListAdapter(R.layout.item_to_evaluate, goodsList);
        rvEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            positionChecked = position;
            AccessBean data = (AccessBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.pub_ll:
                    openImages();
                    break;
                case R.id.tvSubmit:
                    // A rating of 0 counts as not given; the first missing one of the three is
                    // reported and nothing is sent.
                    if (data.getRatingNum1() == 0) {
                        toast("商铺评分不能为空");
                        return;
                    } else if (data.getRatingNum2() == 0) {
                        toast("服务评分不能为空");
                        return;
                    } else if (data.getRatingNum3() == 0) {
                        toast("配送评分不能为空");
                        return;
                    }
                    // An empty overall commentRating is sent as "1".
                    submit(data.getContent(), String.valueOf(data.getRatingNum1()), String.valueOf(data.getRatingNum2()), String.valueOf(data.getRatingNum3()), data.getGoodsId(), data.getParameterId(),data.getSizeId(), TextUtils.isEmpty(data.getCommentRating()) ?"1":data.getCommentRating());
                    break;
            }
        });
    }

    private void submit(String content, String rating1, String rating2, String rating3, String goodsId, String parameterId,String sizeId, String commentRating) {
        // The builder is reused across submits, so it is emptied first.
        imgUrls.setLength(0);
        for (int i = 0; i < imgUrlList.size(); i++) {
            String s = imgUrlList.get(i);
            // A comma is added only when the builder already has text, so ["a","b","c"] gives
            // "a,b,c", and an empty list sends an empty string.
            if (TextUtils.isEmpty(imgUrls)) {
                imgUrls.append(s);
            } else {
                imgUrls.append(",").append(s);
            }
        }
        LogUtils.d(imgUrls);
         presenter.evaluate(goodsId, parameterId, sizeId, commentRating, content, imgUrls, rating1, rating2, rating3, orderId);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    private void openImages() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(5)// 最大图片选择数量
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .showCropFrame(true)
                .showCropGrid(true)
                .isAndroidQTransform(false)
                .minimumCompressSize(200)
                .forResult(188);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the request code passed to forResult in openImages.
            if (requestCode == 188) {
                // 图片选择结果回调
                imgUrlList.clear();
                locationImages = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia localMedia = selectList.get(i);
                    // Each picked image uses its Android Q copy path when there is one, otherwise
                    // its crop path.
                    if (TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                        String cutPath = localMedia.getCutPath();
                        locationImages.add(cutPath);
                    } else {
                        String androidQToPath = localMedia.getAndroidQToPath();
                        locationImages.add(androidQToPath);
                    }
                }
                // Each local path is uploaded in its own call with a one-file list, so each
                // success adds one URL through handleUrlSuccess.
                for (int i = 0; i < locationImages.size(); i++) {
                    files.clear();
                    String path = locationImages.get(i);
                    File file = new File(path);
                    files.add(file);
                    presenter.uploadImg(files);
                }
            }
        }
    }

    @Override
    public void handleUrlSuccess(String imageUrl) {
        imgUrlList.add(imageUrl);
    }

    @Override
    public void handleSuccess() {
        // The photos went with this review; the next one starts without them.
        imgUrlList.clear();
        toast("评价成功");
    }

    @Override
    public void handleOrderDetailsSuccess(List<OrderDetailsBean.DataBean> data) {
        // On a null or empty result no cards are added and the adapter is not notified.
        if (data == null || data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {
            OrderDetailsBean.DataBean datum = data.get(i);
            AccessBean accessBean = new AccessBean();
            accessBean.setTitle(datum.getCommodityName());
            accessBean.setImgUrl(datum.getCommodityImg());
            accessBean.setGoodsId(datum.getCommodityId());
            accessBean.setParameterId(datum.getSpecificationId());
            accessBean.setSizeId(datum.getSizeId());
            // Size is appended after the specification with a space only when present, e.g. "Red"
            // and "XL" give "Red XL".
            if (!TextUtils.isEmpty(datum.getSizeSize())) {
                accessBean.setParameter(datum.getSpecificationName() + " " + datum.getSizeSize());
            } else {
                accessBean.setParameter(datum.getSpecificationName());
            }
            // Only the card at positionChecked gets the picked local paths, and locationImages is
            // null until images are picked.
            if (i == positionChecked) {
                accessBean.setImages(locationImages);
            }
            goodsList.add(accessBean);
        }

        evaluateAdapter.notifyDataSetChanged();
    }
}
