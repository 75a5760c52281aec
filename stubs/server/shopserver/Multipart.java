// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** multipart/form-data bodies (the app's uploads): text parts become parameters, file parts files. */
final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    static void parse(Req r, String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            // Exactly two bytes are skipped as the delimiter's line break, so transport padding,
            // which the multipart standard allows there, is not accepted.
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher name = NAME.matcher(head), file = FILE.matcher(head);
                if (name.find()) {
                    // Text parts are decoded as UTF-8 whatever charset their own Content-Type
                    // names.
                    if (file.find()) r.files.put(name.group(1), new Object[] {file.group(1), content});
                    else r.p.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
