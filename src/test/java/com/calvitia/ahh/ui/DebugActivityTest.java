/*
 * Opens the debug screen and checks that its controls write straight to preferences. The
 * environment check boxes set the key_debug_model flag and uncheck each other. Typing into the
 * minimum delay field stores the whole weak-network parameter set as JSON.
 */
package com.calvitia.ahh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calvitia.ahh.R;
import com.calvitia.ahh.model.WeakNetParams;
import com.calvitia.ahh.ui.activity.DebugActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The debug screen: picking the environment and editing the weak-network parameters persist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class DebugActivityTest {
    @Test
    public void environmentAndWeakNetParamsAreStored() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        CheckBox test = activity.findViewById(R.id.test_environment);
        CheckBox product = activity.findViewById(R.id.product_environment);
        // On a fresh start the product environment is the one checked.
        assertTrue(product.isChecked());

        ((LinearLayout) activity.findViewById(R.id.test_environment_layout)).performClick();
        // The default passed here is false, so a true result can only come from a stored true.
        assertTrue(AppPrefsUtils.getBoolean("key_debug_model", false));
        assertTrue(test.isChecked());
        assertFalse(product.isChecked());

        product.performClick();
        // The default passed here is true, so a false result can only come from a stored false.
        assertFalse(AppPrefsUtils.getBoolean("key_debug_model", true));

        ((EditText) activity.findViewById(R.id.net_delay_min)).setText("450");
        // Only the minimum was edited, so the maximum of 800 must be the screen's existing value
        // saved alongside it.
        WeakNetParams stored = new Gson().fromJson(AppPrefsUtils.getString("key_weak_net_params"), WeakNetParams.class);
        assertEquals("450", stored.getDelayMin());
        assertEquals("800", stored.getDelayMax());
    }
}
