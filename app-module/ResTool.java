/*
 * Rewrites and cross-checks Android resource outputs, one subcommand per run, chosen by args[0].
 * expand-macros inlines <macro> values across a res tree. stable-ids prints an aapt2 stable-ids
 * list built from an R.java. check-ids compares an R.java with a linked R.txt and exits 1 when any
 * id differs. library-r writes one R.java source per library package, taking every value from the
 * linked R.txt. readRJava and readRTxt are the shared parsers: R.java keys are "type/name" and
 * R.txt keys are "kind type name".
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** Resource helpers of build-resources.sh, run as a single-file Java program. */
public class ResTool {
    /**
     * Matches the nested type class headers of R.java; the captured name becomes the type of every
     * field line that follows it.
     */
    private static final Pattern CLASS = Pattern.compile("public static (?:final )?class (\\w+)");
    /**
     * Matches only scalar int constants with decimal values, such as "public static final int
     * app_name = 2131689472;", so int[] arrays and hex literals are never read.
     */
    private static final Pattern FIELD = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
    /**
     * Captures style names as written in XML, dots included, because R.java flattens those dots to
     * underscores.
     */
    private static final Pattern STYLE = Pattern.compile("<style\\s+name=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        // Each command reads fixed argument positions, so a missing argument fails here with
        // ArrayIndexOutOfBoundsException.
        switch (args[0]) {
            case "expand-macros" -> expandMacros(Path.of(args[1]));
            case "stable-ids" -> stableIds(Path.of(args[1]), Path.of(args[2]));
            case "check-ids" -> checkIds(Path.of(args[1]), Path.of(args[2]));
            case "library-r" -> libraryR(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    /** aapt2 10 doesn't know <macro>: put each macro's value where it is referenced and drop the elements. */
    static void expandMacros(Path res) throws IOException {
        // DOTALL with the lazy .*? lets a macro body span lines and end at its first closing tag.
        Pattern def = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        // The file list is collected so the walk stream can be closed before the two passes over
        // it.
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        // All definitions from all files are gathered before any replacement, so a reference may
        // use a macro defined in another file; a duplicate name keeps the value from the last file
        // walked.
        for (Path f : files) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern ref = Pattern.compile("@macro/([\\w.]+)");
        for (Path f : files) {
            String text = Files.readString(f);
            // Definitions are removed first, so their own bodies are not expanded and written
            // back.
            String out = def.matcher(text).replaceAll("");
            // Repeats so that macros whose values reference other macros resolve (A -> @macro/B ->
            // text takes two rounds). Unknown names are replaced by themselves, so the cap of 5 is
            // what ends the loop for them.
            for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
                // quoteReplacement keeps any $ or \ in a macro value literal.
                out = ref.matcher(out).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // Only files whose text changed are rewritten.
            if (!out.equals(text)) Files.writeString(f, out);
        }
    }

    /** name -> id of every resource in the given R.java, by aapt2 type. */
    static Map<String, Integer> readRJava(Path rJava) throws IOException {
        // LinkedHashMap keeps the R.java order, so stable-ids output follows the file.
        Map<String, Integer> ids = new LinkedHashMap<>();
        // Stays null until the first class header, so fields before any class are skipped.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) {
                type = c.group(1);
                continue;
            }
            Matcher f = FIELD.matcher(line);
            // styleable entries are attribute indexes, not resource ids, so they are left out.
            if (f.find() && type != null && !type.equals("styleable")) {
                ids.put(type + "/" + f.group(1), Integer.parseInt(f.group(2)));
            }
        }
        return ids;
    }

    static void stableIds(Path rJava, Path res) throws IOException {
        // Maps the flattened form back to the dotted one, e.g. "Theme_App" -> "Theme.App"; if two
        // style names flatten to the same key, the last one found wins.
        Map<String, String> styleNames = new HashMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                Matcher m = STYLE.matcher(Files.readString(f));
                while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Integer> e : readRJava(rJava).entrySet()) {
            String[] tn = e.getKey().split("/");
            // Only styles get their dotted names back; every other name is used as R.java has it.
            String name = tn[0].equals("style") ? styleNames.getOrDefault(tn[1], tn[1]) : tn[1];
            // Each line reads "package:type/name = 0x%08x", e.g. 2131689472 prints as 0x7f0f0000.
            out.append("com.android.phonecleaner:").append(tn[0]).append('/').append(name)
                    .append(" = 0x").append(String.format("%08x", e.getValue())).append('\n');
        }
        System.out.print(out);
    }

