package app.command;

import java.util.List;

/**
 * 7-Zip command lines for P7ZipApi.executeCommand. Every path and password is put in double
 * quotes, with a " or \ inside escaped by a backslash, so that spaces survive the split into
 * arguments.
 */
public class CommandBuilder {

    public static String buildCompressCommand(List<String> paths, String archivePath, String typeZip) {
        return buildCompressCommandWithPassword(paths, archivePath, typeZip, null);
    }

    /**
     * typeZip is the archive's extension: zip, 7z, or bz2, which 7-Zip names bzip2. A null
     * password adds no -p switch.
     */
    public static String buildCompressCommandWithPassword(List<String> paths, String archivePath, String typeZip, String password) {
        // Example: paths [a b.txt], archive /x/y.zip, type zip gives: 7z a -tzip "/x/y.zip" "a
        // b.txt".
        StringBuilder command = new StringBuilder("7z a -t").append("bz2".equals(typeZip) ? "bzip2" : typeZip)
                .append(' ').append(quote(archivePath));
        if (password != null) {
            // The switch is quoted whole, so a password with spaces stays one argument.
            command.append(' ').append(quote("-p" + password));
        }
        for (String path : paths) {
            command.append(' ').append(quote(path));
        }
        return command.toString();
    }

    /**
     * Passes an empty password, so an encrypted archive ends with exit code 2 instead of waiting
     * for a password on input.
     */
    public static String buildExtractCommand(String archivePath, String outDir) {
        return buildExtractCommandWithPassword(archivePath, outDir, "");
    }

    /**
     * Extracts with full paths into outDir, overwriting what is there without asking.
     */
    public static String buildExtractCommandWithPassword(String archivePath, String outDir, String password) {
        // -o takes the folder with no space after it, so switch and folder are quoted as one
        // argument.
        return "7z x " + quote(archivePath) + " " + quote("-o" + outDir) + " -aoa -y " + quote("-p" + password);
    }

    private static String quote(String argument) {
        // Backslashes are escaped before quotes; the other order would double the backslashes just
        // added for the quotes. Example: a"b becomes "a\"b".
        return "\"" + argument.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
