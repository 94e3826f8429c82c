/*
 * Checks FileUtils.unZip and HttpManager.buildGetBaseParams on plain JUnit, with no activity
 * involved.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Plain helpers: unzipping into a folder, and a GET address built from parameters. */
public class UtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void entriesLandInsideATargetNamedWithoutATrailingSeparator() throws Exception {
        File zip = tmp.newFile("leaflets.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        // Each entry's content is its own name, so reading a file back shows which entry landed
        // there; the second entry tests a nested folder.
        for (String name : new String[]{"leaflet.txt", "doses/child.txt"}) {
            out.putNextEntry(new ZipEntry(name));
            out.write(name.getBytes("UTF-8"));
            out.closeEntry();
        }
        out.close();
        // The target path has no trailing separator.
        File target = new File(tmp.getRoot(), "out");
        FileUtils.unZip(zip.getPath(), target.getPath());
        assertEquals("leaflet.txt", new String(Files.readAllBytes(new File(target, "leaflet.txt").toPath()), "UTF-8"));
        assertEquals("doses/child.txt", new String(Files.readAllBytes(new File(target, "doses/child.txt").toPath()), "UTF-8"));
        // An entry must not land beside the target as a file named "out" plus the entry name; it
        // must go inside the target folder.
        assertFalse(new File(tmp.getRoot(), "outleaflet.txt").exists());
    }

    @Test
    public void getParametersAreEncodedSoSpacesAndAmpersandsStayInTheirValue() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The value holds spaces and an '&'. In the expected URL, spaces become '+' and '&'
        // becomes %26, so the '&' stays part of the keyword value.
        params.put("keyword", "感冒 颗粒&片");
        assertEquals("http://h/drug/search?keyword=%E6%84%9F%E5%86%92+%E9%A2%97%E7%B2%92%26%E7%89%87",
                HttpManager.buildGetBaseParams("http://h/drug/search", params));
    }
}
