/*
 * Exercises the upgrade data screens. Each CocUpgradeData icon opens UpgradeData with a name in
 * the extra "tag", and UpgradeData loads that name's tables and shows them as fragment tabs in a
 * ViewPager2. The helpers start the activity through the controller kept in mController so
 * tearDown can destroy it, wait for the tabs, select a page and find its fragment by the tag
 * "f"+position, and scroll a RecyclerView until a row is bound. Expected strings are formatted
 * values: amounts in 万 with one decimal, and durations in 天, 小时 and 分钟.
 */
package com.garraria.coc.upgradeData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garraria.coc.R;
import com.garraria.coc.Waits;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDataTest {

    /**
     * Holds the last started UpgradeData so tearDown can destroy it; it stays null when a test
     * never starts one.
     */
    private ActivityController<UpgradeData> mController;

    @After
    public void tearDown() {
        // 销毁页面，注销 EventBus
        if (mController != null) {
            mController.pause().stop().destroy();
        }
    }

    @Test
    public void pickerOpensUpgradeDataWithTheIconsName() {
        CocUpgradeData picker = Robolectric.buildActivity(CocUpgradeData.class).setup().get();
        // icons and names are parallel arrays, so the i-th icon must send the i-th name.
        int[] icons = {R.id.iv_mw, R.id.iv_nw, R.id.iv_yw, R.id.iv_rt, R.id.iv_zzjq, R.id.iv_lx, R.id.iv_sx,
                R.id.iv_dh, R.id.iv_dj};
        String[] names = {"蛮王", "女王", "永王", "闰土", "战争机器", "莱西", "闪枭", "大耗", "独角"};
        for (int i = 0; i < icons.length; i++) {
            picker.findViewById(icons[i]).performClick();
            // Each click queues one started intent, which is removed here so the next loop pass
            // sees only its own.
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(UpgradeData.class.getName(), next.getComponent().getClassName());
            assertEquals(names[i], next.getStringExtra("tag"));
        }
        // The top spacer must match the platform's status_bar_height dimension, looked up by name
        // in the android package.
        int statusBar = picker.getResources().getDimensionPixelSize(
                picker.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(statusBar, picker.findViewById(R.id.linearMainZtl).getLayoutParams().height);
        picker.findViewById(R.id.cv_Return).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void heroShowsItsFourTabsAndTheReducedCosts() {
        UpgradeData activity = open("蛮王");
        // A hero gets four tabs, while the pet in the next test gets three, with no ability tab.
        assertEquals(List.of("基本数据", "皮肤数据", "升级数据", "大招数据"), tabs(activity));

        View base = page(activity, 0);
        assertEquals("无", text(base, R.id.tv_1));
        assertEquals("钢铁之拳", text(base, R.id.tv_12));
        assertEquals("250", text(base, R.id.tv_15));

        View skins = row(page(activity, 1), R.id.rl_pf, 0);
        assertEquals("野蛮人国王", text(skins, R.id.tv_pfName));
        assertEquals("默认", text(skins, R.id.tv_pfValue));
        ImageView skin = skins.findViewById(R.id.iv_rt);
        Waits.until("the skin image", () -> skin.getDrawable() != null);

        View upgrade = page(activity, 2);
        View spinner = activity.findViewById(R.id.spinner);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // Row index 1 is level 2, because rows start at level 1, as the "2" in tv1 checked
        // elsewhere confirms.
        assertEquals("55.5万", text(upgrade, R.id.tv_zy));
        assertEquals("1天1小时", text(upgrade, R.id.tv_time));
        View level2 = row(upgrade, R.id.rl_upgradeData, 1);
        assertEquals("20分钟", text(level2, R.id.tv6));
        assertEquals("25.0万", text(level2, R.id.tv8));
        assertEquals("1小时", text(level2, R.id.tv9));
        assertEquals("7", text(level2, R.id.tv10));

        // 令牌减免 20%
        ((AdapterView<?>) spinner).setSelection(3);
        // Each value is cut by 20%: 55.5万 × 0.8 = 44.4万, and 1天1小时 = 25 hours × 0.8 = 20小时.
        Waits.until("the 20% rows", () -> "44.4万".equals(text(upgrade, R.id.tv_zy)));
        assertEquals("20小时", text(upgrade, R.id.tv_time));
        // Reduced values switch to the players_max colour, on the totals and on the row cells
        // alike.
        int max = activity.getColor(R.color.players_max);
        assertEquals(max, ((TextView) upgrade.findViewById(R.id.tv_zy)).getCurrentTextColor());
        assertEquals(max, ((TextView) upgrade.findViewById(R.id.tv_time)).getCurrentTextColor());
        View level3 = row(upgrade, R.id.rl_upgradeData, 2);
        assertEquals("24.0万", text(level3, R.id.tv8));
        // 19小时12分钟 is 19.2 hours, which is 24 hours × 0.8.
        assertEquals("19小时12分钟", text(level3, R.id.tv9));
        assertEquals(max, ((TextView) level3.findViewById(R.id.tv8)).getCurrentTextColor());

        View ability = row(page(activity, 3), R.id.rl_dz, 1);
        assertEquals("2", text(ability, R.id.tv1));
        assertEquals("7", text(ability, R.id.tv5));

        // 注释中的算例
        String[] level2At10 = activity.updateSjData(10).get(1)[1];
        assertEquals("22.5万", level2At10[7]);
        assertEquals("54分钟", level2At10[8]);
    }

    @Test
    public void petShowsThreeTabsWithoutReformattingItsHealth() {
        UpgradeData activity = open("大耗");
        assertEquals(List.of("基本数据", "皮肤数据", "升级数据"), tabs(activity));
        // The pet's percentage stays as given and is not reformatted the way amounts are turned
        // into 万.
        assertEquals("150%", text(page(activity, 0), R.id.tv_16));
        View upgrade = page(activity, 2);
        assertEquals("15.5万", text(upgrade, R.id.tv_zy));
        assertEquals("4天", text(upgrade, R.id.tv_time));
        View level2 = row(upgrade, R.id.rl_upgradeData, 1);
        // Pet rows have fewer columns, so the cost and time sit in tv6 and tv7 instead of the
        // hero's tv8 and tv9.
        assertEquals("3200", text(level2, R.id.tv5));
        assertEquals("15.5万", text(level2, R.id.tv6));
        assertEquals("4天", text(level2, R.id.tv7));
        assertEquals("14", text(level2, R.id.tv8));
    }

    @Test
    public void warMachineRowsShowAllNineColumns() {
        View level2 = row(page(open("战争机器"), 2), R.id.rl_upgradeData, 1);
        // "--" marks columns with no value at that level, and all nine columns are checked in
        // order.
        String[] expected = {"2", "127", "152", "--", "3300", "--", "50.0万", "12小时", "5"};
        int[] columns = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        for (int i = 0; i < columns.length; i++) {
            assertEquals(expected[i], text(level2, columns[i]));
        }
    }

    @Test
    public void everyNameLoadsItsTables() {
        // The other names need only non-empty base info and a level-2 row, plus a level-2 ability
        // row when a fourth tab exists.
        String[] names = {"女王", "永王", "闰土", "莱西", "闪枭", "独角"};
        for (String name : names) {
            UpgradeData activity = open(name);
            assertTrue(name, text(page(activity, 0), R.id.tv_9).length() > 0);
            assertEquals(name, "2", text(row(page(activity, 2), R.id.rl_upgradeData, 1), R.id.tv1));
            if (tabs(activity).size() == 4) {
                assertEquals(name, "2", text(row(page(activity, 3), R.id.rl_dz, 1), R.id.tv1));
            }
            // Each name's activity is destroyed before the next one starts, and mController is
            // cleared so the @After teardown does not destroy it a second time.
            tearDown();
            mController = null;
        }
    }

    @Test
    public void anErrorPageInsteadOfTheDataIsOnlyLogged() throws Exception {
        // 另一个替身服务器，数据文件换成一张错误页
        Path data = Files.createTempDirectory("stub");
        // The file sciences.json holds an HTML error page instead of data, so the response cannot
        // be parsed.
        Files.writeString(data.resolve("sciences.json"), "<html><body>503 Service Unavailable</body></html>");
        int port;
        // Port 0 makes the OS pick a free port, which is closed again so the server process can
        // bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Runs the server source with the current JVM's java launcher and passes it the port, the
        // data folder and a PKCS#12 keystore.
        Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StubServer.java",
                "" + port, data.toString(), "stubs/stub-server.p12").redirectErrorStream(true).start();
        String proxyPort = System.getProperty("https.proxyPort");
        try {
            // Blocks until the process writes its first line, taken as the sign that it is
            // listening, and only then is the proxy port changed.
            new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();  // listening
            // Pointing the JVM's HTTPS proxy port at this server sends the activity's HTTPS
            // requests there for this test only.
            System.setProperty("https.proxyPort", "" + port);
            UpgradeData activity = start("蛮王");
            Waits.until("the logged error", () -> ShadowLog.getLogsForTag("UpgradeData").stream()
                    .anyMatch(log -> log.msg.startsWith("onResponse: ---升级数据解析错误")));
            // On a parse failure no tabs are added at all.
            assertEquals(0, ((TabLayout) activity.findViewById(R.id.tl)).getTabCount());
        } finally {
            // Restoring requires that https.proxyPort was set before the test, because setProperty
            // rejects a null value.
            System.setProperty("https.proxyPort", proxyPort);
            stub.destroy();
        }
    }

    @Test
    public void upgradeTableWithoutItsOverview() {
        ActivityController<CocUpgradeData> host = Robolectric.buildActivity(CocUpgradeData.class).setup();
        // A one-row, ten-column table goes straight to newInstance without the overview data; the
        // value "600" at index 6 must appear in tv7.
        UpgradeDataFragment3 fragment = UpgradeDataFragment3.newInstance(
                new String[][]{{"1", "100", "200", "300", "400", "500", "600", "700", "800", "9"}});
        // commitNow adds the fragment into the host's content view at once, so its view exists for
        // the row lookup.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("600", text(row(fragment.getView(), R.id.rl_upgradeData, 0), R.id.tv7));
        // The host is destroyed by hand because it is not held in mController.
        host.pause().stop().destroy();
    }

    /** Opens UpgradeData for NAME and waits for its tabs. */
    private UpgradeData open(String name) {
        UpgradeData activity = start(name);
        TabLayout tabs = activity.findViewById(R.id.tl);
        // Tabs appear only after the data has loaded and been parsed, so a count above zero marks
        // the load as done.
        Waits.until(name + " data", () -> tabs.getTabCount() > 0);
        return activity;
    }

    private UpgradeData start(String name) {
        // The explicit component and the "tag" extra match what the picker sends.
        mController = Robolectric.buildActivity(UpgradeData.class,
                new Intent().setClassName("com.garraria.coc", UpgradeData.class.getName()).putExtra("tag", name));
        return mController.setup().get();
    }

    private static List<String> tabs(UpgradeData activity) {
        TabLayout tabs = activity.findViewById(R.id.tl);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        return names;
    }

    /** Selects tab page N and returns its fragment's view. */
    private static View page(UpgradeData activity, int position) {
        ((ViewPager2) activity.findViewById(R.id.vp2)).setCurrentItem(position, false);
        // The one-element array lets the polling lambda hand the found fragment back out.
        Fragment[] shown = new Fragment[1];
        Waits.until("page " + position, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // FragmentStateAdapter tags each fragment "f" plus its item id, which by default
                // equals the position; isShown leaves out pages that were created but are off
                // screen.
                if (("f" + position).equals(f.getTag()) && f.getView() != null && f.getView().isShown()) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        return shown[0].getView();
    }

    private static View row(View page, int list, int position) {
        RecyclerView rv = page.findViewById(list);
        // Scrolling makes the RecyclerView bind the row, and findViewHolderForAdapterPosition
        // returns null until layout has run, hence the poll.
        rv.scrollToPosition(position);
        Waits.until("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
