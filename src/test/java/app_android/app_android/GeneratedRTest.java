/*
 * Checks that the R.java aapt generates under target matches the checked-in R.java field for
 * field. Both files are scanned line by line into sorted maps from Type.field to its hex literal.
 * The maps are then compared whole, and the checked-in file must hold exactly 493 fields.
 */
package app_android.app_android;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** The R.java that aapt writes from src/main/res holds exactly the names and numbers of the fixed R.java. */
public class GeneratedRTest {
    private static final Pattern CLASS = Pattern.compile("class (\\w+) \\{");
    private static final Pattern FIELD = Pattern.compile("int (\\S+)\\s*=\\s*(0x\\w+);");

    @Test
    public void aaptNumbersEveryResourceAsTheFixedRJava() throws IOException {
        Map<String, String> fixed = fields(Path.of("src/main/java/app_android/app_android/R.java"));
        Map<String, String> packaged = fields(Path.of("target/app_android/app_android/R.java"));
        assertEquals(493, fixed.size());
        // Map equality needs the same keys and identical hex strings, so a renumbered, missing or
        // extra resource fails.
        assertEquals(fixed, packaged);
    }

    private static Map<String, String> fields(Path file) throws IOException {
        Map<String, String> fields = new TreeMap<>();
        // This holds the last class header seen, so each field is keyed by its enclosing nested
        // class. For example, "int main = 0x1;" after "class layout {" becomes key "layout.main"
        // with value "0x1". A field before any header would get the prefix "null".
        String type = null;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) {
                type = c.group(1);
            }
            Matcher f = FIELD.matcher(line);
            if (f.find()) {
                fields.put(type + "." + f.group(1), f.group(2));
            }
        }
        return fields;
    }
}
