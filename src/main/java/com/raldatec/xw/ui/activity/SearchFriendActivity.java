/*
 * Filters the contact manager's sorted friend list by the search box text, reruns on every edit,
 * and opens the profile of a tapped row. Searches wait for the IM service; the first one runs when
 * it connects, using the text passed in at start.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The friends whose name, remark or phone holds the text typed; a row opens the friend's profile.
 */
public class SearchFriendActivity extends TTBaseActivity {
    private EditText searchText;
    private ArrayAdapter<String> names;
    /**
     * Users in the same order as the adapter's labels, so one row position indexes both.
     */
    private final List<UserEntity> found = new ArrayList<>();
    private IMService imService;

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            search();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_search_friend, topContentView);
        setTitle(getIntent().getStringExtra(IntentConstant.KEY_SHOW_TITLE));
        searchText = (EditText) findViewById(R.id.search_text);
        String key = getIntent().getStringExtra(IntentConstant.PREVIEW_TEXT_CONTENT);
        // A preset search text arrives trimmed. Setting it fires the watcher, but search does
        // nothing until the service is connected.
        searchText.setText(key == null ? "" : key.trim());
        ListView list = (ListView) findViewById(R.id.search_list);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) ->
                IMUIHelper.openUserProfileActivity(this, found.get(position).getPeerId(), false));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rebuilds the whole result list.
                search();
            }
        });
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    private void search() {
        if (imService == null) {
            return;
        }
        // Matching ignores case and surrounding spaces; an empty key matches every friend.
        String key = searchText.getText().toString().trim().toLowerCase(Locale.ROOT);
        // Both lists are cleared and refilled together to keep the row positions aligned.
        found.clear();
        names.clear();
        for (UserEntity user : imService.getContactManager().getContactFriendsSortedList()) {
            // The remark, when set, replaces the name in the row label.
            String name = user.getComment().isEmpty() ? user.getMainName() : user.getComment();
            // The fields are joined with spaces, so a key can span them. A friend with no remark
            // whose name ends in "ab" and whose phone starts with 138 is matched by "ab 138".
            if ((name + " " + user.getMainName() + " " + user.getPhone()).toLowerCase(Locale.ROOT).contains(key)) {
                found.add(user);
                // Rows show the phone after two spaces when there is one.
                names.add(user.getPhone() == null || user.getPhone().isEmpty() ? name : name + "  " + user.getPhone());
            }
        }
    }
}
