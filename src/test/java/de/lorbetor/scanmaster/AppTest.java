package de.lorbetor.scanmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;
import unnamed.Logger2;
import unnamed.StringIds;
import unnamed.UnitSystem;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsWithManifestResourcesPreferencesAndLog() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.Companion.getAppContext());
        assertNotNull(app.getAppContainer());

        // the default language is the first entry of the language array
        assertEquals(app.getResources().getStringArray(R.array.array_pref_languages_id)[0], AppPreferences.instance.getLanguage());
        assertEquals(UnitSystem.METRIC, AppPreferences.instance.getUnits());
        assertEquals("35000", AppPreferences.instance.getWifiObdAdapterPort());

        // the three support flags default to on: the runtime entries reach the log file
        Logger2.info("AppTest", "started");
        File log = Logger2.logFile(app);
        assertTrue(Files.readString(log.toPath()).contains("I AppTest: started"));
    }

    @Test
    public void stringIdHeldAsNumberResolves() {
        // StringIds holds the id as the number the original build gave it; public.xml pins it
        assertEquals(2131886119, StringIds.app_name_scanmaster);
        assertEquals("ScanMaster", RuntimeEnvironment.getApplication().getString(StringIds.app_name_scanmaster));
    }
}
