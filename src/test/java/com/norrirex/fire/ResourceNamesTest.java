package com.norrirex.fire;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Every R.layout/id/string/... name that the app's sources and stubs use must exist in the
 * generated com.norrirex.fire.R. Prints each missing name, then fails.
 */
public class ResourceNamesTest {
    private static final String TYPES = "(layout|id|string|color|drawable|mipmap|style|styleable|array|dimen)";
    // A bare R, not android.R or some.other.R.
    private static final Pattern BARE = Pattern.compile("(?<![\\w.])R\\." + TYPES + "\\.(\\w+)");
    private static final Pattern FULL = Pattern.compile("(?<![\\w.])com\\.norrirex\\.fire\\.R\\." + TYPES + "\\.(\\w+)");
    private static final Pattern OTHER_R = Pattern.compile("import\\s+(?!com\\.norrirex\\.fire\\.R;)[\\w.]+\\.R;");

    @Test
    public void everyUsedResourceNameIsInR() throws IOException {
        Set<String> missing = new TreeSet<>();
        for (String root : new String[] {"src/main/java", "stubs/java"}) {
            if (!Files.isDirectory(Paths.get(root))) continue;
            List<Path> files;
            try (Stream<Path> walk = Files.walk(Paths.get(root))) {
                files = walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String src = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                // A bare R means the app's R only in its own package or with the app's R imported.
                boolean appR = !OTHER_R.matcher(src).find()
                        && (src.contains("package com.norrirex.fire;") || src.contains("import com.norrirex.fire.R;"));
                if (appR) check(BARE.matcher(src), f, missing);
                check(FULL.matcher(src), f, missing);
            }
        }
        for (String m : missing) System.out.println("Missing resource: " + m);
        assertTrue(missing.size() + " resource names missing from R (listed above)", missing.isEmpty());
    }

    private static void check(Matcher m, Path file, Set<String> missing) {
        while (m.find()) {
            try {
                Class.forName("com.norrirex.fire.R$" + m.group(1)).getField(m.group(2));
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                missing.add("R." + m.group(1) + "." + m.group(2) + " (" + file + ")");
            }
        }
    }
}
