/*
 * Binds a list of order records into rows of a list view, reusing each inflated row through a
 * holder kept in the row's tag. On each bind, Glide loads the row image, text fields are filled
 * from the record, and the delete text and the row container are wired to one shared click
 * listener. That listener reads the tags set during binding and forwards them to the registered
 * MyClickListener. The delete control sends the order id as a String, and the container sends the
 * row position as an Integer. Clicks made before setOnClickListener is called are dropped.
 */
package com.selveno.minsuapp.minsu.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order.data.OrderInfoResult;
import com.selveno.minsuapp.minsu.swipemenu.SwipeMenuLayout;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

	/**
	 * The caller's list is kept by reference, so the count and row contents always follow what
	 * that list holds at the time of each call.
	 */
	private List<OrderInfoResult.OrderInfoBean> list;
	private LayoutInflater inflater;
	private Context context;

	public OrderAdapter(List<OrderInfoResult.OrderInfoBean> list, Context context) {
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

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
		// The position doubles as the id, so ids shift when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the row root's layout parameters are not resolved
			// against the list view.
			convertView = inflater.inflate(R.layout.item_fragment_order, null);
			holder.order_img = (ImageView) convertView.findViewById(R.id.order_img);
			holder.order_name = (TextView) convertView.findViewById(R.id.order_name);
			holder.order_location = (TextView) convertView.findViewById(R.id.order_location);
			holder.order_location_room = (TextView) convertView.findViewById(R.id.order_location_room);
			holder.order_time = (TextView) convertView.findViewById(R.id.order_time);
			holder.order_price = (TextView) convertView.findViewById(R.id.order_price);
			holder.delete_tv = (TextView) convertView.findViewById(R.id.delete_tv);
			holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);

			holder.mSwipeMenuLayout = (SwipeMenuLayout) convertView.findViewById(R.id.swipe);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Glide replaces any earlier request on this ImageView, so a recycled row does not keep
		// showing the previous order's image.
		Glide.with(context).load(list.get(position).img_url).into(holder.order_img);
		holder.order_name.setText(list.get(position).house_titile);
		holder.order_location.setText(list.get(position).country_area);
		holder.order_price.setText(list.get(position).total_fee);
		holder.order_time.setText(list.get(position).live_time);
		holder.order_location_room.setText(list.get(position).room_address);
		// Listeners and tags are reset on every bind because rows are recycled. The tag types must
		// match the casts in onClick: the order id String on delete_tv and the autoboxed Integer
		// position on rl_item.
		holder.delete_tv.setOnClickListener(mOnClickListener);
		holder.delete_tv.setTag(list.get(position).id);
		holder.rl_item.setOnClickListener(mOnClickListener);
		holder.rl_item.setTag(position);
		return convertView;
	}

	static class ViewHolder {
		private ImageView order_img;
		private TextView order_name;
		private TextView order_location;
		private TextView order_location_room;
		private TextView order_time;
		private TextView order_price;
		private TextView delete_tv;
		private SwipeMenuLayout mSwipeMenuLayout;
		private RelativeLayout rl_item;
	}
	/**
	 * Stays null until setOnClickListener is called; onClick checks for this and ignores clicks
	 * while it is null.
	 */
	private MyClickListener mListener;

	public interface MyClickListener {
		void onDel(BaseAdapter adapter, View view, String tag);
		void onItemClick(BaseAdapter adapter, View view, Integer tag);
	}

	public void setOnClickListener(MyClickListener listener) {
		mListener = listener;
	}
	//分发条目子控件的点击事件，tag 为条目位置或订单 id
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mListener != null) {
				// The clicked view's id picks the callback. Views with any other id fall through
				// the switch without a call.
				switch (v.getId()) {
					case R.id.rl_item:
						Integer itemPosition = (Integer) v.getTag();
						mListener.onItemClick(OrderAdapter.this, v, itemPosition);
						break;
					case R.id.delete_tv:
						String delPosition = (String) v.getTag();
						mListener.onDel(OrderAdapter.this, v, delPosition);
						break;
				}
			}

		}
	};
}
