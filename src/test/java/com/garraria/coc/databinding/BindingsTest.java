/*
 * Checks the generated view bindings: each must inflate its layout under an AppCompat theme and
 * fill every public instance field. CardView must resolve its attributes to the expected colour,
 * and bind must name a missing required view by its full resource name.
 */
package com.garraria.coc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.garraria.coc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    // 与应用主题一致（TabLayout 要求 AppCompat 主题）
    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_AppCompat_Light_NoActionBar);

    @Test
    public void everyBindingInflatesItsLayoutWithEveryView() throws Exception {
        Class<?>[] bindings = {ActivityAboutBinding.class, ActivityCardSetTagBinding.class,
                ActivityMain2Binding.class, ActivityMainBinding.class, ActivityQqBinding.class,
                ActivityUpgradeDataBinding.class};
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (Class<?> c : bindings) {
            // Each binding is called by reflection through a static inflate(LayoutInflater), so
            // every listed class needs that exact signature.
            Object binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(c.getSimpleName(), c.getMethod("getRoot").invoke(binding));
            // getFields returns only public fields; static ones are skipped so that only the view
            // references are checked, and each must be non-null after inflation.
            for (Field f : c.getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
                }
            }
        }
    }

    @Test
    public void cardViewReadsItsAttributesThroughThePinnedIds() {
        // androidx/cardview/R.java 的 id 必须是资源表给出的 id
        CardView card = ActivityMain2Binding.inflate(LayoutInflater.from(mContext)).cvUpgradeData;
        // The colour CardView resolves for cvUpgradeData must be opaque 0xFF1565C0, which holds
        // only if its attribute ids match the resource table.
        assertEquals(0xFF1565C0, card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void bindNamesTheMissingView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.activity_card_set_tag, null);
        View tag = root.findViewById(R.id.et_clanTag);
        ((ViewGroup) tag.getParent()).removeView(tag);
        try {
            ActivityCardSetTagBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            // The message must carry the package-qualified resource name of the missing id.
            assertEquals("Missing required view with ID: com.garraria.coc:id/et_clanTag", e.getMessage());
        }
    }
}
