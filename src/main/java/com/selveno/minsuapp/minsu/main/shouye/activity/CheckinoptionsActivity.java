/*
 * Guest picker list. On every resume it asks the presenter for the guest list using the stored
 * token. The reply refills the adapter's list and rechecks guests whose names are already in
 * OrderDetailsActivity.namelist. Checking and unchecking rows edits that static namelist and its
 * companion listint, so the selection is shared with OrderDetailsActivity through static state.
 * The right-hand button opens Addpeopleactivity, and returning from it triggers the reload in
 * onResume.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.main.shouye.adapter.CheckinoptionsAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.CheckinoptionsBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.CheckinoptionsPresenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.CheckinoptionsView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CheckinoptionsActivity extends BaseActivity<CheckinoptionsView, CheckinoptionsPresenter> implements CheckinoptionsView {
  @BindView(R.id.rvCheckinoptions)
  EmptyRecyclerView rvCheckinoptions;
  @BindView(R.id.tvRight)
  TextView tvRight;

  /**
   * The adapter holds this same list object, so the list is cleared and refilled in place rather
   * than replaced.
   */
  private List<CheckinoptionsBean.getperson_list> cheklist = new ArrayList<>();
  private CheckinoptionsAdapter adaptet;
  /**
   * Static list of every guest name from the latest reply, rebuilt on each success.
   */
  public static List<String> namelista = new ArrayList<String>();

  @Override
  public int getLayoutRes() {
    return R.layout.act_checkinoptions;
  }

  @Override
  protected CheckinoptionsPresenter createPresenter() {
    return new CheckinoptionsPresenter();
  }

  @Override
  protected void initViews() {
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText("添加");
    adaptet = new CheckinoptionsAdapter(R.layout.item_checkinoptions, cheklist);
    rvCheckinoptions.setAdapter(adaptet);
    // Keeps the chosen guests in the order screen's shared selection
    adaptet.setListener(new CheckinoptionsAdapter.OnCheckedListener() {
      @Override
      public void onDelete(String msg, int pos) {
        // Drops the unchecked guest's name and id from the shared selection.
        for (int i = 0; i < OrderDetailsActivity.namelist.size(); i++) {
          if (msg.equals(OrderDetailsActivity.namelist.get(i))) {
            OrderDetailsActivity.namelist.remove(i);
          }
        }
        // Integer.valueOf makes this remove the element equal to pos, not the element at index
        // pos.
        OrderDetailsActivity.listint.remove(Integer.valueOf(pos));
      }

      @Override
      public void onChecked(String msg, int pos) {
        // Adding only when the name is absent keeps a name from appearing twice, and its position
        // is added alongside it.
        if (!OrderDetailsActivity.namelist.contains(msg)) {
          OrderDetailsActivity.namelist.add(msg);
          OrderDetailsActivity.listint.add(pos);
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first, so the list is also refreshed after coming back
    // from the add screen.
    presenter.local_house(Common.getToken());
  }

  @OnClick({R.id.ivLeft, R.id.tvRight})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivLeft:
        finish();
        break;
      case R.id.tvRight:
        startActivity(new Intent(APP, Addpeopleactivity.class));
        break;
    }
  }

  @Override
  public void CheckinoptionsSuccess(CheckinoptionsBean bean) {
    cheklist.clear();
    namelista.clear();
    cheklist.addAll(bean.getPerson_list());
    for (int i = 0; i < cheklist.size(); i++) {
      namelista.add(cheklist.get(i).getPerson_name());
    }
    // Mark guests that were already selected as checked
    if (OrderDetailsActivity.namelist.size() > 0) {
      for (String amelist : OrderDetailsActivity.namelist) {
        if (namelista.contains(amelist)) {
          for (int u = 0; u < cheklist.size(); u++) {
            if (cheklist.get(u).getPerson_name().equals(amelist)) {
              cheklist.get(u).setIschick(true);
            }
          }
        }
      }

    }
    // One full refresh after all the marking, since both the list contents and the check flags
    // changed.
    adaptet.notifyDataSetChanged();
  }
}
