/*
 * Drives the clan home-screen widget through Robolectric's AppWidgetManager shadow. Each test
 * saves a clan tag in SpUtils, creates widget instances, and then polls with Waits until the
 * widget's views show the expected text, colours and visibility. The tags #8CY9QJ2L, #Q2VLRJ9P and
 * #NOSUCH00 select a full clan, a clan with no location, language or league, and an unknown tag,
 * and the expected strings are tied to the data returned for each. Refresh taps and member-row
 * taps are confirmed through log lines under the tag "ClanAppWidget".
 */
package com.garraria.coc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClanAppWidgetTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * getViewFor returns a real View built from the RemoteViews the provider last pushed for an
     * id, so assertions read ordinary TextViews.
     */
    private final ShadowAppWidgetManager mWidgets = shadowOf(AppWidgetManager.getInstance(mContext));

    @Test
    public void showsTheSavedClan() {
        SpUtils.setString(mContext, "clanTag", "#8CY9QJ2L");
        // Creating the widget runs the provider's update for the new id, and that update starts
        // loading the saved tag.
        int id = mWidgets.createWidget(ClanAppWidget.class, R.layout.clan_app_widget);
        // loaded waits for both the elapsed-time line and the loot forecast line, since they are
        // filled separately and asserting earlier would race the loading.
        View widget = loaded(id);

        assertEquals("长城守卫-#8CY9QJ2L", text(widget, R.id.tv_clans_nameTag));
        assertEquals("联赛:水晶II", text(widget, R.id.tv_clans_warLeagueName));
        assertEquals("类型:批准加入", text(widget, R.id.tv_clans_type));
        assertEquals("总奖杯:42180/38600", text(widget, R.id.tv_clans_zjb));
        assertEquals("语言:Chinese", text(widget, R.id.tv_clans_chatLanguageName));
        assertEquals("鱼情:6.8/10↑", text(widget, R.id.tv_clans_fish));
        assertEquals("所需奖杯:2200/1800", text(widget, R.id.tv_clans_sxjb));
        assertEquals("所需大本:11", text(widget, R.id.tv_clans_requiredTownhallLevel));
        assertEquals("部落战胜:231", text(widget, R.id.tv_clans_warWins));
        assertEquals("部落战连胜:4", text(widget, R.id.tv_clans_warWinStreak));
        assertEquals("频率:始终", text(widget, R.id.tv_clans_warFrequency));
        assertEquals("成员:5", text(widget, R.id.tv_clans_members));
        assertEquals("公告: 每周部落战，捐兵积极", text(widget, R.id.tv_clans_description));
        // 传奇 泰坦 冠军 大师 水晶 黄金 白银 青铜；未定级不计
        int[] leagues = {R.id.tv_clans_cq, R.id.tv_clans_tt, R.id.tv_clans_gj, R.id.tv_clans_ds, R.id.tv_clans_sj,
                R.id.tv_clans_hj, R.id.tv_clans_by, R.id.tv_clans_qt};
        // Joining the eight league count views in order gives one digit string: "11100100" means
        // one member in each of the 1st, 2nd, 3rd and 6th leagues listed above, 4 counted out of 5
        // members. Reading it by position assumes every count is a single digit.
        String counts = "";
        for (int league : leagues) {
            counts += text(widget, league);
        }
        assertEquals("11100100", counts);
        assertEquals("等级MAX:Stone-215", text(widget, R.id.tv_clans_levelMax));
        assertEquals("捐兵MAX:Stone-2400", text(widget, R.id.tv_clans_donationsMax));
        assertEquals("收兵MAX:Maple-2600", text(widget, R.id.donationsReceivedMax));
        assertEquals("夜杯MAX:Maple-4480", text(widget, R.id.tv_clans_versusTrophiesMax));
        // Only the shape of the elapsed time is checked (digits, a dot, digits, then "s"), because
        // its value differs from run to run.
        assertTrue(text(widget, R.id.tv_clans_ms).matches("\\d+\\.\\d+s"));
        assertEquals(mContext.getColor(R.color.players_upperlimit),
                ((TextView) widget.findViewById(R.id.tv_clans_ms)).getCurrentTextColor());
        // After loading, the loading image is visible and the progress bar is gone, and
        // iv_clans_large must hold a drawable.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.iv_clans_loading).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.pb_clans_loading).getVisibility());
        assertTrue(((ImageView) widget.findViewById(R.id.iv_clans_large)).getDrawable() != null);

        // The location line comes after the other fields, so it is polled for separately instead
        // of being read from the loaded view.
        Waits.until("the translated location",
                () -> "位置:中国".equals(text(mWidgets.getViewFor(id), R.id.tv_clans_locationName)));
    }

    @Test
    public void chosenStyleAndRefreshOutlastUpdatesAndTheClanAnswer() {
        SpUtils.setString(mContext, "clanTag", "#8CY9QJ2L");
        SpUtils.setString(mContext, "部落样式", "部落卡片样式");
        int id = mWidgets.createWidget(ClanAppWidget.class, R.layout.clan_app_widget);
        // The style is read back before the widget loads, so it is in place from the widget's
        // first update.
        assertEquals("部落卡片样式", SpUtils.getString(mContext, "部落样式"));
        loaded(id);
        // 旋转后按最后一次完整更新重建：样式与刷新按钮仍在
        mWidgets.reconstructWidgetViewAsIfPhoneWasRotated(id);
        View widget = mWidgets.getViewFor(id);
        // 0xffffffff is opaque white, which this test takes as the sign of the card style.
        assertEquals(0xffffffff, ((TextView) widget.findViewById(R.id.tv_clans_type)).getCurrentTextColor());
        // The click fires the PendingIntent on ll_clan_loading; the only observable effect checked
        // is the log line written when the broadcast arrives.
        widget.findViewById(R.id.ll_clan_loading).performClick();
        Waits.until("the refresh", () -> ShadowLog.getLogsForTag("ClanAppWidget").stream()
                .anyMatch(log -> log.msg.equals("onReceive: ---部落刷新")));
    }

    @Test
    public void clanWithoutLocationOrLanguage() {
        SpUtils.setString(mContext, "clanTag", "#Q2VLRJ9P");
        View widget = loaded(mWidgets.createWidget(ClanAppWidget.class, R.layout.clan_app_widget));
        assertEquals("位置:未设置", text(widget, R.id.tv_clans_locationName));
        assertEquals("语言:未设置", text(widget, R.id.tv_clans_chatLanguageName));
        assertEquals("联赛:未定级", text(widget, R.id.tv_clans_warLeagueName));
        assertEquals("类型:都可加入", text(widget, R.id.tv_clans_type));
        assertEquals("频率:未设置", text(widget, R.id.tv_clans_warFrequency));
    }

    @Test
    public void unknownTagShowsTheErrorLine() {
        SpUtils.setString(mContext, "clanTag", "#NOSUCH00");
        View widget = mWidgets.getViewFor(mWidgets.createWidget(ClanAppWidget.class, R.layout.clan_app_widget));
        // For an unknown tag the name line turns into the error text in the players_error colour,
        // and the loading image still ends up visible.
        Waits.until("the error line", () -> "部落标签错误".equals(text(widget, R.id.tv_clans_nameTag)));
        assertEquals(mContext.getColor(R.color.players_error),
                ((TextView) widget.findViewById(R.id.tv_clans_nameTag)).getCurrentTextColor());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.iv_clans_loading).getVisibility());
    }

    @Test
    public void refreshTapUpdatesEveryInstanceInTheChosenStyle() {
        // An unknown tag is enough here, since only the type text colour is checked.
        SpUtils.setString(mContext, "clanTag", "#NOSUCH00");
        int[] ids = mWidgets.createWidgets(ClanAppWidget.class, R.layout.clan_app_widget, 2);
        // The style is saved after both instances exist, so the white text can only come from the
        // update that the refresh tap triggers.
        SpUtils.setString(mContext, "部落样式", "部落卡片样式");
        // A tap on the first instance alone must restyle both of them, so the poll checks every
        // id.
        mWidgets.getViewFor(ids[0]).findViewById(R.id.ll_clan_loading).performClick();
        Waits.until("the card style", () -> {
            for (int id : ids) {
                if (((TextView) mWidgets.getViewFor(id).findViewById(R.id.tv_clans_type)).getCurrentTextColor()
                        != 0xffffffff) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void memberListRowsAndTheirTap() throws Exception {
        SpUtils.setString(mContext, "clanTag", "#8CY9QJ2L");
        int id = mWidgets.createWidget(ClanAppWidget.class, R.layout.clan_app_widget);
        View widget = loaded(id);

        // The factory gets an empty Intent, so its rows must reflect the clan the widget just
        // loaded and not anything carried in the intent.
        RemoteViewsService service = Robolectric.setupService(ClansWidgetService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        // 5 matches the member count shown on the widget as "成员:5".
        assertEquals(5, factory.getCount());
        FrameLayout parent = new FrameLayout(mContext);
        // getViewAt returns RemoteViews; apply inflates them against a spare parent so the row's
        // text can be read.
        View row = factory.getViewAt(0).apply(mContext, parent);
        assertEquals("Stone-#PQ2Y8L0C", text(row, R.id.tv_clans_list_nameTag));
        assertEquals("1.", text(row, R.id.tv_clans_list_clanRank));
        assertEquals("主:5320", text(row, R.id.tv_clans_list_trophies));
        assertEquals("夜:4100", text(row, R.id.tv_clans_list_versusTrophies));
        assertTrue(((ImageView) row.findViewById(R.id.iv_clans_list_dw)).getDrawable() != null);
        // 每行的大本等级是该成员自己的
        assertEquals("215 | 14-5 | 首领 | 2400:900", text(row, R.id.tv_clans_list_info));
        // The third row shows 12 where the first shows 14-5, which would fail if every row reused
        // one member's level.
        assertEquals("160 | 12 | 长老 | 950:1200",
                text(factory.getViewAt(2).apply(mContext, parent), R.id.tv_clans_list_info));

        // 点击第 3 行：列表的 PendingIntent 模板合并子项的 fillIntent
        PendingIntent template = (PendingIntent) widget.findViewById(R.id.lv_clans).getTag();
        // send with a fill-in Intent merges its extra "Type"=2 into the template, as a tap on the
        // third row does, and the receiver logs that value.
        template.send(mContext, 0, new Intent().putExtra("Type", 2));
        Waits.until("the row tap", () -> ShadowLog.getLogsForTag("ClanAppWidget").stream()
                .anyMatch(log -> log.msg.equals("onReceive: ---部落子列表点击事件:2")));
    }

    /** The widget's view once the clan and the loot forecast have both been shown. */
    private View loaded(int id) {
        // Both conditions are needed because the two lines are filled by separate updates; the
        // view is returned only after both hold.
        Waits.until("the clan", () -> text(mWidgets.getViewFor(id), R.id.tv_clans_ms).endsWith("s")
                && text(mWidgets.getViewFor(id), R.id.tv_clans_fish).startsWith("鱼情"));
        return mWidgets.getViewFor(id);
    }

    private static String text(View root, int id) {
        // Throws if the id is missing from root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
