/*
 * Inflates both setting-row widgets on a Robolectric activity, some from attribute sets built in
 * code, and reads back the icon, caption, divider and checkbox views they fill in. The checkbox
 * row is also driven through its change listener and its enable setter.
 */
package com.raldatec.xw.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldatec.xw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingItemLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void settingItemShowsIconCaptionAndDividerFromItsAttributes() {
        // The three custom attributes set the icon and the caption and hide the divider; the
        // no-attribute constructor below shows the divider by default.
        CustomSettingItemLayout row = new CustomSettingItemLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemIcon, "@drawable/emoji_smile")
                .addAttribute(R.attr.itemText, "Contacts")
                .addAttribute(R.attr.showDivider, "false").build());
        assertNotNull(((ImageView) row.findViewById(R.id.setting_item_icon)).getDrawable());
        assertEquals("Contacts", ((TextView) row.findViewById(R.id.setting_item_text)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.divider_line).getVisibility());

        CustomSettingItemLayout plain = new CustomSettingItemLayout(activity);
        assertEquals(View.VISIBLE, plain.findViewById(R.id.divider_line).getVisibility());
    }

    @Test
    public void checkBoxItemShowsCaptionAndDividerAndReportsChangesWithItsId() {
        CustomSettingItemWithCheckBoxLayout row = new CustomSettingItemWithCheckBoxLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.itemText, "Step counter").build());
        assertEquals("Step counter", ((TextView) row.findViewById(R.id.setting_item_text)).getText().toString());
        // With showDivider left unset, the divider is visible here too.
        assertEquals(View.VISIBLE, row.findViewById(R.id.divider_line).getVisibility());
        List<String> changes = new ArrayList<>();
        // The listener is registered with an id, 7, and each change reports that id with the new
        // state, so one callback can serve several rows.
        row.setOnCheckedChangeListener((id, checked) -> changes.add(id + "=" + checked), 7);
        // Setting the state in code fires the listener too, not only a tap.
        row.setCheckStatus(true);
        assertEquals("[7=true]", changes.toString());
        // After disabling then enabling, the test expects the box to stay disabled and to keep the
        // checked state set above.
        row.setCheckBoxEnable(false);
        row.setCheckBoxEnable(true);
        assertFalse(row.findViewById(R.id.setting_item_Checkbox).isEnabled());
        assertTrue(((CheckBox) row.findViewById(R.id.setting_item_Checkbox)).isChecked());
    }
}
