package com.raldatec.xw.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.ui.activity.MainActivity;
import com.raldatec.xw.ui.activity.MessageActivity;
import com.raldatec.xw.ui.activity.SearchFriendActivity;
import com.raldatec.xw.ui.activity.UserProfileActivity;

/**
 * Opens the app's screens with the extras they read.
 */
public class IMUIHelper {

    /**
     * Back to the main screen, above the screens left on the stack. The main screen has one page,
     * so the page index is not used.
     */
    public static void openMainActivity(Activity activity, int index) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /** The new-friends row: the managers hold no friend requests, so it lists the friends. */
    public static void openFriendActivity(Context ctx) {
        openSearchFriendActivity(ctx, 0, "", ctx.getString(R.string.contact_new_friends));
    }

    /** Searches the friends by name or phone, starting with key; type 0 (friends) is the only one. */
    public static void openSearchFriendActivity(Context ctx, int type, String key, String title) {
        ctx.startActivity(new Intent(ctx, SearchFriendActivity.class).putExtra(IntentConstant.KEY_SEARCH_TYPE, type)
                .putExtra(IntentConstant.PREVIEW_TEXT_CONTENT, key).putExtra(IntentConstant.KEY_SHOW_TITLE, title));
    }

    /** isVerify (a friend state 2) changes nothing the profile shows. */
    public static void openUserProfileActivity(Context ctx, int peerId, boolean isVerify) {
        ctx.startActivity(new Intent(ctx, UserProfileActivity.class).putExtra(IntentConstant.KEY_PEERID, peerId));
    }

    public static void openChatActivity(Context ctx, String sessionKey) {
        ctx.startActivity(new Intent(ctx, MessageActivity.class).putExtra(IntentConstant.KEY_SESSION_KEY, sessionKey));
    }

    /** A contact's actions: a message to it or its profile. */
    public static void handleContactItemLongClick(final UserEntity user, final Context ctx) {
        String[] items = {ctx.getString(R.string.send_message), ctx.getString(R.string.view_profile)};
        new AlertDialog.Builder(ctx).setTitle(user.getMainName()).setItems(items, (dialog, which) -> {
            if (which == 0) {
                openChatActivity(ctx, user.getSessionKey());
            } else {
                openUserProfileActivity(ctx, user.getPeerId(), false);
            }
        }).show();
    }
}
