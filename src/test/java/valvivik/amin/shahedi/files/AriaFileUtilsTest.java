/*
 * Exercises AriaFileUtils on a temporary folder. It writes, reads, combines paths, copies, sizes
 * and deletes files and folders. It saves and reloads a bitmap with native graphics. It also
 * checks mime type lookups and the intent built to open a file.
 */
package valvivik.amin.shahedi.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AriaFileUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final AriaFileUtils utils = new AriaFileUtils();

    @Test
    public void writesCopiesSizesAndDeletes() throws Exception {
        // The text mixes Persian, "\n" and "\r\n", so reading it back checks that UTF-8 decoding
        // and line endings are kept exactly.
        String src = tmp.newFolder("src").getPath(), text = "سلام\nworld\r\n";
        utils.WriteString2(src, "a.txt", text);
        AriaFile sub = AriaFile.newInstance(new File(src, "sub"));
        sub.getObject().mkdir();
        // b.txt sits in the sub folder, so copy, size and delete all have to recurse.
        utils.WriteString(AriaFile.newInstance(new File(sub.GetPath(), "b.txt")), "12345");
        assertEquals(text, utils.ReadString3(utils.Combine(src, "a.txt")));

        String dst = new File(tmp.getRoot(), "dst").getPath();
        utils.CopyDirectory2(src, dst);
        assertEquals("12345", utils.ReadString2(dst + "/sub", "b.txt"));
        // "سلام" is 4 two-byte characters (8 bytes), plus "\nworld\r\n" (8 bytes), gives 16; with
        // "12345" the total is 21.
        long size = text.getBytes("UTF-8").length + 5;
        // Given a folder, SizeOfFile2 sums the files inside it, sub folders included.
        assertEquals(size, utils.SizeOfFile2(src));
        // a link to nothing is neither a file nor a folder to list
        java.nio.file.Files.createSymbolicLink(new File(dst, "gone").toPath(), new File(dst, "missing").toPath());
        assertEquals(size, utils.SizeOfDirectory(AriaFile.newInstance(dst)));
        assertEquals(size, utils.SizeOfDirectory2(dst));
        // 1536 / 1024 = 1.5, shown with one decimal and the KB unit.
        assertEquals("1.5 KB", utils.CalcSize_EN(1536));

        // folders go with what their folders hold
        utils.DeleteFolder2(dst);
        assertFalse(new File(dst).exists());
        utils.DeleteFolder(AriaFile.newInstance(new File(src)));
        assertFalse(new File(src).exists());
    }

    /** With Android's own graphics code, as on a device: a saved bitmap reads back (JDK 17 needs java.io opened for it). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedBitmapReadsBack() throws Exception {
        String dir = tmp.newFolder("img").getPath();
        // A blank 3x2 ARGB bitmap; reading it back must keep the width of 3.
        assertTrue(utils.SaveBitmap(dir, "p.png", Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)));
        assertEquals(3, utils.GetBitmap2(dir, "p.png").getWidth());
    }

    @Test
    public void mimeTypesAndIntents() {
        assertEquals("application/pdf", utils.GetMimeTypeFromExtension("pdf"));
        assertEquals("png", utils.GetExtensionFromMimeType("image/png"));
        AriaFile file = new AriaFile();
        file.initialize("/sdcard/naslejadid", "book.pdf");
        Intent open = utils.GetIntentForOpenFile(file, true).getObject();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("file:///sdcard/naslejadid/book.pdf", open.getDataString());
    }
}
