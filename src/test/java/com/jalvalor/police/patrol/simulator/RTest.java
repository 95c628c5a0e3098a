/*
 * Robolectric tests that check the generated resource class R against the packaged resources: the
 * launched activity's title, theme and meta-data version, a name round trip for each id in five R
 * subclasses, and reading an adUnitId attribute through the AdsAttrs styleable. The activity is
 * built and set up in a field initializer.
 */
package com.jalvalor.police.patrol.simulator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void launcherStartsWithManifestLabelThemeAndMetaData() throws Exception {
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource());
        // GET_META_DATA is required here, because without it the returned metaData bundle is not
        // filled in.
        int version = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version");
        assertEquals(activity.getResources().getInteger(R.integer.google_play_services_version), version);
    }

    @Test
    public void everyIdResolvesToItsOwnResource() throws Exception {
        Resources resources = activity.getResources();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // Entry names may hold dots, as style names do, while R field names use
                // underscores, so a style entry "A.B" must compare equal to field "A_B".
                assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void adViewAttributesAreRead() {
        // The styleable index reads back the attribute value set in the built attribute set.
        String unitId = activity.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId);
        assertEquals("unit", unitId);
    }
}