    /** R.txt lines: "int type name 0x7f..", "int[] styleable Name { 0x.., 0x.. }", "int styleable Name_attr 3". */
    static Map<String, String> readRTxt(Path rTxt) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps an int[] value's whole brace list, spaces included, in p[3];
            // lines with fewer parts are ignored.
            String[] p = line.split(" ", 4);
            // The key is "kind type name", e.g. "int string app_name" -> "0x7f0f0000".
            if (p.length == 4) values.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        return values;
    }

    static void checkIds(Path rJava, Path rTxt) throws IOException {
        Map<String, String> linked = readRTxt(rTxt);
        List<String> moved = new ArrayList<>();
        for (Map.Entry<String, Integer> e : readRJava(rJava).entrySet()) {
            String[] tn = e.getKey().split("/");
            // Only the "int" kind is looked up, and symbols absent from R.txt (v null) are not
            // reported.
            String v = linked.get("int " + tn[0] + " " + tn[1]);
            if (v != null && Integer.decode(v).intValue() != e.getValue()) {
                moved.add(e.getKey() + " is " + v + " but R.java says 0x" + Integer.toHexString(e.getValue()));
            }
        }
        // The nonzero exit status is what lets the calling script stop the build.
        if (!moved.isEmpty()) {
            System.err.println("Resource ids moved from the first commit's R.java:\n  " + String.join("\n  ", moved));
            System.exit(1);
        }
    }

    /** One R class per library package, with the symbols its R.txt lists and the linked values. */
    static void libraryR(Path unpacked, Path rTxt, Path outDir) throws IOException {
        Map<String, String> linked = readRTxt(rTxt);
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        // TreeMap and TreeSet keep packages, types and symbols sorted, so the generated sources
        // come out the same on every run.
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        try (Stream<Path> s = Files.list(unpacked)) {
            // Libraries that share a package merge their symbols into one set.
            for (Path lib : s.sorted().toList()) {
                Path libR = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
                // A library is skipped without a non-empty R.txt or a manifest; the first package=
                // attribute in the manifest names it.
                if (!Files.isRegularFile(libR) || Files.size(libR) == 0 || !Files.isRegularFile(manifest)) continue;
                Matcher m = pkg.matcher(Files.readString(manifest));
                if (!m.find()) continue;
                TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                for (String line : Files.readAllLines(libR)) {
                    String[] p = line.split(" ", 4);
                    // Each symbol is stored as "kind name" under its type; its value comes later
                    // from the linked R.txt, not from the library's own file.
                    if (p.length == 4) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[0] + " " + p[2]);
                }
            }
        }
        // The locker reads the app's resources through a second R class, in the package the app had
        // in its store: it gets every symbol of the app.
        TreeMap<String, TreeSet<String>> app = new TreeMap<>();
        // Every symbol of the linked R.txt goes into the app's set.
        for (String key : linked.keySet()) {
            String[] p = key.split(" ");
            app.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[0] + " " + p[2]);
        }
        // put replaces any library entry with the same package.
        byPackage.put("com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner", app);
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
            // This package is skipped; it is the one stable-ids writes its ids under.
            if (e.getKey().equals("com.android.phonecleaner")) continue;
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String kindName : t.getValue()) {
                    String[] kn = kindName.split(" ");
                    // A symbol a library lists but the linked R.txt lacks is dropped.
                    String v = linked.get(kn[0] + " " + t.getKey() + " " + kn[1]);
                    if (v == null) continue;
                    // The int[] value is the brace list from R.txt, which is already a valid Java
                    // array initializer, e.g. "{ 0x7f04001a, 0x7f04001b }".
                    if (kn[0].equals("int[]")) {
                        java.append("    public static final int[] ").append(kn[1]).append(" = ").append(v).append(";\n");
                    } else {
                        java.append("    public static final int ").append(kn[1]).append(" = ").append(v).append(";\n");
                    }
                }
                java.append("  }\n");
            }
            java.append("}\n");
            // Package dots become directories, e.g. a.b -> outDir/a/b/R.java.
            Path file = outDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.toString(), StandardCharsets.UTF_8);
        }
    }
}
