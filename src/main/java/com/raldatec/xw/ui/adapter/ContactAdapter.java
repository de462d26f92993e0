/*
 * Backs a contact-panel list in which the first three rows are fixed (a search box, a four-tab bar
 * and a new-friends entry) and every later row is either a user or a group, depending on which
 * list was loaded last. Callers load data through putUserList or putUserGroupList, which set
 * isUserEntity and the highlighted tab. getItemViewType maps each position to a ContactType, and
 * getView, getItem and the click handlers all dispatch on that. Tab taps are passed to an
 * onTabSelectListener, which is expected to load the matching list and so trigger a redraw. Group
 * rows build a composite avatar from member avatars looked up through the IMService contact
 * manager.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.ui.widget.IMGroupAvatar;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.Logger;
import com.raldatec.xw.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 联系人面板适配器
 */
public class ContactAdapter extends BaseAdapter implements SectionIndexer, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private Logger logger = Logger.getLogger(ContactAdapter.class);

    private Context ctx;
    /**
     * The public lists are read directly by getCount and getItem; only the one chosen by
     * isUserEntity is used for rows past FuncSize.
     */
    public List<UserEntity> userList = new ArrayList<>();
    public List<GroupEntity> groupList = new ArrayList<>();
    /**
     * Tab indexes that are sent to the listener. Their values 0 to 3 also match the order in which
     * renderFunc fills textList, so updateTextColor can compare them with a list index.
     */
    public final int FRIEND = 0;
    public final int WI_FRIEND = 1;
    public final int FRIEND_GROUP = 2;
    public final int WI_FRIEND_GROUP = 3;

    /**
     * Number of fixed rows ahead of the data rows: SEARCH, FUNC and NEW_FRIEND at positions 0, 1
     * and 2. A data row's list index is its position minus this value.
     */
    public int FuncSize = 3;// 有几个类.
    /**
     * When true, the new-friends row shows its pending-request marker instead of the plain icon.
     */
    public boolean isUnFriends = false;

    private IMService imService;

    private TextView friendText;
    private TextView wiFriendText;
    private TextView friendGroupText;
    private TextView wiFriendGroupText;

    private List<TextView> textList;

    /**
     * The ordinal of each constant is the view type returned by getItemViewType, so there are four
     * recycling pools.
     */
    private enum ContactType {
        SEARCH, FUNC, NEW_FRIEND, USER
    }

    public static class UserHolder {
        TextView sectionView;
        TextView nameView;
        TextView unReqView;
        TextView realNameView;
        IMBaseImageView avatar;
        IMGroupAvatar groupAvatar;
        View divider;
        View contact_buttom;
    }

    public static class GroupHolder {
        TextView nameView;
        TextView sectionView;
        IMGroupAvatar avatar;
        View divider;
    }

    /**
     * Selects which list supplies rows from FuncSize onward: true means userList, false means
     * groupList.
     */
    private boolean isUserEntity;

    /**
     * Tab to highlight in the tab bar. At -1 no index matches in updateTextColor, so every tab
     * label is drawn in the default color.
     */
    private int mCurentTab = -1;

    public ContactAdapter(Context ctx, IMService imService) {
        this.ctx = ctx;
        this.imService = imService;
    }

    /**
     * Receives tab taps from the FUNC row. A null listener makes those taps do nothing.
     */
    public onTabSelectListener listener;

    public void setOnTabSelListener(onTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the user data and switches to user mode. The list is stored without copying, so a
     * later call's clear() empties the list object the caller passed in here. On null input the
     * method returns early: the held list is emptied, and the mode and tab stay as they were.
     */
    public void putUserList(List<UserEntity> list, int Tab) {
        userList.clear();
        if (list == null || list.size() < 0) {
            return;
        }
        userList = list;
        isUserEntity = true;
        notifyDataSetChanged();
        mCurentTab = Tab;
    }

    /**
     * Loads groups into groupList and switches to group mode. It clears userList, not groupList,
     * so entering group mode also empties the user list currently held.
     */
    public void putUserGroupList(List<GroupEntity> list, int Tab) {
        userList.clear();
        if (!Logger.DEBUG_DOORBELL_ABLE) {
            // group type 5 is only listed in doorbell debug builds
            List<GroupEntity> groupEntityList = new ArrayList<>();
            for (GroupEntity gP : list) {
                if (gP.getGroupType() != 5)
                    groupEntityList.add(gP);
            }
            list = groupEntityList;
        }

        if (list == null || list.size() < 0) {
            return;
        }

        groupList = list;
        isUserEntity = false;
        notifyDataSetChanged();
        mCurentTab = Tab;
    }

    /**
     * Toggles the new-friends marker and redraws so renderNewFriend picks up the flag.
     */
    public void putUser(boolean user) {
        isUnFriends = user;
        notifyDataSetChanged();
    }

    /**
     * Builds the single-entry map returned by getItem for position 0. getData1 builds an equal map
     * for positions 1 and 2.
     */
    private List<Map<String, Object>> getData() {

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title", "联系人");
        map.put("img", R.drawable.icon_weiyou_haoyouqun);
        list.add(map);

        return list;
    }

    private List<Map<String, Object>> getData1() {

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title", "联系人");
        map.put("img", R.drawable.icon_weiyou_haoyouqun);
        list.add(map);

        return list;
    }

    /**
     * Positions 0 and 1 are ignored. Position 2 reaches getItem, gets a Map, matches neither
     * instanceof check and does nothing, because that row handles taps through its own layout
     * listener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
        } else if (position == 1) {
        } else {
            Object obj = getItem(position);
            if (obj instanceof UserEntity) {
                UserEntity userEntity = (UserEntity) obj;
                // A user whose getIsFriend() equals 2 is opened in profile with the verify flag
                // set; any other value opens it without the flag.
                boolean isVerify=(userEntity.getIsFriend()==2)?true:false;
                IMUIHelper.openUserProfileActivity(ctx, userEntity.getPeerId(),isVerify);
            } else if (obj instanceof GroupEntity) {
                GroupEntity groupEntity = (GroupEntity) obj;
                IMUIHelper.openChatActivity(ctx, groupEntity.getSessionKey());
            }
        }
    }

    /**
     * Long presses are always consumed (return true), even on fixed rows or group rows that take
     * no action.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = getItem(position);
        if (obj instanceof UserEntity) {
            UserEntity userEntity = (UserEntity) obj;
            IMUIHelper.handleContactItemLongClick(userEntity, ctx);
        }
        return true;
    }

    /**
     * Purely position-based: rows 0, 1 and 2 are the fixed rows, and every row from 3 on is USER,
     * whether it holds a user or a group.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return ContactType.SEARCH.ordinal();
        } else if (position == 1) {
            return ContactType.FUNC.ordinal();
        } else if (position == 2) {

            return ContactType.NEW_FRIEND.ordinal();
        } else {
            return ContactType.USER.ordinal();
        }
    }

    /**
     * Returns 4, one per ContactType, so the list only hands getView a recycled view inflated for
     * the same row type.
     */
    @Override
    public int getViewTypeCount() {
        return ContactType.values().length;
    }

    /**
     * Fixed rows plus the active list's size. For example, 5 users give 8 rows, and rows 3 to 7
     * show userList entries 0 to 4.
     */
    @Override
    public int getCount() {
        return isUserEntity ? (FuncSize + (userList != null ? userList.size() : 0))
                : (FuncSize + (groupList != null ? groupList.size() : 0));
    }

    /**
     * For the three fixed rows, each case's position check always holds because the type was
     * derived from that same position, so each returns its map before any fall-through.
     */
    @Override
    public Object getItem(int position) {

        int itemType = getItemViewType(position);
        ContactType type = ContactType.values()[itemType];
        switch (type) {
            case SEARCH:
                if (position == 0)
                    return getData().get(position);
            case FUNC:
                if (position == 1)
                    return getData1().get(0);
            case NEW_FRIEND:
                if (position == 2)
                    return getData1().get(0);
            case USER:
                break;
            default:
                throw new IllegalArgumentException("ContactAdapter#getItem#不存在的类型" + type.name());
        }

        // Converts the adapter position to a list index. For example, position 4 with FuncSize 3
        // gives index 1.
        int userPos = position - FuncSize;
        if (userPos < 0) {
            throw new IllegalArgumentException("ContactAdapter#getItem#user类型判断错误!");
        }
        if (isUserEntity)
            return userList.get(userPos);
        else
            return groupList.get(userPos);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Dispatches on the row type. The final return null is reached only if a new ContactType is
     * added without a case here.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemType = getItemViewType(position);
        ContactType type = ContactType.values()[itemType];
        switch (type) {
            case SEARCH:
                return renderNewFunc(position, convertView, parent);
            case FUNC:
                return renderFunc(position, convertView, parent);
            case NEW_FRIEND:
                return renderNewFriend(position, convertView, parent);
            case USER:
                return renderUser(position, convertView, parent);
        }
        return null;
    }

    /**
     * Listeners are attached on every bind, so a recycled row always gets a handler that captures
     * that row's two image views.
     */
    private View renderNewFriend(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.tt_item_new_friends, parent, false);
        }
        final ImageView unReqView = (ImageView) convertView.findViewById(R.id.contact_unmessage_img);
        final ImageView newFriend = (ImageView) convertView.findViewById(R.id.contact_new_friend);
        RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.new_friend_layout);
        // The tap clears the flag and swaps the icons directly on the view without calling
        // notifyDataSetChanged; later binds then keep the plain icon.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                isUnFriends = false;
                IMUIHelper.openFriendActivity(ctx);
                unReqView.setVisibility(View.GONE);
                newFriend.setVisibility(View.VISIBLE);
            }
        });

        if (isUnFriends) {
            newFriend.setVisibility(View.GONE);
            unReqView.setVisibility(View.VISIBLE);
        } else {
            unReqView.setVisibility(View.GONE);
            newFriend.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The search field's click listener is attached only when the view is first inflated. Recycled
     * SEARCH views already carry it, because the view-type pools keep them separate.
     */
    public View renderNewFunc(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.tt_item_friends, parent, false);
            EditText search = (EditText) convertView.findViewById(R.id.search_phone);
            search.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    IMUIHelper.openSearchFriendActivity(ctx, 0, " ", ctx.getString(R.string.contact_title_name));
                }
            });
        }
        return convertView;
    }

    /**
     * Binds the tab bar. It looks up the four labels again and rebuilds textList on each call, so
     * the fields always point at the most recently bound FUNC view.
     */
    public View renderFunc(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.tt_item_func, parent, false);
        }

        friendText = (TextView) convertView.findViewById(R.id.friend_text);
        wiFriendText = (TextView) convertView.findViewById(R.id.wi_friend_text);
        friendGroupText = (TextView) convertView.findViewById(R.id.friend_group_text);
        wiFriendGroupText = (TextView) convertView.findViewById(R.id.wi_group_friend_text);
        // List order must match the tab constants: friend 0, wi-friend 1, friend group 2,
        // wi-friend group 3.
        textList = new ArrayList<TextView>();
        textList.add(friendText);
        textList.add(wiFriendText);
        textList.add(friendGroupText);
        textList.add(wiFriendGroupText);

        RelativeLayout bt1 = (RelativeLayout) convertView.findViewById(R.id.friends_view);
        RelativeLayout bt2 = (RelativeLayout) convertView.findViewById(R.id.wei_friends_view);
        RelativeLayout bt3 = (RelativeLayout) convertView.findViewById(R.id.wei_group_view);
        RelativeLayout bt4 = (RelativeLayout) convertView.findViewById(R.id.friends_group_view);

        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabSelect(FRIEND);//friend
                }
            }
        });

        bt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabSelect(WI_FRIEND);//wei_friend
                }
            }
        });

        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabSelect(WI_FRIEND_GROUP);//wei_group
                }
            }
        });

        bt4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabSelect(FRIEND_GROUP);//friend_group
                }
            }
        });

        // Color is applied at bind time, so a tab change only shows after the adapter redraws, as
        // the put methods do.
        updateTextColor(mCurentTab);
        return convertView;
    }

    /**
     * Highlights the label whose list index equals Tab and resets the others. For example, Tab 2
     * highlights friendGroupText.
     */
    private void updateTextColor(int Tab) {
        if (textList.size() <= 0)
            return;
        for (int i = 0; i < textList.size(); i++) {
            if (i == Tab) {
                textList.get(i).setTextColor(ctx.getResources().getColor(R.color.postion_history));
            } else {
                textList.get(i).setTextColor(ctx.getResources().getColor(R.color.default_black_color));
            }
        }
    }

    /**
     * Shared renderer for the USER row type in both modes. Group mode takes its own branch and
     * returns early. User mode also reads the previous user to decide whether to show a section
     * header.
     */
    public View renderUser(int position, View convertView, ViewGroup parent) {
        TextView sectionView;
        TextView nameView;
        TextView unReqView;
        TextView realNameView;
        IMBaseImageView avatar;
        IMGroupAvatar groupAvatar;
        View divider;
        View contact_buttom;

        UserEntity userEntity = null;
        GroupEntity groupEntity = null;
        UserEntity preUserEntity = null;
        if (isUserEntity) {
            userEntity = (UserEntity) getItem(position);
            // The first data row has no previous data row. The null preUserEntity is safe because
            // the position == FuncSize branch below never reads it.
            if (position <= FuncSize) {
                preUserEntity = null;
            } else {
                preUserEntity = (UserEntity) getItem(position - 1);
            }
        } else {
            groupEntity = (GroupEntity) getItem(position);
        }

        if (convertView == null) {
            UserHolder userHolder = new UserHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.tt_item_contact, parent, false);
            userHolder.nameView = (TextView) convertView.findViewById(R.id.contact_item_title);
            userHolder.realNameView = (TextView) convertView.findViewById(R.id.contact_realname_title);
            userHolder.unReqView = (TextView) convertView.findViewById(R.id.contact_unmessage_title);
            userHolder.sectionView = (TextView) convertView.findViewById(R.id.contact_category_title);
            userHolder.avatar = (IMBaseImageView) convertView.findViewById(R.id.contact_portrait);
            userHolder.divider = convertView.findViewById(R.id.contact_divider);
            userHolder.contact_buttom = convertView.findViewById(R.id.contact_buttom);
            userHolder.groupAvatar = (IMGroupAvatar) convertView.findViewById(R.id.contact_portrait_group);
            convertView.setTag(userHolder);
        }
        // Both new and recycled views are read through the holder, so views are looked up only
        // once, at inflation.
        UserHolder holder = (UserHolder) convertView.getTag();
        sectionView = holder.sectionView;
        nameView = holder.nameView;
        unReqView = holder.unReqView;
        realNameView = holder.realNameView;
        avatar = holder.avatar;
        groupAvatar = holder.groupAvatar;
        divider = holder.divider;
        contact_buttom = holder.contact_buttom;
        if (!isUserEntity) {
            // In group mode only the first group row shows the section view, with empty text; all
            // other group rows hide it.
            if (position == FuncSize) {
                sectionView.setText("");
                sectionView.setVisibility(View.VISIBLE);
            } else {
                sectionView.setVisibility(View.GONE);
            }
            nameView.setText(groupEntity.getMainName());
            List<String> avatarList = new ArrayList<>();
            Set<Integer> ids = groupEntity.getlistGroupMemberIds();
            groupAvatar.setVisibility(View.VISIBLE);
            avatar.setVisibility(View.INVISIBLE);
            // Collects member avatar URLs and skips members the contact manager cannot find.
            // Because the check runs after the add, at most 9 URLs are kept: the URL added at i
            // equal to 8 triggers the break.
            int i = 0;
            for (Integer id : ids) {
                UserEntity item = imService.getContactManager().findContact(id);
                if (item == null) {
                    continue;
                }
                String oneUrl = item.getAvatar();
                avatarList.add(oneUrl);
                if (i >= 8)
                    break;
                i++;
            }
            setGroupAvatar(groupAvatar, avatarList);
            return convertView;

        } else {
            // A non-empty comment replaces the user's main name as the displayed title.
            if (userEntity.getComment().equals("")) {
                nameView.setText(userEntity.getMainName());
            } else {
                nameView.setText(userEntity.getComment());
            }
            groupAvatar.setVisibility(View.INVISIBLE);
            avatar.setVisibility(View.VISIBLE);
        }
        String thisCat = null;
        if (userEntity != null) {
            thisCat = userEntity.getSectionName();
        }
        // A header shows on the first data row, and on any row whose section differs from the
        // previous user's or follows an empty previous section. For example, sections A, A, B show
        // headers on rows 3 and 5 but not row 4.
        if (position == FuncSize) {
            // 第一项，显示当前索引值
            sectionView.setText(thisCat);
            sectionView.setVisibility(View.VISIBLE);
            contact_buttom.setVisibility(View.VISIBLE);
        } else {
            String preCat = preUserEntity.getSectionName();
            // The divider is hidden in the same-section branch but never made visible again here,
            // so a recycled view keeps whatever divider state it last had.
            if (TextUtils.isEmpty(preCat) || !preCat.equals(thisCat)) {
                // 前后不一样，显示当前索引值
                sectionView.setText(thisCat);
                sectionView.setVisibility(View.VISIBLE);
                contact_buttom.setVisibility(View.VISIBLE);
            } else {
                sectionView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                contact_buttom.setVisibility(View.VISIBLE);
            }
        }
        avatar.setDefaultImageRes(R.drawable.tt_default_user_portrait_corner);
        avatar.setImageUrl(userEntity.getAvatar());
        unReqView.setVisibility(View.GONE);
        realNameView.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Group-specific renderer using its own layout and GroupHolder. It returns null, after
     * logging, when getItem yields null for the position.
     */
    public View renderGroup(int position, View convertView, ViewGroup parent) {
        GroupEntity groupEntity = (GroupEntity) getItem(position);
        if (groupEntity == null) {
            logger.e("ContactAdapter#renderGroup#groupEntity is null!position:%d", position);
            return null;
        }
        TextView nameView;
        IMGroupAvatar avatar;
        View divider;

        if (convertView == null) {
            GroupHolder holder = new GroupHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.tt_item_contact_group, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.contact_item_title);
            holder.sectionView = (TextView) convertView.findViewById(R.id.contact_category_title);
            holder.avatar = (IMGroupAvatar) convertView.findViewById(R.id.contact_portrait);
            holder.divider = convertView.findViewById(R.id.contact_divider);
            convertView.setTag(holder);
        }
        GroupHolder holder = (GroupHolder) convertView.getTag();
        nameView = holder.nameView;
        avatar = holder.avatar;
        divider = holder.divider;

        nameView.setText(groupEntity.getMainName());
        divider.setVisibility(View.VISIBLE);

        // The divider is shown on every group row except the first data row.
        if (position == FuncSize) {
            divider.setVisibility(View.GONE);
        }
        avatar.setVisibility(View.VISIBLE);
        List<String> avatarList = new ArrayList<>();

        Set<Integer> ids = groupEntity.getlistGroupMemberIds();
        int i = 0;
        for (Integer id : ids) {
            UserEntity item = imService.getContactManager().findContact(id);
            if (item == null) {
                continue;
            }
            String oneUrl = item.getAvatar();
            avatarList.add(oneUrl);
            // Unlike renderUser, this breaks only after i passes 8, so up to 10 member avatars are
            // collected.
            if (i > 8) {
                break;
            }
            i++;
        }
        setGroupAvatar(avatar, avatarList);
        return convertView;
    }

    /**
     * Configures the composite avatar: 45 dp size, corner 2, padding 3, and a 32x32 suffix
     * appended to each URL. Any exception, including a failed cast of the list, is logged rather
     * than thrown.
     */
    private void setGroupAvatar(IMGroupAvatar avatar, List<String> avatarList) {
        try {
            avatar.setViewSize(ScreenUtil.instance(ctx).dip2px(45));
            avatar.setChildCorner(2);
            avatar.setAvatarUrlAppend("_32x32.jpg");
            avatar.setParentPadding(3);
            // Both callers pass a java.util.ArrayList, so this cast succeeds for them.
            avatar.setAvatarUrls((ArrayList<String>) avatarList);
        } catch (Exception e) {
            logger.e(e.toString());
        }
    }

    /**
     * An empty section array means no section labels are offered to a fast-scroll indexer.
     */
    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Returns the index within userList (not the adapter position) of the first user whose pinyin
     * starts with the section character, or -1 if none matches. The search also stops with -1 at
     * the first user with empty pinyin, and always returns -1 in group mode.
     */
    @Override
    public int getPositionForSection(int section) {
        if (!isUserEntity) {
            return -1;
        }
        for (int i = 0; i < userList.size(); i++) {
            String sortStr = userList.get(i).getPinyinElement().pinyin;
            if (sortStr.length() == 0) {
                return -1;
            }
            char firstChar = sortStr.charAt(0);
            // The char is widened to int for the comparison, so section is expected to be a
            // character code such as 'B'.
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Every position reports section 0.
     */
    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Callback fired with one of the four tab constants when a tab in the FUNC row is tapped.
     */
    public interface onTabSelectListener {
        void onTabSelect(int select);
    }
}
