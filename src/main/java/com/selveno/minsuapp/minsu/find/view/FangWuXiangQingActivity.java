/*
 * Displays the houseTitle, houseMerit and owerDes extras from the launching intent in three text
 * views, with no network calls.
 */
package com.selveno.minsuapp.minsu.find.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fangwu_xiangqing)
public class FangWuXiangQingActivity extends BaseActivity {
  @ViewInject(R.id.house_title)
  TextView house_title;
  @ViewInject(R.id.house_liangdian)
  TextView house_liangdian;
  @ViewInject(R.id.house_miaoshu)
  TextView house_miaoshu;
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitleHigh();
    Intent intent = getIntent();
    // A missing extra yields null, which TextView.setText shows as empty text.
    String houseTitle = intent.getStringExtra("houseTitle");
    String houseMerit = intent.getStringExtra("houseMerit");
    String owerDes = intent.getStringExtra("owerDes");
    house_title.setText(houseTitle);
    house_liangdian.setText(houseMerit);
    house_miaoshu.setText(owerDes);
  }
}
