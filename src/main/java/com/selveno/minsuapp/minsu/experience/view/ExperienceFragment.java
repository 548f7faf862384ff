/*
 * Shows a ListView of experiences, each with its picture, its title and an "address · user name"
 * line. The adapter is built in onViewCreated over a list owned by the fragment. onStart fetches
 * the list from the experience_list endpoint with the saved token; on code 200 it replaces the
 * list contents and notifies the adapter. A tap passes the tapped item's id to the detail activity
 * as the tiyanId extra.
 */
package com.selveno.minsuapp.minsu.experience.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.experience.data.ExperienceBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 体验: the published experiences, newest first; one opens its detail page.
 */
@ContentView(R.layout.fragment_experience)
public class ExperienceFragment extends BaseFragment {

    @ViewInject(R.id.experience_list)
    ListView experience_list;

    /**
     * Shared by the adapter and the network callback. It is refilled in place rather than
     * replaced, so the adapter keeps pointing at the same list.
     */
    private final List<ExperienceBean.Body> list = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused through convertView. The image, title and address views are all
                // set on every bind, so a reused row shows no leftover content.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_experience, parent, false);
                }
                ExperienceBean.Body item = list.get(position);
                Glide.with(getActivity()).load(item.img_url).into((ImageView) convertView.findViewById(R.id.item_experience_img));
                ((TextView) convertView.findViewById(R.id.item_experience_title)).setText(item.title);
                ((TextView) convertView.findViewById(R.id.item_experience_address)).setText(item.address + " · " + item.user_name);
                return convertView;
            }
        };
        experience_list.setAdapter(adapter);
        experience_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ExperienceInfoActivity.class);
                // Uses position as an index into list, which works because the adapter's rows map
                // one to one to list entries.
                intent.putExtra("tiyanId", list.get(position).id);
                startActivity(intent);
            }
        });
    }

    /**
     * Reloads whenever the tab comes back, so a newly published experience shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Map<String, String> param = new HashMap<>();
        // The token is read again on each start, so a login change is picked up the next time the
        // tab returns.
        param.put("token", SpUtil.getInstance().getString("token"));
        new ApiCaller().call(getActivity(), UrlPoints.experience_list, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                ExperienceBean bean = new Gson().fromJson(msg, ExperienceBean.class);
                // Any code other than 200 shows the reply's result text as a toast and leaves the
                // current list untouched.
                if (bean.code == 200) {
                    list.clear();
                    list.addAll(bean.body);
                    adapter.notifyDataSetChanged();
                } else {
                    Tos(bean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                // A network failure keeps the list as it was and shows a fixed retry message after
                // the base handling.
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }
}
