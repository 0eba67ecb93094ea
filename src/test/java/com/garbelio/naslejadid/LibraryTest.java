/*
 * Checks the static helpers in library, each called with a BA built over the test application:
 * preferences, message texts that depend on the SIM, number and time formatting, digit conversion,
 * input checks, asset fonts, colours and the asset database. Every test reads its results straight
 * back from the helpers. Only the SIM test changes device state, and it sets the operator before
 * each check so the order of checks inside it matters.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private BA ba;

    @Before
    public void setUp() {
        // A fresh BA per test gives the helpers the application context plus the package and main
        // class names they are built with; the two null arguments are passed as they stand.
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.main");
    }

    /**
     * Sets the operator code on Robolectric's shadow of the TelephonyManager, which _isiraniansim
     * then reads; the text tests depend on calling this before asking for a message.
     */
    private void sim(String operator) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator(operator);
    }

    @Test
    public void settingsAreReadBackWithZeroDefault() throws Exception {
        library._setpreference(ba, "IDShow", "12");
        assertEquals("12", library._getpreference(ba, "IDShow"));
        // A key never written reads back as the string "0", not null or empty; other tests compare
        // against "0" to mean unset.
        assertEquals("0", library._getpreference(ba, "NoSuchKey"));
    }

    @Test
    public void textsArePersianForAnIranianSimAndArabicOtherwise() throws Exception {
        // One operator code makes _isiraniansim true and the Persian table is used; switching to
        // the second code without rebuilding ba changes the text for the same id 1, so the choice
        // is made again on each call.
        sim("43211");
        assertTrue(library._isiraniansim(ba));
        assertEquals("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627", library._getmessagetext(ba, 1));
        sim("42402");
        assertFalse(library._isiraniansim(ba));
        assertEquals("\u0627\u062a\u0635\u0644 \u0628\u0646\u0627 ", library._getmessagetext(ba, 1));
        assertEquals("\u062c\u0627\u0631\u064a \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0645\u0644\u0641 ...", library._getmessagetext(ba, 10));
    }

    @Test
    public void numbersDurationsAndDigits() throws Exception {
        // Worked cases: 3750000 read as milliseconds is 3750 seconds, which is 1 hour, 2 minutes
        // and 30 seconds, so "01:02:30"; 65400 is 65.4 seconds, so 1 minute and 5 seconds with the
        // fraction dropped, "1:05".
        assertEquals("1,250,000", library._formatnumber(ba, "1250000"));
        assertEquals("01:02:30", library._formatduration(ba, 3750000L));
        assertEquals("1:05", library._formatminutesseconds(ba, 65400));
        assertEquals("\u06f1\u06f2", library._englishtopersiandigits(ba, "12"));
        assertEquals("12", library._persiantoenglishdigits(ba, "\u06f1\u06f2"));
        // _normalizenumber both turns Persian digits into ASCII and drops the thousands comma, so
        // the Persian "1,250" comes back as "1250".
        assertEquals("1250", library._normalizenumber(ba, "\u06f1,\u06f2\u06f5\u06f0"));
    }

    @Test
    public void validationHelpers() throws Exception {
        assertTrue(library._isvalidphonenumber(ba, "09121234567"));
        assertFalse(library._isvalidphonenumber(ba, "0912123"));
        assertTrue(library._isnumericstring(ba, "\u06f1\u06f2\u06f3"));
        assertFalse(library._isnumericstring(ba, "12a"));
        assertTrue(library._isvalidemail(ba, "a@b.com"));
        assertFalse(library._isvalidemail(ba, "ab.com"));
        // The two IDs differ only in their last digit, so the check depends on that digit matching
        // the first nine.
        assertTrue(library._isvalidnationalid(ba, "1234567891"));
        assertFalse(library._isvalidnationalid(ba, "1234567890"));
        assertTrue(library._startswithletter(ba, "abc"));
        assertFalse(library._startswithletter(ba, "1ab"));
    }

    @Test
    public void fontsAreLoadedFromTheAssets() throws Exception {
        Typeface regular = (Typeface) library._loadsahelfont(ba, false).getObject();
        Typeface bold = (Typeface) library._loadsahelfont(ba, true).getObject();
        assertNotNull(regular);
        assertNotNull(bold);
        // Comparing against Typeface.DEFAULT shows the regular font came from the assets and not
        // from the platform fallback.
        assertNotSame(Typeface.DEFAULT, regular);
    }

    @Test
    public void colours() throws Exception {
        assertEquals(0xFF5559D6, library._getcolorbyid(ba, 1));
        assertEquals(0xFF0530A4, library._getcolorbyid(ba, 2));
        assertEquals(0xFF8C86FF, library._getcolorbyid(ba, 3));
        // An id with no colour gives 0, which is fully transparent, rather than throwing.
        assertEquals(0, library._getcolorbyid(ba, 9));
        // Six hex digits after "#" give the same opaque value as id 1, so the missing alpha is
        // taken as full.
        assertEquals(0xFF5559D6, library._parsehexcolor(ba, "#5559D6"));
    }

    @Test
    public void theAssetDatabaseIsCopiedAndOpened() throws Exception {
        anywheresoftware.b4a.sql.SQL sql = new anywheresoftware.b4a.sql.SQL();
        // _initdatabase copies the named asset into the app's files directory and opens it in sql;
        // the row count checked below depends on the asset's contents, two cities for id_ostan 3.
        library._initdatabase(ba, sql, "iran.db");
        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "iran.db").exists());
        anywheresoftware.b4a.sql.SQL.CursorWrapper cities = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        cities.setObject(sql.ExecQuery2("select * from city where id_ostan=? order by name asc", new String[]{"3"}));
        assertEquals(2, cities.getRowCount());
    }
}
