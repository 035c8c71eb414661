/*
 * Robolectric tests of the app's SQLite helpers. DatabaseHelper turns text into one of its
 * numbered styles and keeps a lock flag per style. DatabseCopy places the bundled fonts database
 * in the app's databases folder, an upgrade empties both saved-style stores, and
 * Databasehelper_symbol lists symbol categories and their cells. Each test runs after the
 * dashboard activity has been set up, so whatever that screen prepares on launch is in place
 * before a helper opens.
 */
package com.my.fontsforinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.my.fontsforinstagram.Activity.dashboard;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Database.DatabaseSaveFont;
import com.my.fontsforinstagram.Database.DatabaseSaveinsta;
import com.my.fontsforinstagram.Database.DatabseCopy;
import com.my.fontsforinstagram.Database.Databasehelper_symbol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DatabaseHelper fonts;

    @Before
    public void copyTheBundledDatabases() {
        Robolectric.buildActivity(dashboard.class).setup();
        fonts = new DatabaseHelper(app);
    }

    @Test
    public void convertsEachCharacterIntoTheSelectedStyle() {
        // selected_font_array picks the style that get_input then applies character by character;
        // a character the style has no form for, such as "!", comes back unchanged.
        fonts.selected_font_array(0);
        assertEquals("\uD835\uDC1A", fonts.get_input("a"));
        assertEquals("\uD835\uDFCF", fonts.get_input("1"));
        assertEquals("!", fonts.get_input("!"));
        fonts.selected_font_array(96);
        assertEquals("【a】", fonts.get_input("a"));
        // get_input_text takes the style index itself. In "Hi 5!" each letter and the digit get
        // brackets, while the space and "!" stay as they are.
        assertEquals("【H】【i】 【5】!", fonts.get_input_text(96, "Hi 5!"));
        assertEquals(143, fonts.get_font_list().size());
        // A style's name is "Font Style" written in that same style.
        assertEquals(fonts.get_input_text(1, "Font Style"), fonts.font_name(1));
    }

    @Test
    public void lockUpdatesChangeTheLockType() {
        assertEquals("N", fonts.lock_type(11));
        // update_lock_rate sets a style's flag to "Y" and update_lock_type sets it back to "N",
        // touching only the row given, as style 12 shows.
        fonts.update_lock_rate(11);
        assertEquals("Y", fonts.lock_type(11));
        assertEquals("N", fonts.lock_type(12));
        fonts.update_lock_type(11);
        assertEquals("N", fonts.lock_type(11));
    }

    @Test
    public void theFontsDatabaseIsCopiedIntoTheAppsOwnDatabasesFolder() {
        File copy = app.getDatabasePath(DatabseCopy.DATABASE_NAME);
        // Emptying and removing the databases folder makes the copy rebuild the folder as well as
        // the file.
        for (File file : copy.getParentFile().listFiles()) file.delete();
        copy.getParentFile().delete();
        DatabseCopy.getInstance(app).DatabaseCopy(app);
        assertTrue(copy.length() > 0);
    }

    @Test
    public void anUpgradeStartsTheSavedStylesAfresh() {
        new DatabaseSaveFont(app).insertFonts("⒜");
        new DatabaseSaveinsta(app).insertFonts("⒜");
        // Separate helper instances share one database file, so the upgrade run on one clears what
        // the others inserted.
        new DatabaseSaveFont(app).onUpgrade(new DatabaseSaveFont(app).getWritableDatabase(), 1, 2);
        new DatabaseSaveinsta(app).onUpgrade(new DatabaseSaveinsta(app).getWritableDatabase(), 1, 2);

        assertEquals(0, new DatabaseSaveFont(app).getSaveFont().size());
        assertEquals(0, new DatabaseSaveinsta(app).getSaveFont().size());
    }

    @Test
    public void eachSymbolCategoryYieldsItsCellsWithoutBlanks() {
        Databasehelper_symbol symbols = new Databasehelper_symbol(app);
        List<String> categories = symbols.table_Cell();
        assertEquals(Arrays.asList("Arrows", "Stars", "Hearts", "Music", "Math", "Shapes", "Weather", "Signs"), categories);
        List<String> music = symbols.symbol_list("Music");
        assertEquals(9, music.size());
        assertFalse(music.contains(""));
        assertEquals("♩", music.get(0));
    }
}
