/*
 * Checks the two plain screens: the launcher's cards start the expected activities, and the tag
 * screen shows and stores its values under the same preference keys that ClanAppWidgetTest sets
 * directly.
 */
package com.garraria.coc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.garraria.coc.upgradeData.CocUpgradeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void launcherCardsOpenTheirScreens() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.cv_upgradeData).performClick();
        // getNextStartedActivity removes the queued intent, so the second check sees only the
        // second card's start.
        assertEquals(CocUpgradeData.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cardSetTag).performClick();
        assertEquals(CardSetTagActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tagScreenStoresWhatTheWidgetReads() {
        // A value saved before the activity starts proves that onCreate copies the stored tag into
        // the field.
        SpUtils.setString(mContext, "clanTag", "#OLD");
        CardSetTagActivity activity = Robolectric.buildActivity(CardSetTagActivity.class).setup().get();
        EditText tag = activity.findViewById(R.id.et_clanTag);
        assertEquals("#OLD", tag.getText().toString());

        tag.setText("#8CY9QJ2L");
        activity.findViewById(R.id.cardPreserve).performClick();
        assertEquals("#8CY9QJ2L", SpUtils.getString(mContext, "clanTag"));

        // Tapping style 2 and then style 1 shows that the key is overwritten each time and not
        // kept from the first tap.
        activity.findViewById(R.id.bt_settag_clan2).performClick();
        assertEquals("部落卡片样式", SpUtils.getString(mContext, "部落样式"));
        activity.findViewById(R.id.bt_settag_clan1).performClick();
        assertEquals("部落默认样式", SpUtils.getString(mContext, "部落样式"));

        activity.findViewById(R.id.cardReturn).performClick();
        // finish only marks the activity as finishing here, so isFinishing is the result that can
        // be observed.
        assertTrue(activity.isFinishing());
    }
}
