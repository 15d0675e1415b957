package com.dallara.shadowfightcheats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesActivityTest {

    private ResourcesActivity activity;

    @Before
    public void setUp() {
        Intent intent = new Intent().putExtra(ResourcesActivity.USER_PLAYER_TAG, "Neo");
        activity = Robolectric.buildActivity(ResourcesActivity.class, intent).setup().get();
    }

    private void click(int id, int times) {
        for (int n = 0; n < times; n++) {
            activity.findViewById(id).performClick();
        }
    }

    private String amount(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private int image(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void amountsMoveByTheirStepWithinTheirBounds() {
        assertEquals("50000", amount(R.id.et_gems));
        assertEquals("10000", amount(R.id.et_gold));

        click(R.id.bt_gems_moins, 1);
        click(R.id.bt_gold_moins, 1);
        assertEquals("50000", amount(R.id.et_gems));
        assertEquals("10000", amount(R.id.et_gold));
        assertEquals(R.drawable.bt_disabled_moins, image(R.id.bt_gems_moins));

        click(R.id.bt_gems_plus, 1);
        assertEquals("100000", amount(R.id.et_gems));
        assertEquals(R.drawable.but_moins, image(R.id.bt_gems_moins));

        click(R.id.bt_gems_plus, 20);
        click(R.id.bt_gold_plus, 20);
        assertEquals("500000", amount(R.id.et_gems));
        assertEquals("100000", amount(R.id.et_gold));
        assertEquals(R.drawable.bt_disabled_plus, image(R.id.bt_gems_plus));
        assertEquals(R.drawable.bt_disabled_plus, image(R.id.bt_gold_plus));

        click(R.id.bt_gold_moins, 1);
        assertEquals("90000", amount(R.id.et_gold));
        assertEquals(R.drawable.but_plus, image(R.id.bt_gold_plus));

        click(R.id.bt_gold_moins, 20);
        assertEquals("10000", amount(R.id.et_gold));
        assertEquals(R.drawable.bt_disabled_moins, image(R.id.bt_gold_moins));
    }

    @Test
    public void generateStartsTheGeneratorWithPlayerAndAmounts() {
        click(R.id.bt_gems_plus, 1);
        click(R.id.bt_gold_plus, 2);
        click(R.id.btnGenerate, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneratorAcitivty.class.getName(), started.getComponent().getClassName());
        assertEquals("Neo", started.getStringExtra(ResourcesActivity.USER_PLAYER_TAG));
        assertEquals("100000", started.getStringExtra(ResourcesActivity.USER_GEMS));
        assertEquals("30000", started.getStringExtra(ResourcesActivity.USER_GOLD));
    }
}
