/*
 * Wraps a java.io.File for B4A, built from a File, a path, or a directory and name. It returns the
 * path and a MIME type guessed from the extension through MimeUtils.
 */
package valvivik.amin.shahedi.files;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.File;

@BA.ShortName("AriaFile")
public class AriaFile extends AbsObjectWrapper<File> {

    public static AriaFile newInstance(File file) {
        AriaFile ariaFile = new AriaFile();
        ariaFile.setObject(file);
        return ariaFile;
    }

    public static AriaFile newInstance(String path) {
        return newInstance(new File(path));
    }

    public void initialize(String dir, String name) {
        setObject(new File(dir, name));
    }

    public String GetPath() {
        return getObject().getPath();
    }

    public String GetMimeType() {
        String name = getObject().getName();
        // With no dot the result is null. Otherwise the text after the last dot is lower-cased, so
        // report.PDF is looked up as pdf.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MimeUtils.guessMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
    }
}
