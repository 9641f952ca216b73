// Replacement for p7zip's JNI library (com.hzy.libp7zip): runs Debian's 7z (package p7zip-full)
// with the arguments of the command line the app builds, no input, and returns 7z's exit code.
package com.hzy.libp7zip;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class P7ZipApi {

    private P7ZipApi() {
    }

    /**
     * Runs "7z arg...": arguments are split at whitespace; a double-quoted part may hold spaces,
     * and inside quotes a backslash escapes a quote or a backslash. Returns 7z's exit code
     * (0 done, 1 warning, 2 fatal error, 7 command line error, 255 stopped).
     */
    public static int executeCommand(String command) {
        List<String> args = split(command);
        args.set(0, "/usr/bin/7z");
        Process process = null;
        try {
            process = new ProcessBuilder(args)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectErrorStream(true)
                    .start();
            try (InputStream output = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                while (output.read(buffer) != -1) {
                    // drained: 7z must not block on a full pipe
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            return 2;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return 255;
        }
    }

    private static List<String> split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        boolean inArg = false;
        boolean quoted = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (quoted) {
                if (c == '\\' && i + 1 < command.length()
                        && (command.charAt(i + 1) == '"' || command.charAt(i + 1) == '\\')) {
                    arg.append(command.charAt(++i));
                } else if (c == '"') {
                    quoted = false;
                } else {
                    arg.append(c);
                }
            } else if (c == '"') {
                quoted = true;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) {
                    args.add(arg.toString());
                    arg.setLength(0);
                    inArg = false;
                }
            } else {
                arg.append(c);
                inArg = true;
            }
        }
        if (inArg) {
            args.add(arg.toString());
        }
        return args;
    }
}
