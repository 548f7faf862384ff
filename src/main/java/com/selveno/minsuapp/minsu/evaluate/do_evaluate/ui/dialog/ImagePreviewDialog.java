/*
 * Shows a list of image URLs as swipeable pages inside a dialog, opening on a chosen page. The
 * constructor only stores the URL list and the start index; onCreate reads them. onCreate inflates
 * the layout, binds the ViewPager, then builds one page view per URL, loads it with Glide and
 * makes a tap on the image close the dialog. The inner Adapter gets the prebuilt pages and adds or
 * removes them from the pager as it asks.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewDialog extends Dialog {
    /**
     * Image URLs, one page per entry; an empty list gives a pager with no pages.
     */
    private List<String> picList;
    /**
     * Page index passed to setCurrentItem once the adapter is set.
     */
    private int position;
    @BindView(R.id.vpImage)
    ViewPager viewPager;

    public ImagePreviewDialog(Context context, List<String> picList, int position) {
        super(context, R.style.ActivityDialogStyle);
        this.picList = picList;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.activity_image_pre, null);
        setContentView(view);
        // Binding must come after the view is inflated, because viewPager is looked up inside that
        // view.
        ButterKnife.bind(this, view);

        setCanceledOnTouchOutside(true);
        List<View> list = new ArrayList<>();
        for (String str : picList) {
            // Each page is inflated with no parent, so it stays detached until the adapter adds it
            // to the pager.
            View iv = layoutInflater.inflate(R.layout.item_image_pre, null);
            ImageView itemIv = iv.findViewById(R.id.ivPreview);
            // fitCenter scales the whole image to fit inside the view, so no part is cropped.
            Glide.with(getContext()).load(str).fitCenter().into(itemIv);
            itemIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            list.add(iv);
        }
        Adapter adapter = new Adapter(list);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the index refers to pages that already exist.
        viewPager.setCurrentItem(position);
    }


    /**
     * Holds all pages at once; the view itself is the key the pager gets back, which is why
     * isViewFromObject can compare by identity.
     */
    class Adapter extends PagerAdapter {
        private List<View> mList;

        Adapter(List<View> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = mList.get(position);
            // The page is created in onCreate, so this only attaches it; the same view comes back
            // each time its position is shown again.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in mList so it can be added again later.
            container.removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
