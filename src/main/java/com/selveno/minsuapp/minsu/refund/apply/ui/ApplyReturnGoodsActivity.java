/*
 * Screen for asking to return an ordered item. initViews reads the order line from the intent
 * extra "bean", fills the goods card, and wires the clicks and the reason popup. Each photo picked
 * from the gallery is kept twice: as a path in the grid adapter and as a file in files, and the
 * whole files list is uploaded after every pick. Submit hands the order line and the chosen reason
 * to the presenter, whose success callback shows a dialog that closes the screen.
 */
package com.selveno.minsuapp.minsu.refund.apply.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.adapter.ImagePickerAdapter;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.dialog.ImagePreviewDialog;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.refund.apply.presenter.ApplyReturnGoodsPresenter;
import com.selveno.minsuapp.minsu.refund.apply.ui.popup.ReturnCausePopup;
import com.selveno.minsuapp.minsu.refund.apply.ui.popup.SelectGoodsStatePopup;
import com.selveno.minsuapp.minsu.utils.ImgPicker;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ApplyReturnGoodsActivity extends BaseActivity<IApplyReturnView, ApplyReturnGoodsPresenter> implements IApplyReturnView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.llGoodsState)
    View llGoodsState;
    @BindView(R.id.llCause)
    View llCause;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.rvImg)
    RecyclerView rvImg;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvAllPrice)
    TextView tvAllPrice;

    /**
     * Order line from the launching intent; Submit passes it to the presenter, which reads its
     * ids.
     */
    private OrderDetailsBean.DataBean bean;
    private ReturnCausePopup popup;
    /**
     * Formats the unit price to two decimals, so 12.5 shows as 12.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    @Override
    protected ApplyReturnGoodsPresenter createPresenter() {
        return new ApplyReturnGoodsPresenter();
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            bean = intent.getParcelableExtra("bean");
            Glide.with(this).load(bean.getCommodityImg()).into(ivGoods);
            tvGoodsName.setText(bean.getCommodityName());
            String purchaseQuantity = bean.getPurchaseQuantity();
            tvNumber.setText(String.format("×%s", purchaseQuantity));
            double commodityMoeny = bean.getCommodityMoeny();
            tvPrice.setText(String.format("￥%s", format.format(commodityMoeny)));
            // The total is the unit price times the parsed quantity and skips the two-decimal
            // format, so 12.5 and "2" give ￥25.0; a non-numeric quantity makes parseInt throw
            // NumberFormatException.
            tvAllPrice.setText(String.format("￥%s", commodityMoeny * Integer.parseInt(purchaseQuantity)));
            // With no size, the parameter line is just the spec name; otherwise the spec and size
            // are joined by a space, as in "Red XL".
            if (TextUtils.isEmpty(bean.getSizeSize())){
                tvParameter.setText(bean.getSpecificationName());
            }else{
                tvParameter.setText(String.format("%s %s",bean.getSpecificationName(),bean.getSizeSize()));
            }
        }

        title.setText("申请退货");
        back.setOnClickListener(this);
        llGoodsState.setOnClickListener(this);
        llCause.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // One reason popup is built and reused; its listener shows the chosen text and stores it
        // in cause, which Submit sends.
        popup = new ReturnCausePopup(this);
        popup.setListener((cause) -> {
            tvCause.setText(cause);
            this.cause = cause;
        });

        initAdapter();
    }

    private ImagePickerAdapter adapter;

    private void initAdapter() {
        adapter = new ImagePickerAdapter(this, new ArrayList<>(), false, 3);
        rvImg.setAdapter(adapter);
        adapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String obj, int position) {
                // Removal is by value, so when two entries hold equal paths only the first one is
                // removed.
                adapter.getData().remove(obj);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                // Opens the system gallery; request code 1 is the value processImagePicker matches
                // when the result comes back.
                Intent intentPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intentPic, 1);
            }

            @Override
            public void onPreview(View view, List<String> dataList, int position) {
                ImagePreviewDialog dialog = new ImagePreviewDialog(ApplyReturnGoodsActivity.this, dataList, position);
                dialog.show();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_return_goods;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llCause:
                showCausePopup();
                break;
            case R.id.llGoodsState:
                showSelectGoodsStatePopup();
                break;
            case R.id.tvSubmit:
                // cause stays null until a reason is picked in the popup, and it is passed on
                // unchanged.
                presenter.refund(bean,cause);
                break;
        }
    }

    private void showCausePopup() {
        // Returns early while the popup is already showing, so repeated taps do not stack copies.
        if (popup.isShow())
            return;
        new XPopup.Builder(getApplicationContext()).hasShadowBg(true)
                .asCustom(popup)
                .show();
    }

    private void showSelectGoodsStatePopup() {
        // A new goods-state popup is created on every tap and anchored to the window's decor view.
        new SelectGoodsStatePopup(this).show(getWindow().getDecorView());
    }

    private String cause;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first; processImagePicker then acts only on request
        // code 1.
        processImagePicker(requestCode, resultCode, data);
    }

    /**
     * 选择图片回调,用于上传照片
     */
    private void processImagePicker(int requestCode, int resultCode, @Nullable Intent data) {
        /*********选择相册中的图片*********/
        if (resultCode == Activity.RESULT_OK) {     //判断是否成功获取文件
            if (requestCode == 1) {
                // Each early return leaves both lists unchanged when the gallery returns no data
                // or no URI.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();   //获取url
                if (uri == null) {
                    return;
                }
                // ImgPicker turns the content URI into a file path; an empty path adds nothing.
                String path = ImgPicker.getImagePathFromUri(APP, uri);
                if (!TextUtils.isEmpty(path)) {
                    if (adapter == null)
                        return;
                    File file = new File(path);
                    // The file and its path are added together, so files and the adapter's list
                    // grow in step; then the whole files list is uploaded again, not just the new
                    // file.
                    files.add(file);
                    adapter.getData().add(path);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    presenter.uploadImg(files);
                }
            }
        }
    }

    /**
     * Every picked file, in pick order; uploadImg sends the full list each time.
     */
    List<File> files = new ArrayList<>();

    @Override
    public void handleRefundSuccess() {
        // The screen closes only from the dialog's button, so the confirmation stays visible until
        // the user taps it.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("退货申请提交成功！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
