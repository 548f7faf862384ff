/*
 * Lists occupant entries, showing each one's real name and ID card number, and reuses rows through
 * a holder stored in the row tag. The delete and edit icons both carry the occupant id as a String
 * tag and share one click listener. That listener calls onDel or onEdit on the registered
 * MyClickListener according to the clicked view's id. When no listener is set, clicks do nothing.
 */
package com.selveno.minsuapp.minsu.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order.data.YuDingBean;

import java.util.List;

public class RuzhuInfoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	List<YuDingBean.Occupant> ruzhuInfo;
	private YuDingBean.Occupant occupant;

	public RuzhuInfoAdapter(List<YuDingBean.Occupant> ruzhuInfo, Context context) {
		this.ruzhuInfo = ruzhuInfo;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return ruzhuInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return ruzhuInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is returned as the id, so it does not identify an occupant once the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated without a parent, so the root layout parameters of item_yuding_info are not
			// applied against the list.
			convertView = inflater.inflate(R.layout.item_yuding_info, null);
			holder.ruzhu_delete = (ImageView) convertView.findViewById(R.id.ruzhu_delete);
			holder.ruzhu_edit = (ImageView) convertView.findViewById(R.id.ruzhu_edit);
			holder.ruzhuren_name = (TextView) convertView.findViewById(R.id.ruzhuren_name);
			holder.ruzhuren_card = (TextView) convertView.findViewById(R.id.ruzhuren_card);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.ruzhuren_name.setText(ruzhuInfo.get(position).real_name);
		holder.ruzhuren_card.setText(ruzhuInfo.get(position).id_card);
		// Tags are rewritten on each bind because rows are recycled. Both icons carry the same
		// occupant id, so only the view id in onClick tells a delete from an edit.
		holder.ruzhu_delete.setOnClickListener(mOnClickListener);
		holder.ruzhu_delete.setTag(ruzhuInfo.get(position).id);
		holder.ruzhu_edit.setOnClickListener(mOnClickListener);
		holder.ruzhu_edit.setTag(ruzhuInfo.get(position).id);
		return convertView;
	}

	private class ViewHolder {
		ImageView ruzhu_delete;
		ImageView ruzhu_edit ;
		TextView ruzhuren_name;
		TextView ruzhuren_card;
	}

	private MyClickListener mListener;

	public interface MyClickListener {
		void onDel(BaseAdapter adapter, View view, String tag);
		void onEdit(BaseAdapter adapter, View view, String tag);
	}

	public void setOnClickListener(MyClickListener listener) {
		mListener = listener;
	}
	//分发条目子控件的点击事件，tag 为入住人 id
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mListener != null) {
				// Each branch casts the tag to String, which matches the occupant id set in
				// getView. Other view ids are ignored.
				switch (v.getId()) {
					case R.id.ruzhu_delete:
						String delPosition = (String) v.getTag();
						mListener.onDel(RuzhuInfoAdapter.this, v, delPosition);
						break;
					case R.id.ruzhu_edit:
						String editPosition = (String) v.getTag();
						mListener.onEdit(RuzhuInfoAdapter.this, v, editPosition);
						break;
				}
			}

		}
	};
}
