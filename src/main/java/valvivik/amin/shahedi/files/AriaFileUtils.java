package valvivik.amin.shahedi.files;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The BA.ShortName annotation sets the type name that B4A code sees for this class.
 */
@BA.ShortName("AriaFileUtils")
public class AriaFileUtils {
    /**
     * Checks hasMimeType first, so an unrecognised type returns null rather than reaching the
     * guess lookup.
     */
    public String GetExtensionFromMimeType(String mime) {
        return MimeUtils.hasMimeType(mime) ? MimeUtils.guessExtensionFromMimeType(mime) : null;
    }

    /**
     * Same guard in the other direction: an unknown extension returns null.
     */
    public String GetMimeTypeFromExtension(String ext) {
        return MimeUtils.hasExtension(ext) ? MimeUtils.guessMimeTypeFromExtension(ext) : null;
    }

    /**
     * Builds a send intent with the file as EXTRA_STREAM and wraps it in a system chooser titled
     * chooserTitle, so the returned IntentWrapper holds the chooser rather than the raw send
     * intent. The content type comes from AriaFile.GetMimeType.
     */
    public IntentWrapper GetIntentForShareFile(AriaFile file, String chooserTitle) {
        IntentWrapper intentWrapper = new IntentWrapper();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(file.GetMimeType());
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(GetAddressForIntent2(file)));
        intentWrapper.setObject(Intent.createChooser(shareIntent, chooserTitle));
        return intentWrapper;
    }

    public IntentWrapper GetIntentForOpenFile(AriaFile file, boolean isReadOnly) {
        IntentWrapper intentWrapper = new IntentWrapper();
        // A read-only request uses ACTION_VIEW; otherwise ACTION_EDIT is used, so the handling app
        // may change the file.
        String ins = isReadOnly ? Intent.ACTION_VIEW : Intent.ACTION_EDIT;
        Intent intent = new Intent(ins, Uri.parse(GetAddressForIntent2(file)));
        // Intent.setType alone would clear the data URI set by the constructor, so setDataAndType
        // re-applies the same URI together with the MIME type.
        intent.setDataAndType(intent.getData(), file.GetMimeType());
        intentWrapper.setObject(intent);
        return intentWrapper;
    }

    public void ScanMediaFile(AriaFile file) {
        // Tell the media scanner about the file
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse(GetAddressForIntent2(file));
        intent.setData(contentUri);
        BA.applicationContext.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Streams the source into the destination 1024 bytes at a time, creating or truncating the
     * destination. The source is opened first, so a missing source throws FileNotFoundException
     * before the destination is touched. Try-with-resources closes both streams even when a read
     * or write throws, and the IOException then reaches the caller.
     */
    public void Copy(AriaFile srcfile, AriaFile dstfile)
            throws java.io.IOException {
        try (InputStream in = new FileInputStream(srcfile.getObject());
             OutputStream out = new FileOutputStream(dstfile.getObject())) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream and, with a non-empty buffer, never 0 for a file,
            // so the loop stops exactly at end of file.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Parses the string into a Uri and hands it, with the application context, to
     * RealPathUtil.getPath; that result is returned unchanged.
     */
    public String GetRealPathFromContentResolver(String fileUri) {
        return RealPathUtil.getPath(BA.applicationContext, Uri.parse(fileUri));
    }

    public String GetAddressForIntent(String address) {
        return "file://" + address;
    }

    /**
     * Same as GetAddressForIntent, but the path comes from the AriaFile's File. All three intent
     * builders above go through this method.
     */
    public String GetAddressForIntent2(AriaFile address) {
        return "file://" + address.getObject().toString();
    }

    /**
     * Formats a byte count with the unit words from the array. Otherwise digitGroups is floor(log
     * base 1024 of size), which picks units[digitGroups - 1] and divides size by 1024^digitGroups.
     * Example: 1536 gives digitGroups 1, the first unit word, and 1536 / 1024 = 1.5.
     */
    public String CalcSize_FA(long size) {
        String hrSize;
        String[] units = new String[]{"کیلو", "مگا", "گیگا", "ترا", "ترا", "ترا"};

        // Values below 1024, including negative ones, are printed as a plain number with no
        // scaling.
        if (size < 1024) {
            hrSize = String.valueOf(size) + " بایت";
        } else {
            // A long is always below 1024^7, so digitGroups is at most 6 here, which the six-entry
            // units array covers.
            int digitGroups = (int) (Math.log(size) / Math.log(1024));
            String dim = units[digitGroups - 1];
            // String.format uses the default locale, so the decimal separator and digits can
            // differ by device locale.
            hrSize = String.format("%.1f %sبایت", size / Math.pow(1024, digitGroups),
                    dim);
        }

        return hrSize;
    }

    /**
     * English counterpart of CalcSize_FA with the same thresholds: 500 gives "500 B", 1536 gives
     * "1.5 KB", and 5 * 1024 * 1024 gives digitGroups 2 and "5.0 MB".
     */
    public String CalcSize_EN(long size) {

        String hrSize;
        String[] units = new String[]{"K", "M", "G", "T", "T", "T"};

        if (size < 1024) {
            hrSize = String.valueOf(size) + " B";
        } else {
            int digitGroups = (int) (Math.log(size) / Math.log(1024));
            String dim = units[digitGroups - 1];
            hrSize = String.format("%.1f %sB", size / Math.pow(1024, digitGroups),
                    dim);
        }

        return hrSize;
    }


    /**
     * Same byte copy as Copy, with both sides given as path strings.
     */
    public void Copy2(String srcFile, String dstFile)
            throws java.io.IOException {
        try (InputStream in = new FileInputStream(new File(srcFile));
             OutputStream out = new FileOutputStream(new File(dstFile))) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Same copy, with each side built from a directory and a file name through new File(parent,
     * child).
     */
    public void Copy3(String srcFilepath, String srcFilename,
                      String dstFilepath, String dstFilename)
            throws java.io.IOException {
        try (InputStream in = new FileInputStream(new File(srcFilepath, srcFilename));
             OutputStream out = new FileOutputStream(new File(dstFilepath,
                dstFilename))) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Wraps the B4A internal directory path in an AriaFile; DirInternalPath reads getFilesDir
     * directly instead.
     */
    public AriaFile DirInternalFile() {
        return AriaFile.newInstance(anywheresoftware.b4a.objects.streams.File.getDirInternal());
    }

    public String DirInternalPath() {
        return BA.applicationContext.getFilesDir().getPath()
                .toString();
    }

    /**
     * Wraps the B4A root external directory; DirRootExternalPath returns that same string
     * unwrapped.
     */
    public AriaFile DirRootExternalFile() {
        return AriaFile.newInstance(anywheresoftware.b4a.objects.streams.File.getDirRootExternal());
    }

    public String DirRootExternalPath() {
        return anywheresoftware.b4a.objects.streams.File.getDirRootExternal();
    }

    /**
     * Wraps the B4A default external directory; DirDefaultExternalPath returns the same string
     * unwrapped.
     */
    public AriaFile DirDefaultExternalFile() {
        return AriaFile.newInstance(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal());
    }

    public String DirDefaultExternalPath() {
        return anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal();
    }

    /**
     * java.io.File joins the parts with one separator, so "/data" and "x.txt" give "/data/x.txt".
     */
    public String Combine(String dir, String fileName) {
        return new File(dir, fileName).toString();
    }

    /**
     * Only MEDIA_MOUNTED counts here. A read-only mount returns false from this method but true
     * from isExternalReadable.
     */
    public boolean isExternalWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isExternalReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean IsDirectory(String path, String name) {
        return new File(path, name).isDirectory();
    }

    public boolean IsDirectory(String path) {
        return new File(path).isDirectory();
    }

    /**
     * getCacheDir can return null. In that case the method falls back to the internal files
     * directory path.
     */
    public String DirInternalCachePath() {
        File x = BA.applicationContext.getCacheDir();
        return x == null ? DirInternalPath() : x.toString();
    }

    /**
     * Same fallback as DirInternalCachePath, returned as an AriaFile.
     */
    public AriaFile DirInternalCache() {
        File x = BA.applicationContext.getCacheDir();
        return x == null ? DirInternalFile() : AriaFile.newInstance(x);
    }

    /**
     * Writes Text in the platform default charset and replaces any existing content. Failures,
     * including a missing parent directory, are only logged, so the caller gets no signal that
     * nothing was written.
     */
    public void WriteString(AriaFile File, String Text) {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    new FileOutputStream(File.getObject()))) {
            outputStreamWriter.write(Text);
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Same write, with the target built from a directory and a file name.
     */
    public void WriteString2(String path, String filename, String Text) {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    new FileOutputStream(new File(path, filename)))) {
            outputStreamWriter.write(Text);
        }
        catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Same write, with the target given as one path string.
     */
    public void WriteString3(String path, String Text) {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    new FileOutputStream(new File(path)))) {
            outputStreamWriter.write(Text);
        }
        catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Reads the whole file one char at a time through a BufferedReader in the platform default
     * charset. A missing or unreadable file is logged and returns "", so an empty file and a
     * failed read look the same to the caller.
     */
    public String ReadString(AriaFile File) {
        String ret = "";

        try (InputStream inputStream = new FileInputStream(File.getObject())) {

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                int c;
                StringBuilder stringBuilder = new StringBuilder();

                while ((c = bufferedReader.read()) != -1) {
                    stringBuilder.append((char) c);
                }

                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    /**
     * Same read for a directory plus file name; failure also returns "".
     */
    public String ReadString2(String path, String filename) {
        String ret = "";

        try (InputStream inputStream = new FileInputStream(new File(path, filename))) {

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(
                        inputStream);
                BufferedReader bufferedReader = new BufferedReader(
                        inputStreamReader);
                int c;
                StringBuilder stringBuilder = new StringBuilder();

                while ((c = bufferedReader.read()) != -1) {
                    stringBuilder.append((char) c);
                }

                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    /**
     * Same read for a single path string. ReadListString2 builds on this method.
     */
    public String ReadString3(String path) {
        String ret = "";

        try (InputStream inputStream = new FileInputStream(new File(path))) {

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(
                        inputStream);
                BufferedReader bufferedReader = new BufferedReader(
                        inputStreamReader);
                int c;
                StringBuilder stringBuilder = new StringBuilder();

                while ((c = bufferedReader.read()) != -1) {
                    stringBuilder.append((char) c);
                }

                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    /**
     * Saves the bitmap as PNG at path/filename, replacing any existing file. Returns true only
     * when the old file was absent or deleted, createNewFile succeeded, compress reported success,
     * and flush and close did not throw. Null arguments return false with nothing written.
     */
    public boolean SaveBitmap(String path, String filename, Bitmap bitmap) {
        boolean SaveBitmap_status = false;

        if (path != null && bitmap != null && filename != null) {
            File list = new File(path, filename);
            // If an existing file cannot be deleted, the whole block is skipped and the method
            // returns false.
            if (!list.exists() || list.delete()) {
                boolean new_file;
                try {
                    // createNewFile returns false if the file already exists by then. The write
                    // below is still attempted, but the check at the end forces the result to
                    // false.
                    new_file = list.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    new_file = false;
                }

                FileOutputStream fOut = null;

                try {
                    fOut = new FileOutputStream(list);
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    SaveBitmap_status = bitmap.compress(Bitmap.CompressFormat.PNG,
                            100, fOut);
                } catch (Exception e) {
                    e.printStackTrace();
                    SaveBitmap_status = false;
                } finally {

                    // flush and close run in finally, so the stream is released even when compress
                    // throws. A failure here also turns the result false.
                    if (fOut != null)

                        try {
                            fOut.flush();
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            SaveBitmap_status = false;
                        }

                }

                // Combines both outcomes: a successful compress still reports false when
                // createNewFile did not succeed.
                if (!new_file || !SaveBitmap_status) {
                    SaveBitmap_status = false;
                }
            }
        }

        return SaveBitmap_status;
    }

    /**
     * Same save as SaveBitmap, with the target given as one path string.
     */
    public boolean SaveBitmap2(String path, Bitmap bitmap) {
        boolean SaveBitmap_status = false;

        if (path != null && bitmap != null) {
            File list = new File(path);
            if (!list.exists() || list.delete()) {
                boolean new_file;
                try {
                    new_file = list.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    new_file = false;
                }
                FileOutputStream fOut = null;

                try {
                    fOut = new FileOutputStream(list);
                    SaveBitmap_status = bitmap.compress(Bitmap.CompressFormat.PNG,
                            100, fOut);
                } catch (Exception e) {
                    e.printStackTrace();
                    SaveBitmap_status = false;
                } finally {

                    if (fOut != null)

                        try {
                            fOut.flush();
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            SaveBitmap_status = false;
                        }

                }

                if (!new_file || !SaveBitmap_status) {
                    SaveBitmap_status = false;
                }
            }
        }

        return SaveBitmap_status;
    }


    /**
     * Same save, with the target taken from an AriaFile; a null AriaFile or bitmap returns false.
     */
    public boolean SaveBitmap3(AriaFile dstFile, Bitmap bitmap) {
        boolean SaveBitmap_status = false;

        if (dstFile != null && bitmap != null) {
            File list = dstFile.getObject();
            if (!list.exists() || list.delete()) {
                boolean new_file;
                try {
                    new_file = list.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    new_file = false;
                }
                FileOutputStream fOut = null;

                try {
                    fOut = new FileOutputStream(list);
                    SaveBitmap_status = bitmap.compress(Bitmap.CompressFormat.PNG,
                            100, fOut);
                } catch (Exception e) {
                    e.printStackTrace();
                    SaveBitmap_status = false;
                } finally {

                    if (fOut != null)

                        try {
                            fOut.flush();
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            SaveBitmap_status = false;
                        }

                }

                if (!new_file || !SaveBitmap_status) {
                    SaveBitmap_status = false;
                }
            }
        }

        return SaveBitmap_status;
    }

    /**
     * decodeFile returns null when the file cannot be decoded as an image, and the catch also
     * leaves null, so callers must check for null.
     */
    public Bitmap GetBitmap(String file) {
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }


    /**
     * Same decode for a directory plus file name joined through java.io.File.
     */
    public Bitmap GetBitmap2(String path, String name) {
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeFile(new File(path, name).getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }


    /**
     * Same decode for the path held by an AriaFile.
     */
    public Bitmap GetBitmap3(AriaFile file) {
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeFile(file.getObject().getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Loads a list stored under the key name in default shared preferences by splitting on the
     * fixed separator that the WriteListString methods join with. The separator is passed to
     * TextUtils.split as a regular expression. A missing key reads as "", which TextUtils.split
     * turns into an empty list.
     */
    private ArrayList<String> ReadListString(String name) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(BA.applicationContext);
        return new ArrayList<String>(Arrays.asList(TextUtils.split(
                prefs.getString(name, ""), "\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691")));
    }

    /**
     * Same split applied to the text from ReadString3; a missing file reads as "" and gives an
     * empty list.
     */
    private ArrayList<String> ReadListString2(String path) {
        return new ArrayList<String>(Arrays.asList(TextUtils.split(
                ReadString3(path), "\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691")));
    }

    /**
     * Same split over ReadString2's result for a directory plus file name.
     */
    private ArrayList<String> ReadListString3(String path, String filename) {
        return new ArrayList<String>(Arrays.asList(TextUtils.split(
                ReadString2(path, filename), "\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691")));
    }

    /**
     * Same split over ReadString's result for an AriaFile.
     */
    private ArrayList<String> ReadListString4(AriaFile File) {
        return new ArrayList<String>(Arrays.asList(TextUtils.split(
                ReadString(File), "\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691")));
    }

    /**
     * Joins the list with the separator and stores it under name. apply updates the in-memory
     * preferences at once and writes to disk asynchronously. An empty list, or a list holding one
     * empty string, stores "", and ReadListString reads either back as an empty list.
     */
    private void WriteListString2(String name, ArrayList<String> list) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(BA.applicationContext);
        String[] strlist = list.toArray(new String[list.size()]);
        prefs.edit().putString(name, TextUtils.join("\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691", strlist)).apply();
    }

    /**
     * Writes the joined list through WriteString3, so ReadListString2 on the same path restores
     * the elements unless an element itself contains the separator.
     */
    private void WriteListString3(String aPath, ArrayList<String> list) {
        String[] strlist = list.toArray(new String[list.size()]);
        WriteString3(aPath, TextUtils.join("\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691", strlist));
    }

    /**
     * Same join, written through WriteString2 to a directory plus file name.
     */
    private void WriteListString4(String path, String name, ArrayList<String> list) {
        String[] strlist = list.toArray(new String[list.size()]);
        WriteString2(path, name, TextUtils.join("\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691", strlist));
    }

    /**
     * Same join, written through WriteString to an AriaFile.
     */
    private void WriteListString(AriaFile dstFile, ArrayList<String> list) {
        String[] strlist = list.toArray(new String[list.size()]);
        WriteString(dstFile, TextUtils.join("\u00e2\u20ac\u0691\u00e2\u20ac\u2014\u00e2\u20ac\u0691", strlist));
    }

    /**
     * Recursive copy that uses no filter and preserves directory modification times. IOExceptions
     * from validation or from any file copy propagate, and whatever was copied before the failure
     * stays in place.
     */
    public void CopyDirectory(AriaFile srcDir, AriaFile destDir)
            throws IOException {
        copyDirectory(srcDir, destDir, null, true);
    }

    /**
     * Same copy, with both directories given as path strings.
     */
    public void CopyDirectory2(String path1, String path2)
            throws IOException {
        copyDirectory(
                AriaFile.newInstance(new File(path1)),
                AriaFile.newInstance(new File(path2)),
                null, true);
    }

    /**
     * Sums the lengths of regular files below dir, recursing into every entry that is not a
     * regular file. listFiles returns null for a non-directory or on an I/O error, so those cases
     * count as 0.
     */
    public long SizeOfDirectory(AriaFile dir) {
        long size = 0;

        File[] files = dir.getObject().listFiles();
        if (files == null)
            return size;

        for (File file : files) {
            if (file.isFile()) {
                size += file.length();
            } else {
                // Anything that is not a regular file is treated as a directory; for an entry that
                // cannot be listed, the recursive call adds 0.
                size += SizeOfDirectory(AriaFile.newInstance(file));
            }
        }
        return size;
    }

    /**
     * Deletes depth-first because File.delete removes a directory only when it is empty, so each
     * child goes through this method before the parent. The results of delete are not checked, so
     * a partial failure gives no signal.
     */
    public void DeleteFolder(AriaFile file) {
        File f = file.getObject();
        if (f.isDirectory())
            for (String child : f.list())
                DeleteFolder(AriaFile.newInstance(new File(f, child)));
        f.delete();
    }

    /**
     * Same depth-first delete, driven by path strings.
     */
    public void DeleteFolder2(String folder) {
        File f = new File(folder);
        if (f.isDirectory())
            for (String child : f.list())
                DeleteFolder2(new File(f, child).getPath());
        f.delete();
    }

    /**
     * String counterpart of SizeOfDirectory. Only the top level is listed here; subdirectories are
     * summed by SizeOfDirectory.
     */
    public long SizeOfDirectory2(String path) {
        long size = 0;

        File[] files = new File(path).listFiles();
        if (files == null)
            return size;

        for (File file : files)
            if (file.isFile())
                size += file.length();
            else
                size += SizeOfDirectory(AriaFile.newInstance(file));

        return size;
    }

    /**
     * A directory is summed recursively. For anything else File.length is returned, which is 0 for
     * a missing file.
     */
    public long SizeOfFile(AriaFile file) {
        if (file.getObject().isDirectory())
            return SizeOfDirectory(file);
        else
            return file.getObject().length();
    }

    /**
     * Same dispatch for a path string, using SizeOfDirectory2 for directories.
     */
    public long SizeOfFile2(String path) {
        File f = new File(path);
        if (f.isDirectory())
            return SizeOfDirectory2(path);
        else
            return f.length();
    }

    /**
     * Same dispatch for a directory plus file name.
     */
    public long SizeOfFile3(String path, String filename) {
        File f = new File(path, filename);
        if (f.isDirectory())
            return SizeOfDirectory(AriaFile.newInstance(f));
        else
            return f.length();
    }


    /**
     * Validates before any copying: the source must be a directory and must not resolve to the
     * same canonical path as the destination. Comparing canonical paths catches the same folder
     * reached through symbolic links or relative segments.
     */
    private void copyDirectory(AriaFile srcDir, AriaFile destDir,
                               FileFilter filter, boolean preserveFileDate) throws IOException {
        if (!srcDir.getObject().isDirectory()) {
            throw new IOException("Source '" + srcDir + "' exists but is not a directory");
        }
        if (srcDir.getObject().getCanonicalPath().equals(destDir.getObject().getCanonicalPath())) {
            throw new IOException("Source '" + srcDir + "' and destination '" + destDir + "' are the same");
        }

        // Cater for destination being directory within the source directory
        List<String> exclusionList = null;
        // When the destination lies inside the source, the canonical paths of the future copies of
        // each top-level entry are recorded so the walk does not copy its own output. Example:
        // source /a holding x and b, destination /a/b. The list holds /a/b/x and /a/b/b, so when
        // recursion into /a/b meets the freshly copied /a/b/x, it skips it.
        if (destDir.getObject().getCanonicalPath().startsWith(srcDir.getObject().getCanonicalPath())) {
            // The same filter as the copy is applied, so the list matches the entries that will
            // actually be copied.
            File[] srcFiles = filter == null ? srcDir.getObject().listFiles() : srcDir.getObject().listFiles(filter);
            if (srcFiles != null && srcFiles.length > 0) {
                exclusionList = new ArrayList<String>(srcFiles.length);
                for (File srcFile : srcFiles) {
                    File copiedFile = new File(destDir.getObject(), srcFile.getName());
                    exclusionList.add(copiedFile.getCanonicalPath());
                }
            }
        }
        doCopyDirectory(srcDir, destDir, filter, preserveFileDate, exclusionList);
    }

    /**
     * Recursive step: lists the source once, makes sure the destination exists and is writable,
     * then copies each entry not in exclusionList. Subdirectories recurse with the same filter and
     * list.
     */
    private void doCopyDirectory(AriaFile srcDir, AriaFile destDir, FileFilter filter,
                                 boolean preserveFileDate, List<String> exclusionList) throws IOException {
        // The listing is taken before the destination is created, so a destination made inside the
        // source during this call does not appear among its own entries.
        File[] srcFiles = filter == null ? srcDir.getObject().listFiles() : srcDir.getObject().listFiles(filter);
        if (srcFiles == null) {  // null if abstract pathname does not denote a directory, or if an I/O error occurs
            throw new IOException("Failed to list contents of " + srcDir);
        }
        if (destDir.getObject().exists()) {
            if (destDir.getObject().isDirectory() == false) {
                throw new IOException("Destination '" + destDir + "' exists but is not a directory");
            }
        } else {
            // mkdirs can return false when another process created the directory in the meantime,
            // so this counts as a failure only if the path is still not a directory.
            if (destDir.getObject().mkdirs() == false && destDir.getObject().isDirectory() == false) {
                throw new IOException("Destination '" + destDir + "' directory cannot be created");
            }
        }
        // Checked once per directory before any entry is copied, so an unwritable destination
        // fails before anything is written into it.
        if (destDir.getObject().canWrite() == false) {
            throw new IOException("Destination '" + destDir + "' cannot be written to");
        }
        for (File srcFile : srcFiles) {
            File dstFile = new File(destDir.getObject(), srcFile.getName());
            // Entries are compared by canonical path, the same form in which copyDirectory built
            // the exclusion list.
            if (exclusionList == null || !exclusionList.contains(srcFile.getCanonicalPath())) {
                if (srcFile.isDirectory()) {
                    doCopyDirectory(AriaFile.newInstance(srcFile), AriaFile.newInstance(dstFile), filter, preserveFileDate, exclusionList);
                } else {
                    // Files go through Copy, so their modification times are not carried over;
                    // only directories get the source date below.
                    Copy(AriaFile.newInstance(srcFile), AriaFile.newInstance(dstFile));
                }
            }
        }

        // The date is set after the contents are copied, because writing entries into a directory
        // updates its modification time and would overwrite an earlier setLastModified.
        if (preserveFileDate) {
            destDir.getObject().setLastModified(srcDir.getObject().lastModified());
        }
    }
}
