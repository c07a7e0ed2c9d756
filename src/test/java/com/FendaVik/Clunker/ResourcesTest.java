/*
 * Robolectric tests that load the app's compiled resources and check them against the values the
 * build should produce. They cover manifest label, icon and theme, the window flags of three
 * styles, an integer and a formatted string, parsing of custom view attributes, the file provider
 * paths XML, and every id in four generated R classes. All tests read through the shared
 * Application field, and the theme test delegates to the assertWindow helper.
 */
package com.FendaVik.Clunker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * JUnit makes a new instance for each test, so each test reads the application of its own run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationTakesLabelIconAndThemeFromManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Clunker", app.getString(R.string.app_name));
        // The manifest label must resolve to the same text as app_name.
        assertEquals("Clunker", app.getPackageManager().getApplicationLabel(info).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertNotNull(app.getDrawable(R.drawable.app_icon));
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void themesAreFullScreenWithoutTitleAndTranslucentOnlyWhereNamed() {
        assertWindow(R.style.VrActivityTheme, false);
        assertWindow(R.style.UnityThemeSelector, false);
        assertWindow(R.style.UnityThemeSelector_Translucent, true);
    }

    /**
     * Applies the style to a fresh theme with force set, so the style's values win over anything
     * already in the theme. Indices 0, 1 and 2 follow the attribute array order: no title,
     * translucent, fullscreen. A false default makes an absent attribute fail the true checks.
     */
    private void assertWindow(int style, boolean translucent) {
        Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(style, true);
        TypedArray a = theme.obtainStyledAttributes(new int[] {
            android.R.attr.windowNoTitle, android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen
        });
        assertTrue(a.getBoolean(0, false));
        assertEquals(translucent, a.getBoolean(1, false));
        assertTrue(a.getBoolean(2, false));
        // Hands the TypedArray back to the resource system after use.
        a.recycle();
    }

    @Test
    public void playServicesVersionAndMessageWithAppName() {
        assertEquals(12451000, app.getResources().getInteger(R.integer.google_play_services_version));
        String message = app.getString(R.string.common_google_play_services_unknown_issue, "Clunker");
        // A message that starts with "Clunker " and keeps no "%" shows the placeholder leads the
        // string and was consumed by the format argument.
        assertTrue(message, message.startsWith("Clunker ") && !message.contains("%"));
    }

    @Test
    public void loadingImageViewReadsItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
            .addAttribute(R.attr.imageAspectRatio, "1.5")
            .addAttribute(R.attr.circleCrop, "true")
            .build();
        TypedArray a = app.obtainStyledAttributes(attrs, R.styleable.LoadingImageView);
        // The enum value adjust_height must map to 2. A missing attribute would return the -1
        // default and fail.
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        // A delta of zero demands an exact match, which works because 1.5 is exactly representable
        // as a float.
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0f), 0f);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        a.recycle();
    }

    @Test
    public void fileProviderPathsHoldOneEntry() throws Exception {
        XmlResourceParser parser = app.getResources().getXml(R.xml.file_provider_paths);
        parser.next();
        parser.nextTag();
        assertEquals("paths", parser.getName());
        parser.nextTag();
        assertEquals("files-path", parser.getName());
        assertEquals(".", parser.getAttributeValue(null, "path"));
        // The files-path element is empty, so this call reaches its end tag. The next call must
        // then land on the closing paths tag, and any second entry would fail the check.
        parser.nextTag();
        parser.nextTag();
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        assertEquals("paths", parser.getName());
    }

    @Test
    public void everyIdOfTheFourPackagesResolvesToItsTypeAndName() throws Exception {
        Class<?>[] classes = {
            R.class, com.FendaVik.Clunker.resources.R.class,
            com.zenbevio.purchasing.R.class, com.zenbevio.purchasing.googleplay.R.class
        };
        Resources res = app.getResources();
        for (Class<?> r : classes) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // Skips the int[] fields and the styleable class, whose int fields are indexes
                    // into those arrays rather than resource ids.
                    if (field.getType() != int.class || type.getSimpleName().equals("styleable")) {
                        continue;
                    }
                    String where = type.getName() + "." + field.getName();
                    // R fields are static, so no instance is passed.
                    int id = field.getInt(null);
                    assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                    // Dots in entry names become underscores in field names, so
                    // UnityThemeSelector.Translucent must match the field
                    // UnityThemeSelector_Translucent.
                    assertEquals(where, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }
}
