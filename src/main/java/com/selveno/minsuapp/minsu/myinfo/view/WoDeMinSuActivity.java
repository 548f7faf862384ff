/*
 * Lists the homestays owned by the signed-in user and lets them delete one with a long press.
 * initView sets up the list and adapter, and onStart reloads the list from my_home each time the
 * screen is shown. A long press opens a confirm dialog that passes the item's id to delMinSuInfo.
 * After the server confirms a delete, the matching rows are removed from the local list instead of
 * loading it again.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.adapter.WoDeMinSuAdapter;
import com.selveno.minsuapp.minsu.myinfo.data.MyInfoBean;
import com.selveno.minsuapp.minsu.myinfo.data.MyMinSuBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionMaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的民宿
 */
@ContentView(R.layout.activity_wodeminsu)
public class WoDeMinSuActivity extends BaseActivity{
    @ViewInject(R.id.minsu_list)
    ListView minsu_list;//民宿列表
    @ViewInject(R.id.empty)
    TextView empty;
    /**
     * Shared with the adapter. Both the reload and the delete path change this same object and
     * then call notifyDataSetChanged.
     */
    List<MyMinSuBean.MyMinSuBody> list;
    WoDeMinSuAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setTitleHigh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every return to the screen, so changes made elsewhere show up when the user
        // comes back.
        initdata();
    }
    private void initView() {
        list=new ArrayList<>();
        adapter=new WoDeMinSuAdapter(list,this);
        minsu_list.setAdapter(adapter);
        minsu_list.setVerticalScrollBarEnabled(false);//滚动条不显示
        minsu_list.setFastScrollEnabled(false);//关闭快速滚动
        minsu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        minsu_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the item from the adapter at the pressed position and passes its id on,
                // not the position.
                MyMinSuBean.MyMinSuBody minsuItem = (MyMinSuBean.MyMinSuBody) parent.getAdapter().getItem(position);
                delDialog(minsuItem.id);
                // Returning false leaves the long press unconsumed, so the item click listener may
                // also be called afterwards.
                return false;
            }
        });
    }
    /**
     * The parameter carries the home's id. The delete request goes out only when 确定 is pressed,
     * and either button or a touch outside closes the dialog.
     */
    private void delDialog(String position) {
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setMessage("确定要删除该预定人信息?")
                .setMessageTextSize(15)
                .setPositiveButtonTextColor(R.color.colorAccent)
                .setPositiveButtonTextSize(13)
                .setNegativeButtonTextSize(13)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is started before the dialog closes. Its result arrives
                        // later through the callback in delMinSuInfo.
                        delMinSuInfo(position);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .show();
    }

    private void delMinSuInfo(String position) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("id", position);
        ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, UrlPoints.del_home, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("minsuxiangqing==", msg, Log.DEBUG);
                MyInfoBean myInfoBean = new Gson().fromJson(msg, MyInfoBean.class);
                // On code 200, every row whose id equals the deleted id is removed through the
                // iterator, which avoids a ConcurrentModificationException from removing inside a
                // for-each loop. Example: rows with ids a, b and c become a and c when b is
                // deleted.
                if (myInfoBean.code==200){
                    for (Iterator<MyMinSuBean.MyMinSuBody> itr = list.iterator(); itr.hasNext();) {
                        MyMinSuBean.MyMinSuBody minsuBody = itr.next();
                        if (minsuBody.id.equals(position))
                            itr.remove();
                    }
                    adapter.notifyDataSetChanged();
                    // The empty view is shown only when the last row is gone. This path never
                    // hides it, because a delete can only shrink the list.
                    if (list.isEmpty()) empty.setVisibility(View.VISIBLE);
                    Tos("删除成功");
                }else if (myInfoBean.code==204){

                }else {
                    Tos(myInfoBean.result);
                }
            }

                @Override
                protected void onFailure(Throwable ex, String s) {
                    super.onFailure(ex, s);
                    Tos("哎呀，服务器开小差了，请稍后重试");
                }
            });
    }
    private void initdata() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, UrlPoints.my_home, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("minsuxiangqing==", msg, Log.DEBUG);
                MyMinSuBean myMinSuBean=new Gson().fromJson(msg,MyMinSuBean.class);
                // Code 200 replaces the rows: a non-empty body refills the list and hides the
                // empty view, and an empty body clears it and shows the empty view. Code 204 only
                // shows the empty view when the body is empty and leaves the rows untouched.
                if (myMinSuBean.code==200){
                   if (myMinSuBean.body.size()!=0){
                       empty.setVisibility(View.GONE);
                       // Clearing before adding stops each onStart reload from duplicating rows
                       // already shown.
                       list.clear();
                       list.addAll(myMinSuBean.body);
                       adapter.notifyDataSetChanged();
                   }else {
                       list.clear();
                       adapter.notifyDataSetChanged();
                       empty.setVisibility(View.VISIBLE);
                   }
                }else if (myMinSuBean.code==204){
                    if (myMinSuBean.body.size()==0){
                        empty.setVisibility(View.VISIBLE);
                    }
                }else {
                    Tos(myMinSuBean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                // On a failed request the rows already shown stay as they were, and only a message
                // is shown.
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }
}
