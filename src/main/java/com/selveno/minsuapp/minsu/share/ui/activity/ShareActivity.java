/*
 * Share screen that lists entries in a RecyclerView and, when one is picked, builds a poster: the
 * entry's image is downloaded, a QR code for the current user is drawn on it, and the result goes
 * to a share dialog. The list is requested from SharePresenter on every onResume and arrives
 * through handleList. The adapter holds the list object created in initViews, so handleList
 * changes that list in place rather than assigning a new one.
 */
package com.selveno.minsuapp.minsu.share.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.share.model.bean.ShareBean;
import com.selveno.minsuapp.minsu.share.presenter.SharePresenter;
import com.selveno.minsuapp.minsu.share.ui.IShareView;
import com.selveno.minsuapp.minsu.share.ui.adapter.ShareAdapter;
import com.selveno.minsuapp.minsu.utils.QRCodeUtil;
import com.selveno.minsuapp.minsu.utils.ShareDialogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ShareActivity extends BaseActivity<IShareView, SharePresenter> implements IShareView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.rvShare)
    RecyclerView rvShare;

    private List<ShareBean.DataBean> list;
    private ShareAdapter adapter;

    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    protected void initViews() {
        title.setText("我的分享");
        back.setOnClickListener(this);

        list = new ArrayList<>();
        adapter = new ShareAdapter(this, list);
        rvShare.setAdapter(adapter);

        // The adapter reports a picked entry's image URL, which show turns into the poster.
        adapter.setListener(url -> {
            this.show(url);
        });

    }


    /**
     * The QR bitmap is built on the calling thread; the Glide download blocks, so it runs on a new
     * thread, and the merge and dialog go back to the UI thread.
     */
    private void show(String url) {
        //二维码边长
        int QR_WIDTH = 180;
        //设置二维码的图片
        Bitmap syImage = QRCodeUtil.createQRCodeBitmap("http://203.0.113.1:8848/Usersharing/Usersharing.html?appUserid=" + Common.getUserId(), QR_WIDTH);
       new Thread(){
           @Override
           public void run() {
               super.run();
               try {
                   // The image is requested at 720x1280; a failed or interrupted load shows a
                   // toast instead of the dialog.
                   Bitmap bitmap = Glide.with(ShareActivity.this).asBitmap().load(url).submit(720, 1280).get();
                   runOnUiThread(() -> {
                       Bitmap merge = mergeBitmap(bitmap,syImage);
                       ShareDialogUtils.showDialog(ShareActivity.this, merge, 1, 1);
                   });
               } catch (ExecutionException | InterruptedException e) {
                   e.printStackTrace();
                   runOnUiThread(() -> toast("图片加载失败"));
               }
           }
       }.start();


    }


    /**
     * Copies bitmap1 into a new bitmap of its size and config, then draws bitmap2 with its
     * top-left corner at x = half the window width, y = 900. Example: on a 1080-wide window the QR
     * code starts at (540, 900).
     */
    private Bitmap mergeBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), bitmap1.getConfig());
        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(bitmap1, new Matrix(), null);
        canvas.drawBitmap(bitmap2, getWindowWidth() / 2,  900, null);
        return newBitmap;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_share;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getShareList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }


    @Override
    public void handleList(List<ShareBean.DataBean> data) {
        // A null or empty reply keeps the entries already shown.
        if (null == data || data.isEmpty()) return;
        this.list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }



    private int getWindowWidth() {
        WindowManager wm= (WindowManager) getSystemService(WINDOW_SERVICE);
        if (null == wm)return 1080;
        return wm.getDefaultDisplay().getWidth();
    }
}
