/*
 * Backs a checkable user list for choosing who is authorised on a watch. setAllUserList installs
 * the full list and shows all of it; onSearch replaces the shown rows with a filtered copy, and
 * recover puts the full list back. Ticks live in a set of peer ids, apart from the rows. A tick
 * therefore survives filtering, and getSelectList returns ticked users from the full list,
 * including those the current filter hides.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The users that may be authorised on a watch, each with a tick; a filter narrows the rows to the
 * names or numbers that hold a key. The ticks are kept by peer id, through filtering.
 */
public class AuthSelectAdapter extends BaseAdapter implements AdapterView.OnItemLongClickListener {
    private final LayoutInflater inflater;
    /**
     * The full list; shown is either this same list or a filtered copy of it.
     */
    private List<UserEntity> allUsers = new ArrayList<>();
    private List<UserEntity> shown = new ArrayList<>();
    private final Set<Integer> checked = new HashSet<>();

    public AuthSelectAdapter(Context context, IMService imService) {
        inflater = LayoutInflater.from(context);
    }

    public void setAllUserList(List<UserEntity> users) {
        allUsers = users;
        recover();
    }

    public void setAlreadyListSet(Set<Integer> ids) {
        // Adds to the ticks already present rather than replacing them.
        checked.addAll(ids);
        notifyDataSetChanged();
    }

    public Set<Integer> getCheckListSet() {
        // The live set is returned, so a caller's changes to it change the ticks directly.
        return checked;
    }

    public List<UserEntity> getSelectList() {
        List<UserEntity> list = new ArrayList<>();
        for (UserEntity user : allUsers) {
            if (checked.contains(user.getPeerId())) {
                list.add(user);
            }
        }
        return list;
    }

    /**
     * Changes only the set; rows show the new tick the next time getView draws them.
     */
    public void setSmartWatchCheck(int peerId, boolean check, UserEntity user) {
        if (check) {
            checked.add(peerId);
        } else {
            checked.remove(peerId);
        }
    }

    public void onSearch(String key) {
        shown = new ArrayList<>();
        for (UserEntity user : allUsers) {
            // Matching is case-sensitive and by substring, and an empty key matches every user;
            // e.g. key "13" keeps any user whose name or phone contains "13".
            if (user.getMainName().contains(key) || user.getPhone().contains(key)) {
                shown.add(user);
            }
        }
        notifyDataSetChanged();
    }

    public void recover() {
        // No copy is made: shown points at the full list itself.
        shown = allUsers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's place in the shown list, so it changes when a filter is applied.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AuthHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.auth_select_item, parent, false);
            holder = new AuthHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.auth_check);
            holder.nameView = (TextView) convertView.findViewById(R.id.auth_name);
            convertView.setTag(holder);
        } else {
            holder = (AuthHolder) convertView.getTag();
        }
        UserEntity user = shown.get(position);
        holder.nameView.setText(user.getMainName());
        // The tick is read from the set by peer id on every draw, so a recycled row never keeps
        // the previous user's tick.
        holder.checkBox.setChecked(checked.contains(user.getPeerId()));
        return convertView;
    }

    /** A long press does nothing. */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    public static class AuthHolder {
        public CheckBox checkBox;
        public TextView nameView;
    }
}
