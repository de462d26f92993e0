/*
 * Offers seven relationship choices as tappable labels: six fixed ones, plus "other" with free
 * text. It highlights the tapped label, and on "next" opens the smart-watch authorization screen
 * through IMUIHelper with the peer id and the relationship text, then finishes. The selection is
 * kept as an index into two parallel arrays, the labels in textArrys and the string resources in
 * ralationStrIDs. The RELATION_* constants must therefore match the order of both. Choosing
 * "other" opens a text dialog whose OK button moves on to the next screen by itself.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.PassDialog;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.IMUIHelper;

public class ActivityFamilyRelationSel extends TTBaseActivity implements View.OnClickListener {
    /**
     * These indices address textArrys and ralationStrIDs, and both arrays list their entries in
     * this order.
     */
    private final int RELATION_FATHER = 0;
    private final int RELATION_MOTHER = 1;
    private final int RELATION_GRANDPA = 2;
    private final int RELATION_GRANDMA = 3;
    private final int RELATION_GRANDFATHER = 4;
    private final int RELATION_GRANDMAMATHER = 5;
    private final int RELATION_OTHER = 6;
    private TextView[] textArrys;
    private TextView relationOther;

    /**
     * Starts at father, so pressing next without tapping any label sends the father string.
     */
    private int mSelRelationIconIndex = RELATION_FATHER;
    private int currentUserId;
    /**
     * Stays null until next resolves a fixed choice or the dialog confirms text; next checks for
     * null to catch "other" with no text.
     */
    private String relationStr;

    private int[] ralationStrIDs = new int[]{R.string.father, R.string.mather, R.string.grandpa,
            R.string.grandma, R.string.grandfather, R.string.grandmamather, R.string.other};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_relation_sel);
        initView();
    }

    private void initView() {
        TextView relationFather, relationMother, relationGrandpa, relationGrandma, relationGrandFather, relationGrandMaMather;
        Button nextBtn;

        // The id defaults to 0 when the extra is missing and is passed on unchanged.
        currentUserId = getIntent().getIntExtra("key_peerid", 0);

        relationFather = (TextView) findViewById(R.id.contact_relation_father);
        relationMother = (TextView) findViewById(R.id.contact_relation_mother);
        relationGrandpa = (TextView) findViewById(R.id.contact_relation_grandpa);
        relationGrandma = (TextView) findViewById(R.id.contact_relation_grandma);
        relationGrandFather = (TextView) findViewById(R.id.contact_relation_grandfather);
        relationGrandMaMather = (TextView) findViewById(R.id.contact_relation_grandmamather);
        findViewById(R.id.icon_arrow_layout).setOnClickListener(this);
        nextBtn = (Button) findViewById(R.id.next_button);
        relationOther = (TextView) findViewById(R.id.contact_relation_other);

        // updateSelView indexes this array by the RELATION_* constants, so its order must match
        // them.
        textArrys = new TextView[]{relationFather, relationMother, relationGrandpa, relationGrandma, relationGrandFather, relationGrandMaMather, relationOther};

        nextBtn.setOnClickListener(this);
        relationFather.setOnClickListener(this);
        relationMother.setOnClickListener(this);
        relationGrandpa.setOnClickListener(this);
        relationGrandma.setOnClickListener(this);
        relationGrandFather.setOnClickListener(this);
        relationGrandMaMather.setOnClickListener(this);
        relationOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button:
                // With "other" selected the string is not rebuilt here, so next only moves on if
                // relationStr was set earlier; otherwise the input prompt shows.
                if (mSelRelationIconIndex != RELATION_OTHER) {
                    relationStr = getRelationshipStr(mSelRelationIconIndex);
                }
                if (relationStr != null) {
                    IMUIHelper.openSmartWatchAuthSelectActivity(this, currentUserId, relationStr);
                    finish();
                } else {
                    ContextUtil.showShort(R.string.input_identity);
                }
                break;
            case R.id.contact_relation_father:
                updateSelView(RELATION_FATHER);
                break;
            case R.id.contact_relation_mother:
                updateSelView(RELATION_MOTHER);
                break;
            case R.id.contact_relation_grandpa:
                updateSelView(RELATION_GRANDPA);
                break;
            case R.id.contact_relation_grandma:
                updateSelView(RELATION_GRANDMA);
                break;
            case R.id.contact_relation_grandfather:
                updateSelView(RELATION_GRANDFATHER);
                break;
            case R.id.contact_relation_grandmamather:
                updateSelView(RELATION_GRANDMAMATHER);
                break;
            case R.id.contact_relation_other:
                updateSelView(RELATION_OTHER);
                // Each tap on "other" reopens the dialog, even when it is already selected, in
                // which case updateSelView changes nothing.
                showEditRelationDia();
                break;
            case R.id.icon_arrow_layout:
                finish();
                return;
        }
    }

    private void showEditRelationDia(){
        final PassDialog myDialog = new PassDialog(this, PassDialog.PASS_DIALOG_TYPE.PASS_DIALOG_WITHOUT_MESSAGE);
        myDialog.setTitle("请设置关系名称");
        myDialog.dialog.show();
        // Puts the cursor after any text already in the field.
        myDialog.getEditText().setSelection(myDialog.getEditText().getText().length());
        myDialog.setMyDialogOnClick(new PassDialog.MyDialogOnClick() {
            @Override
            public void ok() {
                String str = myDialog.getEditText().getText().toString();
                // Empty input keeps the dialog open and shows the prompt; text made only of spaces
                // passes this check.
                if(str.equals("")){
                    ContextUtil.showShort(R.string.input_identity);
                    return;
                }
                relationStr = str;
                myDialog.dialog.dismiss();
                // OK goes straight to the next screen, so the user never needs to press next after
                // typing a custom relation.
                IMUIHelper.openSmartWatchAuthSelectActivity(ActivityFamilyRelationSel.this, currentUserId, relationStr);
                finish();
            }
        });
    }

    private String getRelationshipStr(int index) {
        // The index must be 0 to 6; 6 maps to the generic "other" string, though onClick never
        // calls this method with that value.
        return getString(ralationStrIDs[index]);
    }

    private void updateSelView(int index) {
        // Re-tapping the current label does nothing. For example, moving from father (0) to
        // grandma (3) makes textArrys[3] white on the selected background. It then resets
        // textArrys[0] to the normal colour and background and sets the index to 3.
        if (index != mSelRelationIconIndex) {
            TextView selectedView = textArrys[index];
            selectedView.setTextColor(getResources().getColor(R.color.white));
            selectedView.setBackgroundResource(R.drawable.contact_relation_sel_icon);
            TextView previousView = textArrys[mSelRelationIconIndex];
            previousView.setTextColor(getResources().getColor(R.color.postion_history));
            previousView.setBackgroundResource(R.drawable.contact_relation_normal_icon);
            mSelRelationIconIndex = index;
        }
    }
}
