/*
 * Tests of ConfigFlurry.funcConfigFlurry, which fills the static lists mListUpdateVersion from the
 * "update" key and listMoreAppObject from the "ma" key. The FlurryConfig shown here reads
 * properties from the file named by the flurry.config.file system property. So fetch writes the
 * config text to a temp file and points the property at it. setUp empties both static lists and
 * tearDown clears the property, since both outlive a test. The tests expect each key's block to
 * fail on its own: a missing key, a bad entry or a bad number stops only that block.
 */
package com.cytazo.account.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cytazo.account.more.MoreAppObject;
import com.cytazo.account.updateapp.UpdatedModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigFlurryTest {

    /**
     * One properties line: key "update", value a JSON object. The trailing newline ends it, so an
     * "ma" line can follow. title, force and version_code 7 are what parsesUpdateAndMoreApps
     * checks.
     */
    private static final String UPDATE = "update={\"title\":\"New version\",\"des\":\"Fixes\",\"status\":1,"
            + "\"url\":\"market://details\",\"force\":true,\"version_code\":7}\n";

    private Activity activity;

    @Before
    public void setUp() {
        ConfigFlurry.mListUpdateVersion.clear();
        ConfigFlurry.listMoreAppObject.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("flurry.config.file");
    }

    /**
     * Builds one more-app JSON entry with the icon text spliced in raw, so passing "" leaves out
     * the "icon" field. For example, app("a.one", "\"icon\":\"i\",") gives
     * {"pkm":"a.one","icon":"i","des":"d",...}. priority is the string "2", which the tests expect
     * parsed to the int 2.
     */
    private static String app(String pkm, String icon) {
        return "{\"pkm\":\"" + pkm + "\"," + icon + "\"des\":\"d\",\"cover\":\"c\",\"title\":\"" + pkm
                + "\",\"priority\":\"2\",\"numberRate\":\"4.5\",\"totalDownload\":\"1000\"}";
    }

    private void fetch(String config) throws IOException {
        File file = File.createTempFile("flurry", ".properties");
        // Removed when the JVM exits, not after each test.
        file.deleteOnExit();
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        // Must be set before funcConfigFlurry runs. The asserts read the lists right after the
        // call returns, so the parse is expected to finish inside it.
        System.setProperty("flurry.config.file", file.getPath());
        ConfigFlurry.funcConfigFlurry(activity);
    }

    @Test
    public void parsesUpdateAndMoreApps() throws IOException {
        fetch(UPDATE + "ma={\"apps\":[" + app("a.one", "\"icon\":\"i\",") + "," + app("a.two", "\"icon\":\"i\",")
                + "]}\n");

        assertEquals(1, ConfigFlurry.mListUpdateVersion.size());
        UpdatedModel update = ConfigFlurry.mListUpdateVersion.get(0);
        assertEquals("New version", update.getTitle());
        assertEquals(7, update.getVersionCode());
        assertTrue(update.isForce());
        assertEquals(2, ConfigFlurry.listMoreAppObject.size());
        MoreAppObject first = ConfigFlurry.listMoreAppObject.get(0);
        assertEquals("a.one", first.getPkm());
        assertEquals(2, first.getPriority());
        assertEquals("a.two", ConfigFlurry.listMoreAppObject.get(1).getPkm());
    }

    @Test
    public void noConfigFileParsesNothing() {
        // No property is set, because tearDown cleared it, so the fetch finds no file and both
        // lists stay empty.
        ConfigFlurry.funcConfigFlurry(activity);

        assertTrue(ConfigFlurry.mListUpdateVersion.isEmpty());
        assertTrue(ConfigFlurry.listMoreAppObject.isEmpty());
    }

    @Test
    public void aMissingKeyLeavesOnlyItsBlockUnchanged() throws IOException {
        fetch("ma={\"apps\":[" + app("a.one", "\"icon\":\"i\",") + "]}\n");

        // Only "ma" is present: the update list stays empty while the more-app list still fills.
        assertTrue(ConfigFlurry.mListUpdateVersion.isEmpty());
        assertEquals(1, ConfigFlurry.listMoreAppObject.size());
    }

    @Test
    public void aBadMoreAppEntryKeepsTheEntriesBeforeIt() throws IOException {
        // The middle entry has no "icon". The first entry is kept, the third is dropped, and the
        // update block is unaffected.
        fetch(UPDATE + "ma={\"apps\":[" + app("a.one", "\"icon\":\"i\",") + "," + app("a.bad", "") + ","
                + app("a.three", "\"icon\":\"i\",") + "]}\n");

        assertEquals(1, ConfigFlurry.mListUpdateVersion.size());
        assertEquals(1, ConfigFlurry.listMoreAppObject.size());
        assertEquals("a.one", ConfigFlurry.listMoreAppObject.get(0).getPkm());
    }

    @Test
    public void aNonIntegerPriorityEndsOnlyTheMoreAppBlock() throws IOException {
        // "high" cannot be parsed as an int priority.
        String bad = app("a.bad", "\"icon\":\"i\",").replace("\"priority\":\"2\"", "\"priority\":\"high\"");
        fetch(UPDATE + "ma={\"apps\":[" + app("a.one", "\"icon\":\"i\",") + "," + bad + "]}\n");

        // Only "a.one" is kept; the entry with "high" added nothing.
        assertEquals(1, ConfigFlurry.listMoreAppObject.size());
        // The more-app block's own handler reports it, so the blocks after it still run.
        assertTrue(ShadowLog.getLogsForTag(ConfigFlurry.TAG).stream()
                .anyMatch(item -> item.msg.startsWith("MoreAppObject: ")));
    }
}
