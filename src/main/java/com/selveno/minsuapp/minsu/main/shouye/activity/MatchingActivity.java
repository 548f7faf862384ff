/*
 * Screen with five lists, each laid out as a 4-column vertical staggered grid with its own
 * MatchingAdapter over its own string list. The only handled click is the back button, which
 * finishes the activity.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.MatchingAdapter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MatchingActivity extends BaseActivity {
    @BindView(R.id.rvmatgh1)
    EmptyRecyclerView rvmatgh1;
    @BindView(R.id.rvmatgh2)
    EmptyRecyclerView rvmatgh2;
    @BindView(R.id.rvmatgh3)
    EmptyRecyclerView rvmatgh3;
    @BindView(R.id.rvmatgh4)
    EmptyRecyclerView rvmatgh4;
    @BindView(R.id.rvmatgh5)
    EmptyRecyclerView rvmatgh5;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private MatchingAdapter adaptera;
    private List<String> liststring1 = new ArrayList<>();
    private List<String> liststring2= new ArrayList<>();
    private List<String> liststring3= new ArrayList<>();
    private List<String> liststring4= new ArrayList<>();
    private List<String> liststring5= new ArrayList<>();


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_matching;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("配套设施");

        // A span count of 4 with orientation 1 (vertical) fills four columns; with equal-height
        // items, 9 entries take three rows holding 4, 4 and 1.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4,1);
        rvmatgh1.setLayoutManager(manager);
        // Each list needs its own manager, because a RecyclerView rejects a LayoutManager already
        // attached to another one.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(4,1);
        rvmatgh2.setLayoutManager(manager1);
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(4,1);
        rvmatgh3.setLayoutManager(manager2);
        StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(4,1);
        rvmatgh4.setLayoutManager(manager3);
        StaggeredGridLayoutManager manager4 = new StaggeredGridLayoutManager(4,1);
        rvmatgh5.setLayoutManager(manager4);
        // adaptera is overwritten for each list, so afterwards the field holds only the fifth
        // list's adapter, while each RecyclerView keeps its own.
        adaptera=new MatchingAdapter(R.layout.item_matching,liststring1);
        rvmatgh1.setAdapter(adaptera);
        adaptera=new MatchingAdapter(R.layout.item_matching,liststring2);
        rvmatgh2.setAdapter(adaptera);
        adaptera=new MatchingAdapter(R.layout.item_matching,liststring3);
        rvmatgh3.setAdapter(adaptera);
        adaptera=new MatchingAdapter(R.layout.item_matching,liststring4);
        rvmatgh4.setAdapter(adaptera);
        adaptera=new MatchingAdapter(R.layout.item_matching,liststring5);
        rvmatgh5.setAdapter(adaptera);
    }


    @OnClick({R.id.ivLeft})
    public void onClick(View view) {
        // Only ivLeft is routed here by the binding, so the id check always matches for bound
        // clicks.
        if (view.getId() == R.id.ivLeft) {
            this.finish();
        }
    }
}
