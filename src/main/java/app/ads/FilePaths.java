/*
 * Holds storage constants: an app folder under external storage with a hidden .temp subfolder, and
 * document and archive extension lists, each entry written with its leading dot.
 */
package app.ads;

import android.os.Environment;

import java.io.File;

public class FilePaths {

    /**
     * Computed once at class load from the external storage root path.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "AZRar";
    public static final String TEMP_DIR = ROOT_DIR + File.separator + ".temp";

    public static final String[] DOCUMENT_EXTENSIONS = {".xls", ".xlsx", ".pdf", ".doc", ".docx", ".ppt",
            ".pptx", ".txt", ".csv", ".rtf"};

    public static final String[] ARCHIVE_EXTENSIONS = {".rar", ".rar4", ".7z", ".zip", ".zipx", ".jar", ".xpi",
            ".odt", ".ods", ".epub", ".bz", ".bz2", ".tbz", ".tbz2", ".tbz2", ".gz", ".gzip", ".tgz", ".tar", ".wim",
            ".swm", ".xz", ".txz", ".iso", ".lz", ".lzh", ".lha", ".tlz"};
}
