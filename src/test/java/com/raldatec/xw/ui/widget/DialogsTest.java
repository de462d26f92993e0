/*
 * Builds each dialog widget on a Robolectric activity and checks the texts and views it shows, the
 * buttons it hides, what its click callbacks receive and when it dismisses itself. LoadingDialog
 * and NormalDialog are also checked for how their static with, cancel and dismiss methods track
 * one dialog per activity. FilletDialog, PassDialog and ListLayoutDialog expose their Dialog
 * through a dialog field or ShadowDialog, and take callbacks through setMyDialogOnClick or
 * setItems.
 */
package com.raldatec.xw.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldatec.xw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Looks up a view by id and reads its text; it throws if the id is missing or the view is not
     * a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void loadingDialogShowsItsMessageAndOneDialogPerContext() {
        LoadingDialog first = LoadingDialog.with(activity).setMessage("Signing in");
        first.show();
        assertEquals("Signing in", text(first, R.id.tv_loading));
        // The image view starts hidden; showImage returns the dialog itself, so the check chains
        // onto it.
        assertEquals(View.GONE, first.findViewById(R.id.iv_loading).getVisibility());
        assertEquals(View.VISIBLE, first.showImage(true).findViewById(R.id.iv_loading).getVisibility());
        // Asking again for the same activity makes the first dialog stop showing.
        LoadingDialog second = LoadingDialog.with(activity);
        assertFalse(first.isShowing());
        second.show();
        // cancel hands back the dialog now kept for the activity, here the second, and hides it.
        assertTrue(LoadingDialog.cancel(activity) == second);
        assertFalse(second.isShowing());
    }

    @Test
    public void aLoadingDialogKeepsNoFinishedActivity() {
        // A separate activity is used so the shared one from setUp stays alive for the other
        // checks.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        LoadingDialog.with(screen.get()).setMessage("Signing in");
        WeakReference<Activity> finished = new WeakReference<>(screen.get());
        screen.pause().stop().destroy();
        // With the controller dropped, the weak reference is the test's only link, so the activity
        // can be collected only if nothing the dialog set up still holds it after destroy.
        screen = null;
        System.gc();
        assertNull(finished.get());
    }

    @Test
    public void normalDialogHidesEmptyTextsAndCallsBackEachButton() {
        // An empty message counts as absent, so its view is hidden rather than shown blank.
        NormalDialog dialog = NormalDialog.with(activity).title("Exit?").message("")
                .setLeftClickListener((d, which) -> calls.add("left " + which))
                .setRightClickListener((d, which) -> calls.add("right " + which));
        dialog.show();
        assertEquals("Exit?", text(dialog, R.id.tv_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_message).getVisibility());
        // By default a button click reports its DialogInterface button constant and also dismisses
        // the dialog.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("right " + DialogInterface.BUTTON_POSITIVE, calls.get(0));
        assertFalse(dialog.isShowing());
        assertNull(NormalDialog.dismiss(activity)); // no longer tracked once cancelled

        // clickHide(false) keeps the dialog on screen after a click, while the left button still
        // reports BUTTON_NEGATIVE.
        NormalDialog kept = NormalDialog.with(activity).clickHide(false)
                .setLeftClickListener((d, which) -> calls.add("left " + which));
        kept.show();
        kept.findViewById(R.id.btn_left).performClick();
        assertEquals("left " + DialogInterface.BUTTON_NEGATIVE, calls.get(1));
        assertTrue(kept.isShowing());
    }

    @Test
    public void filletDialogShowsItsTextsPerTypeAndOkCallsBack() {
        FilletDialog dialog = new FilletDialog(activity, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE);
        dialog.setTitle("Upgrade");
        dialog.setMessage("New version found");
        dialog.dialog.show();
        // The callback is set after show, so the ok button must pick it up at click time.
        dialog.setMyDialogOnClick(() -> calls.add("ok"));
        assertEquals("Upgrade", text(dialog.dialog, R.id.tv_title));
        assertEquals("New version found", dialog.getMessageText().getText().toString());
        // The right button only runs the callback and leaves the dialog open; the left one closes
        // it.
        dialog.dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("[ok]", calls.toString());
        assertTrue(dialog.dialog.isShowing());
        dialog.dialog.findViewById(R.id.btn_left).performClick();
        assertFalse(dialog.dialog.isShowing());

        // The constructor's type fixes the layout: the one-button type hides the left button and
        // the no-message type hides the message view.
        FilletDialog oneButton = new FilletDialog(activity, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE_ONE_BTN);
        assertEquals(View.GONE, oneButton.dialog.findViewById(R.id.btn_left).getVisibility());
        FilletDialog noMessage = new FilletDialog(activity, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITHOUT_MESSAGE);
        assertEquals(View.GONE, noMessage.getMessageText().getVisibility());
    }

    @Test
    public void passDialogHandsTheTypedTextToOk() {
        PassDialog dialog = new PassDialog(activity, PassDialog.PASS_DIALOG_TYPE.PASS_DIALOG_WITHOUT_MESSAGE);
        dialog.setTitle("Relation");
        dialog.dialog.show();
        // The callback reads the field when ok is tapped, so text set afterwards, here "Uncle", is
        // what it sees.
        dialog.setMyDialogOnClick(() -> calls.add(dialog.getEditText().getText().toString()));
        dialog.getEditText().setText("Uncle");
        dialog.dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("[Uncle]", calls.toString());
        assertEquals("Relation", text(dialog.dialog, R.id.tv_title));
    }

    @Test
    public void listLayoutDialogShowsItemsAddedAfterShowAndReportsTheTappedOne() {
        ListLayoutDialog listDialog = new ListLayoutDialog(activity);
        // Items are set after the dialog is shown, so the list must still pick them up.
        listDialog.showListLayoutDialog(listDialog.GRAVITY_BOTTOM);
        listDialog.setItems(new String[]{"Wi-Fi", "Close"}, (which, dialog) -> {
            calls.add("item " + which);
            dialog.dismiss();
        });
        Dialog shown = ShadowDialog.getLatestDialog();
        // The list is the first child of the window content, with one TextView per item in array
        // order.
        LinearLayout list = (LinearLayout) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Close", ((TextView) list.getChildAt(1)).getText().toString());
        // Tapping index 1 reports which = 1, and the callback's own dismiss closes the shown
        // dialog.
        list.getChildAt(1).performClick();
        assertEquals("[item 1]", calls.toString());
        assertFalse(shown.isShowing());
    }
}
