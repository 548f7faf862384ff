// Stand-in for the youth Banner view (the 1.x and 2.x calls the app makes): pages in a ViewPager, a dot indicator and timed auto-play.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** 1.x style with no indicator; any other style shows the dots. */
    private static final int NOT_INDICATOR = 0;

    private final ViewPager pager;
    private BannerAdapter adapter;
    private CircleIndicator indicator;
    private ImageLoader imageLoader;
    private List<?> images;
    private int bannerStyle = 1;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private boolean autoPlay = true;
    private int delayTime = 3000;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Unlike the youth Banner, which loops endlessly, the last page wraps to the first
                // by a smooth scroll back across every page; with 3 pages, page 2 goes to (2 + 1)
                // % 3 = 0, and a swipe stops at either end.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(position);
                }
            }
        });
    }

    // ---- 2.x ----

    public Banner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(new Pages(adapter));
        updateIndicator();
        return this;
    }

    public Banner setIndicator(CircleIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorGravity);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(indicator, params);
        updateIndicator();
        return this;
    }

    /** Builds the 1.x pages when an image loader was given, then starts auto-play. */
    public Banner start() {
        if (imageLoader != null) {
            setAdapter(new ImagePages(images == null ? new ArrayList<Object>() : new ArrayList<Object>(images)));
            if (bannerStyle != NOT_INDICATOR && indicator == null) {
                setIndicator(new CircleIndicator(getContext()));
            }
        }
        started = true;
        schedule();
        return this;
    }

    // ---- 1.x ----

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no public no-arg constructor: " + transformer, e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** 1.x codes: 5 left, 6 centre, 7 right, along the bottom edge. */
    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        if (indicator != null) {
            ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | indicatorGravity;
            indicator.requestLayout();
        }
        return this;
    }

    // ---- internals ----

    private void updateIndicator() {
        if (indicator != null) {
            indicator.setCount(adapter == null ? 0 : adapter.getItemCount());
            indicator.setCurrent(pager.getCurrentItem());
        }
    }

    private void schedule() {
        removeCallbacks(next);
        // Unlike the youth Banner, a touch on the pages neither pauses nor restarts this timer;
        // only start(), attaching and detaching change it.
        if (started && autoPlay && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    /** Shows each item of a BannerAdapter as one ViewPager page, through the adapter's own holders. */
    private static class Pages extends PagerAdapter {
        private final BannerAdapter adapter;

        Pages(BannerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(container, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((RecyclerView.ViewHolder) object).itemView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((RecyclerView.ViewHolder) object).itemView == view;
        }
    }

    /** The 1.x pages: one ImageView per image path, filled by the ImageLoader. */
    private class ImagePages extends BannerAdapter<Object, RecyclerView.ViewHolder> {
        ImagePages(List<Object> paths) {
            super(paths);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(imageLoader.createImageView(parent.getContext())) {
            };
        }

        @Override
        public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
            imageLoader.displayImage(getContext(), data, (ImageView) holder.itemView);
        }
    }
}
