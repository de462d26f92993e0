/*
 * Lets the user pick a boy or girl portrait and sends the choice back to the caller, then closes.
 * The choice goes back as the int extra "sel_protarit_sex" (1 for boy, 2 for girl) with result
 * code 1. The back arrow closes the screen without setting a result.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.base.TTBaseActivity;

public class ActivityContactSelPortrait extends TTBaseActivity implements View.OnClickListener {

    /**
     * The extra carries these values; AddContactDetailActivity shows the boy icon for 1 and the
     * girl icon for any other value.
     */
    private final int SEL_BOY_CONTACT_PROTARIT = 1;
    private final int SEL_GIRL_CONTACT_PROTARIT = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_sel_contact_protrait);
        initView();
    }

    private void initView() {
        ImageView boyIcon, girlIcon;
        boyIcon = (ImageView) findViewById(R.id.img_boy);
        girlIcon = (ImageView) findViewById(R.id.img_girl);
        findViewById(R.id.icon_arrow_layout).setOnClickListener(this);
        boyIcon.setOnClickListener(this);
        girlIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_boy:
                intent = new Intent();
                intent.putExtra("sel_protarit_sex", SEL_BOY_CONTACT_PROTARIT);
                // The result code is 1, not RESULT_OK; the caller in AddContactDetailActivity
                // checks only the request code and a non-null intent.
                setResult(1, intent);
                finish();
                break;
            case R.id.img_girl:
                intent = new Intent();
                intent.putExtra("sel_protarit_sex", SEL_GIRL_CONTACT_PROTARIT);
                setResult(1, intent);
                finish();
                break;
            case R.id.icon_arrow_layout:
                // No result is set, so the caller gets a null data intent and keeps its current
                // portrait.
                finish();
                return;
        }
    }
}
