/*
 * Shows a scrolling list of videos played through GSYVideoManager and fills it from
 * VideoPresenter. Each resume resumes playback and requests the list again; handleListSuccess
 * swaps the items into listAll, which the adapter shares, or shows the no-data view. Scrolling
 * releases the current player once it leaves the visible range unless it is fullscreen, while
 * pause and destroy pause or release playback.
 */
package com.selveno.minsuapp.minsu.main.video.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.main.video.model.bean.VideoListBean;
import com.selveno.minsuapp.minsu.main.video.presenter.VideoPresenter;
import com.selveno.minsuapp.minsu.main.video.ui.adapter.SimpleListVideoModeAdapter;
import com.selveno.minsuapp.minsu.utils.LogUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment<IVideoView, VideoPresenter> implements IVideoView {

    @BindView(R.id.video_list)
    ListView videoList;
    @BindView(R.id.tvNoData)
    View tvNoData;
    /**
     * Backing list passed to the adapter; it is filled in place so the adapter sees new items
     * after notifyDataSetChanged.
     */
    private List<VideoListBean.DataBean> listAll = new ArrayList<>();

    private SimpleListVideoModeAdapter listNormalAdapter;

    public VideoFragment() {
    }

    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter();
    }

    @Override
    protected void initViews() {
        listNormalAdapter = new SimpleListVideoModeAdapter(activity, listAll);
        videoList.setAdapter(listNormalAdapter);
        //滑动时释放已滑出可见范围的播放
        videoList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 3 and visibleItemCount 4 give lastItem 7, so a player
                // at position 2 or 8 is released and one at 3 to 7 is kept.
                int lastItem = firstVisibleItem + visibleItemCount;
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")
                            && (position < firstVisibleItem || position > lastItem)) {
                        //全屏时不释放
                        if (GSYVideoManager.isFullState(activity)) {
                            return;
                        }
                        // Refreshes the rows so they are rebuilt after playback is released.
                        GSYVideoManager.releaseAllVideos();
                        listNormalAdapter.notifyDataSetChanged();
                    }
                }
            }

        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        GSYVideoManager.onResume();
        // Runs on every resume, so the list is reloaded each time the fragment returns to the
        // foreground.
        presenter.getVideoList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            LogUtils.d("onHiddenChanged");
        }
    }

    public boolean getVideoState() {
        //是否从全屏状态返回
        return GSYVideoManager.backFromWindowFull(activity);
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        LogUtils.d("onFragmentPause");
        // Pauses playback whenever the fragment leaves the foreground; onFragmentResume resumes
        // it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        //释放所有
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void handleListSuccess(List<VideoListBean.DataBean> data) {
        // On null or empty data the old items stay in listAll, but the list is hidden and the
        // no-data view is shown.
        if (data == null || data.isEmpty()) {
            videoList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            // Clearing before adding replaces the previous items rather than appending to them.
            listAll.clear();
            listAll.addAll(data);
            listNormalAdapter.notifyDataSetChanged();
            videoList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
    }
}
