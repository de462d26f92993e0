/*
 * Binds a list of call record entities to list rows, reusing each inflated row through a holder
 * stored in the view's tag. getView fills the name, formatted call time and phone number, picks
 * the duration column's text from the duration and the call type code, and shows or hides the type
 * icon. Positions index straight into the list passed to the constructor.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.CallRecordEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.utils.Utils;

import java.util.List;

public class CallRecordListAdapter extends BaseAdapter {
	private List<CallRecordEntity> datalist;
	private Context context;
	private LayoutInflater layoutInflater;
	private final int INCOMING_CALL = 0;
	private final int INCOMING_CALL_NOT_CONNECTED = 1;
	private final int INCOMING_CALL_REFUSED = 2;
	private final int OUTGOING_CALL_CONNECTED = 3;
	private final int OUTGOING_CALL_NOT_CONNECTED = 4;

	public CallRecordListAdapter(Context context,List<CallRecordEntity> datalist) {
		this.datalist = datalist;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return datalist.size();
	}

	@Override
	public Object getItem(int position) {
		return datalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not follow a record if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		viewHolder holder = null;
		// Only a fresh row pays for inflation and the findViewById lookups; a recycled row gets
		// its cached holder back from the tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.device_call_record_list_item_layout, null);
			holder = new viewHolder();
			holder.phoneName = (TextView) convertView.findViewById(R.id.record_name);
			holder.callTime = (TextView) convertView.findViewById(R.id.record_time);
			holder.callDuration = (TextView) convertView.findViewById(R.id.call_duration);
			holder.phoneNumber = (TextView) convertView.findViewById(R.id.record_phone);
			holder.callType = (ImageView) convertView.findViewById(R.id.call_type);
			convertView.setTag(holder);
		} else {
			holder = (viewHolder) convertView.getTag();
		}
		// Position must lie in 0 to size minus one, or get throws.
		CallRecordEntity entity = datalist.get(position);
		holder.phoneName.setText(entity.getName());
		holder.callTime.setText(Utils.timeStamp2DateTime("" + entity.getCallTime()));
		Log.i("aaa", "getView:entity.getCallType() " + entity.getCallType()+" "+entity.getCallDuaration());
		// A nonzero duration wins over the type: type 2 with duration 30 shows the formatted 30
		// seconds, not the refused text.
		if (entity.getCallDuaration() != 0) {
			holder.callDuration.setText(Utils.getTimeStrBySecond(entity.getCallDuaration(), context));
		} else if(entity.getCallType()==INCOMING_CALL_NOT_CONNECTED || entity.getCallType()== OUTGOING_CALL_NOT_CONNECTED){
			holder.callDuration.setText("未接通");
		}else if(entity.getCallType()==INCOMING_CALL_REFUSED){
			holder.callDuration.setText("已拒接");
		} else {
			// Clearing the text matters because a recycled row would otherwise keep the previous
			// record's duration.
			holder.callDuration.setText("");
		}
		holder.phoneNumber.setText(entity.getPhone());
		// The call type icon is shown only for outgoing calls
		if (entity.getCallType() != OUTGOING_CALL_CONNECTED && entity.getCallType() != OUTGOING_CALL_NOT_CONNECTED) {
			holder.callType.setVisibility(View.GONE);
		} else {
			holder.callType.setVisibility(View.VISIBLE);
		}
		return convertView;

	}

	/**
	 * Caches the five child views of one row so getView skips repeated lookups.
	 */
	public final class viewHolder {
		public TextView phoneName;
		public TextView callTime;
		public TextView callDuration;
		public TextView phoneNumber;
		public ImageView callType;
	}
}
