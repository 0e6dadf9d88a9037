package com.midania.autoloanpmtcalcfree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.velderio.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void buttonsOpenTheirScreens() {
        StartActivity menu = Robolectric.buildActivity(StartActivity.class).setup().get();
        menu.findViewById(ViewIds.s_BtnAfrd).performClick();
        Intent started = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(AffordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Afford", ((Button) menu.findViewById(ViewIds.s_BtnAfrd)).getText().toString());
    }
}
