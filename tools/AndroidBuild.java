/*
 * Runs one of three build steps, chosen by the first argument: unpacking AAR archives, splitting a
 * source tree into two staged trees, or building Robolectric resources and R classes with aapt 1.
 * The resources step needs a fixed order. First loadFramework fills the static fwPublic set from
 * framework-res.apk, and collectMacros fills the static macros map from every AAR. Only then does
 * copySanitized rewrite each AAR's res through sanitizeValues or sanitizeXml, which check
 * references against those two tables. Every rewrite goes through replace, which bumps the static
 * dropped counter printed at the end. After aapt packages everything, readRTxt and writeR turn its
 * R.txt into R.java sources.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven as a JDK 17 single-file program ("java AndroidBuild.java CMD ...").
 *
 *   unpack-aars AAR_DIR OUT_AARS_DIR CLASSES_DIR
 *       Unzips every *.aar under AAR_DIR (as copied by dependency:copy-dependencies with
 *       useRepositoryLayout) into OUT_AARS_DIR/<same path without .aar>/, and extracts
 *       classes.jar + libs/*.jar of each into CLASSES_DIR.
 *
 *   stage-sources src=DIR left-out=FILE handwritten=FILE out=DIR
 *       Copies the sources that are in the build into OUT/main: every file under SRC except those the
 *       left-out list names (a file or a folder per line, relative to SRC, then "# reason"). Those the
 *       handwritten list names (Kotlin classes that already hold the Realm plugin's output) go to
 *       OUT/realm-handwritten, which is compiled first, without that plugin. A listed path that does
 *       not exist is an error, so the lists stay true.
 *
 *   resources key=value ...   (keys: manifest, res (path-separated list), aars, framework,
 *                              gen, apk, work, packages (':'-separated), minSdk, targetSdk)
 *       Copies each unpacked AAR's res/ into work/aar-res, rewriting what Debian's aapt 1
 *       (Android 10, API 29) cannot take: drops res dirs qualified -v30 and up, and any android:
 *       attr or @android: reference that framework-res.apk lacks as public; expands aapt 2
 *       <macro>s; <id name=x/> -> <item type="id">; @id/ -> @+id/ in files; fraction <dimen>s.
 *       Runs aapt package once (app res first, then every AAR's, --auto-add-overlay) to make
 *       the resource APK that Robolectric loads, and its R.txt. From R.txt it writes R.java
 *       (final ids, no comments) for the app package and each extra package (all symbols),
 *       and for each AAR package (only the symbols of that AAR's own R.txt; 0 if dropped).
 */
public class AndroidBuild {
    public static void main(String[] args) throws Exception {
        // The first argument picks the step; unpack-aars takes positional paths, while the other
        // two take key=value pairs read by parse.
        switch (args[0]) {
            case "unpack-aars" -> unpackAars(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "stage-sources" -> stageSources(parse(args));
            case "resources" -> resources(parse(args));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    /**
     * Skips args[0], the command name, and splits each later argument at its first '=', so a value
     * may itself contain '='. An argument with no '=' makes substring(0, -1) throw. A repeated key
     * keeps its last value.
     */
    static Map<String, String> parse(String[] args) {
        Map<String, String> m = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            m.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        return m;
    }

    // ---------------------------------------------------------------- unpack-aars
    static void unpackAars(Path aarDir, Path outDir, Path classesDir) throws IOException {
        // Sorting makes the processing order, and so which file is written last when two jars hold
        // the same entry, independent of the file system's walk order.
        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classesDir);
        int n = 0;
        for (Path aar : aars) {
            String rel = aarDir.relativize(aar).toString();
            // Drops the four characters of ".aar", e.g. "a/b/lib-1.0.aar" unpacks into
            // OUT/a/b/lib-1.0.
            Path dest = outDir.resolve(rel.substring(0, rel.length() - 4));
            Path stamp = dest.resolve(".unpacked");
            // Unzips again only when the stamp is missing or older than the AAR, so unchanged AARs
            // are not extracted twice across builds. Their jars below are still extracted into
            // CLASSES_DIR on every run.
            if (!(Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0)) {
                unzip(Files.newInputStream(aar), dest, name -> true);
                // The stamp is written after the unzip finishes, so a run that fails
                // mid-extraction leaves no stamp and is repeated next time.
                Files.writeString(stamp, "");
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
            Path libs = dest.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            // All jars merge into one folder, overwriting same-named entries. Each jar's
            // module-info.class is skipped, as are top-level META-INF .SF/.RSA/.DSA/.EC jar
            // signature files, since they would describe one jar and not the merged set.
            for (Path jar : jars)
                unzip(Files.newInputStream(jar), classesDir, name -> !name.endsWith("module-info.class")
                        && !name.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)"));
            n++;
        }
        System.out.println("[android] unpacked " + n + " AARs into " + outDir + ", classes into " + classesDir);
    }

    interface NameFilter { boolean accept(String name); }

    /**
     * Closing the ZipInputStream also closes the stream passed in, so callers hand over ownership.
     * Entries whose name contains ".." or that the filter rejects are skipped. Directory entries
     * only create folders, and files replace any existing copy.
     */
    static void unzip(InputStream in, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                if (name.contains("..") || !filter.accept(name)) continue;
                Path p = dest.resolve(name);
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- stage-sources
    static List<String> readList(Path list, Path src) throws IOException {
        // A missing list file gives an empty list. Each line loses everything from '#' on and any
        // trailing slashes, so "ui/old/  # reason" becomes "ui/old". A path that does not exist
        // under src throws and stops the whole step.
        List<String> out = new ArrayList<>();
        if (!Files.exists(list)) return out;
        for (String line : Files.readAllLines(list)) {
            String path = line.replaceAll("#.*", "").trim();
            if (path.isEmpty()) continue;
            path = path.replaceAll("/+$", "");
            if (!Files.exists(src.resolve(path))) throw new IllegalStateException(list + ": no such file or folder: " + path);
            out.add(path);
        }
        return out;
    }

    static boolean listed(String rel, List<String> list) {
        // Matches the path itself or anything below it. "ui/old" covers "ui/old/A.kt" but not
        // "ui/older/B.kt", because of the appended '/'.
        for (String p : list) if (rel.equals(p) || rel.startsWith(p + "/")) return true;
        return false;
    }

    static void stageSources(Map<String, String> a) throws IOException {
        Path src = Path.of(a.get("src")), out = Path.of(a.get("out"));
        List<String> leftOut = readList(Path.of(a.get("left-out")), src);
        List<String> handwritten = readList(Path.of(a.get("handwritten")), src);
        // Clearing out first makes sure a file dropped from the build, or moved between lists,
        // does not linger from an earlier run.
        deleteTree(out);
        Files.createDirectories(out.resolve("main"));
        Files.createDirectories(out.resolve("realm-handwritten"));
        int kept = 0, left = 0, hand = 0;
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            // Paths are compared with '/' on every platform, matching how the list files spell
            // them.
            String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
            // The left-out list is checked first, so a file named in both lists is left out rather
            // than staged as handwritten.
            if (listed(rel, leftOut)) { left++; continue; }
            Path o = out.resolve(listed(rel, handwritten) ? "realm-handwritten" : "main").resolve(rel);
            if (listed(rel, handwritten)) hand++; else kept++;
            Files.createDirectories(o.getParent());
            // COPY_ATTRIBUTES keeps modification times, so later incremental steps see the
            // source's own time rather than the copy time.
            Files.copy(f, o, StandardCopyOption.COPY_ATTRIBUTES);
        }
        System.out.printf("[android] sources: %d in the build (%d of them without the Realm plugin), %d left out%n",
                kept + hand, hand, left);
    }

    // ---------------------------------------------------------------- resources
    static Set<String> fwPublic = new HashSet<>();   // "attr/lStar", "color/white", ...
    /**
     * Counts each regex match whose replacement differs from the matched text. That covers
     * removals and also rewrites such as macro expansion or the <id> conversion. It is only
     * reported, never used as a limit.
     */
    static int dropped;

    /**
     * fwPublic must be loaded before any sanitizing, because every framework reference test reads
     * it. Keys are "type/name", such as "attr/lStar".
     */
    static void resources(Map<String, String> a) throws Exception {
        Path work = Path.of(a.get("work"));
        Path fw = Path.of(a.get("framework"));
        Path manifest = Path.of(a.get("manifest"));
        Path apk = Path.of(a.get("apk"));
        Path gen = Path.of(a.get("gen"));
        // A res entry that is blank or not an existing folder is silently dropped instead of
        // passed to aapt.
        List<Path> appRes = Arrays.stream(a.getOrDefault("res", "").split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Path::of).filter(Files::isDirectory).collect(Collectors.toList());
        Files.createDirectories(work);
        String aapt = a.getOrDefault("aapt", "aapt");
        loadFramework(aapt, fw, work.resolve("framework-public.txt"));

        // AARs: every dir under aars that has an AndroidManifest.xml
        List<Path> aarDirs;
        try (Stream<Path> s = Files.walk(Path.of(a.get("aars")))) {
            aarDirs = s.filter(p -> p.getFileName().toString().equals("AndroidManifest.xml"))
                    .map(Path::getParent).sorted().collect(Collectors.toList());
        }
        List<Path> libRes = new ArrayList<>();
        Path resWork = work.resolve("aar-res");
        deleteTree(resWork);
        // Macros from all AARs are gathered before any file is copied, so a macro defined in one
        // AAR is expanded in another's files too.
        for (Path d : aarDirs) collectMacros(d.resolve("res"));
        int i = 0;
        for (Path d : aarDirs) {
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            Path res = d.resolve("res");
            boolean hasRes;
            // An AAR whose res holds no regular file gets no -S folder at all.
            try (Stream<Path> s = Files.isDirectory(res) ? Files.walk(res) : Stream.empty()) { hasRes = s.anyMatch(Files::isRegularFile); }
            if (hasRes) {
                // The three-digit index keeps the copies in the sorted AAR order and keeps two
                // AARs with the same package apart, e.g. "000-androidx.core" and
                // "001-androidx.core".
                Path out = resWork.resolve(String.format("%03d-%s", i++, pkg));
                copySanitized(res, out);
                libRes.add(out);
            }
        }
        String appPkg = manifestPackage(manifest);

        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt-r exists only to receive the R.java that aapt 1 must write for R.txt to appear;
        // that R.java is replaced by the classes generated below.
        deleteTree(work.resolve("aapt-r"));
        Files.createDirectories(work.resolve("aapt-r"));
        // Deleting the old R.txt first means a stale table cannot be read if this run does not
        // produce one.
        Files.deleteIfExists(work.resolve("R.txt"));
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
                "-M", manifest.toString(), "-I", fw.toString(), "-F", apk.toString(),
                "-J", work.resolve("aapt-r").toString(),   // aapt 1 writes R.txt only when it also writes R.java
                "--output-text-symbols", work.toString()));
        if (a.containsKey("minSdk")) cmd.addAll(List.of("--min-sdk-version", a.get("minSdk")));
        if (a.containsKey("targetSdk")) cmd.addAll(List.of("--target-sdk-version", a.get("targetSdk")));
        for (Path r : appRes) cmd.addAll(List.of("-S", r.toString()));
        // App res folders go on the command line before every AAR folder, and --auto-add-overlay
        // lets the later folders add new resources rather than fail.
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        if (a.containsKey("assets") && Files.isDirectory(Path.of(a.get("assets")))) cmd.addAll(List.of("-A", a.get("assets")));
        for (Path d : aarDirs) if (Files.isDirectory(d.resolve("assets"))) cmd.addAll(List.of("-A", d.resolve("assets").toString()));
        // Stores the command one argument per line so a failing run can be inspected and repeated
        // by hand.
        Files.write(work.resolve("aapt-command.txt"), List.of(String.join("\n", cmd)));
        long t0 = System.nanoTime();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, since a child blocked on a full output pipe would
        // never exit.
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(outText);
            throw new IllegalStateException("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));
        }
        // R classes: every app package gets all symbols (aapt 1 style, final ids); each AAR
        // package gets the symbols of its own R.txt, with the ids of this APK (0 if dropped).
        Map<String, String[]> all = readRTxt(work.resolve("R.txt"));
        List<String> appPackages = new ArrayList<>(List.of(appPkg));
        // Extra packages come colon-separated. Blank entries and a repeat of the app package are
        // skipped, so the app's R.java is written only once.
        for (String p2 : a.getOrDefault("packages", "").split(":")) if (!p2.isBlank() && !p2.equals(appPkg)) appPackages.add(p2);
        int classes = 0;
        for (String p2 : appPackages) { writeR(gen, p2, all, all); classes++; }
        for (Path d : aarDirs) {
            Path rtxt = d.resolve("R.txt");
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            // A package already served by an app R class, or an AAR with no or an empty R.txt,
            // gets no separate class.
            if (appPackages.contains(pkg) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Map<String, String[]> own = readRTxt(rtxt);
            Path target = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            // When an earlier AAR in this loop already wrote this package, its saved lib-r list is
            // merged in, and its entries win on equal keys. Thus two AARs sharing a package yield
            // one R class holding both symbol sets.
            if (Files.exists(target)) own.putAll(readRTxt(work.resolve("lib-r").resolve(pkg + ".txt")));
            Files.createDirectories(work.resolve("lib-r"));
            writeRTxt(work.resolve("lib-r").resolve(pkg + ".txt"), own);
            writeR(gen, pkg, own, all);
            classes++;
        }
        System.out.printf("[android] aapt: %d lib res dirs (%d items dropped for API 29), %s in %.1fs; %d R classes in %s%n",
                libRes.size(), dropped, apk, (System.nanoTime() - t0) / 1e9, classes, gen);
    }

    /** R.txt lines: "int attr foo 0x7f010001", "int[] styleable Foo { 0x.., 0x.. }", "int styleable Foo_bar 0". Key "type/name" -> {javaType, type, name, value}. */
    static Map<String, String[]> readRTxt(Path f) throws IOException {
        // Splits into at most four tokens so a styleable array keeps "{ 0x.., 0x.. }" whole as its
        // value. Lines with fewer tokens are skipped. A LinkedHashMap keeps file order, and a
        // repeated "type/name" keeps the later line.
        Map<String, String[]> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(f)) {
            String[] t = line.trim().split("\\s+", 4);
            if (t.length < 4) continue;
            m.put(t[1] + "/" + t[2], t);
        }
        return m;
    }

    static void writeRTxt(Path f, Map<String, String[]> m) throws IOException {
        // Writes the tokens back space-joined, in the same four-field form that readRTxt reads.
        Files.write(f, m.values().stream().map(t -> String.join(" ", t)).collect(Collectors.toList()));
    }

    /**
     * Declares each symbol from symbols, taking its value from ids when the same key exists there
     * with the same Java type. Otherwise an array becomes empty, a styleable index keeps its own
     * value, and anything else becomes 0. E.g. "int attr foo" absent from the APK table is written
     * as foo = 0.
     */
    static void writeR(Path gen, String pkg, Map<String, String[]> symbols, Map<String, String[]> ids) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (Map.Entry<String, String[]> e : symbols.entrySet()) {
            String[] own = e.getValue();
            String[] real = ids.get(e.getKey());
            boolean array = own[0].equals("int[]");
            String value;
            if (real != null && real[0].equals(own[0])) value = real[3];
            else if (array) value = "{ }";
            else if (own[1].equals("styleable")) value = own[3];   // index into a dropped styleable
            else value = "0";
            // Puts a space after the opening brace of an array value, e.g. "{0x1}" becomes "{
            // 0x1}".
            if (array) value = value.replace("{", "{ ").trim();
            byType.computeIfAbsent(own[1], k -> new StringBuilder())
                  .append("    public static final ").append(own[0]).append(' ').append(own[2]).append(" = ")
                  .append(value).append(";\n");
        }
        // The TreeMap emits the nested classes sorted by type name, and entries within a type
        // follow the symbol map's order.
        StringBuilder sb = new StringBuilder("/* Generated by AndroidBuild.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
              .append("() {}\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Reads the manifest as text and takes the first package="..." attribute; a manifest
        // without one throws.
        Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void loadFramework(String aapt, Path fw, Path cache) throws Exception {
        // The dump is rerun only when the cache file is missing or older than framework-res.apk.
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(fw)) < 0) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectErrorStream(true).start();
            Pattern spec = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+): flags=0x([0-9a-f]+)");
            List<String> out = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    // Keeps "type/name" only for spec lines whose flags have bit 0x40000000 set;
                    // other resources are left out of the set.
                    if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) out.add(m.group(1));
                }
            }
            // Fewer than 1000 names, a nonzero exit or a run past five minutes counts as a failed
            // read, and no cache is written. The same floor is checked again below on cache
            // contents.
            if (!p.waitFor(5, TimeUnit.MINUTES) || p.exitValue() != 0 || out.size() < 1000)
                throw new IllegalStateException("could not read framework resources from " + fw);
            Files.write(cache, out);
        }
        fwPublic.addAll(Files.readAllLines(cache));
        if (fwPublic.size() < 1000) throw new IllegalStateException("could not read framework resources from " + fw);
    }

    /**
     * Matches an API qualifier ending a folder name or followed by '-': "values-v31" and
     * "layout-sw600dp-v30" give 31 and 30, both above 29 and skipped, while "drawable-v21" is
     * kept.
     */
    static final Pattern VERSION_Q = Pattern.compile("-v(\\d+)(?:$|-)");
    static final Pattern ATTR_USE = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern ANY_ATTR = Pattern.compile("\\s+[\\w:]+\\s*=\\s*\"([^\"]*)\"");
    static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)");
    static final Pattern ITEM = Pattern.compile("<item\\b[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ITEM_NAME = Pattern.compile("name\\s*=\\s*\"android:([\\w.]+)\"");
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?\\sname\\s*=\\s*\"android:([\\w.]+)\"[^>]*?/>");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name\\s*=\\s*\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    static final Pattern MACRO = Pattern.compile("<macro\\b.*?</macro>", Pattern.DOTALL);
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name\\s*=\\s*\"([\\w.]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    static final Map<String, String> macros = new HashMap<>();

    /** aapt 2's <macro> is unknown to aapt 1: remember them, and write their values where they are used. */
    static void collectMacros(Path res) throws IOException {
        // Only XML files directly in a values* folder are scanned. A name defined twice keeps the
        // definition read last.
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                String t = Files.readString(f, StandardCharsets.UTF_8);
                if (!t.contains("<macro")) continue;
                Matcher m = MACRO_DEF.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String expandMacros(String s) {
        // Up to five rounds resolve macros that refer to other macros. An unknown name is replaced
        // by itself and left as it was.
        for (int round = 0; round < 5 && s.contains("@macro/"); round++)
            s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()));
        return s;
    }

    static void copySanitized(Path res, Path out) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
                String dn = dir.getFileName().toString();
                Matcher v = VERSION_Q.matcher(dn);
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                boolean values = dn.equals("values") || dn.startsWith("values-");
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                        Path o = out.resolve(dn).resolve(f.getFileName().toString());
                        Files.createDirectories(o.getParent());
                        // Non-XML files such as images are copied unchanged; out was cleared
                        // earlier, so the copy does not meet an existing file.
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
                        String s = Files.readString(f, StandardCharsets.UTF_8);
                        String t = values ? sanitizeValues(s) : sanitizeXml(s);
                        Files.writeString(o, t, StandardCharsets.UTF_8);
                    }
                }
            }
        }
    }

    /**
     * Returns true at the first reference whose "type/name" is not in fwPublic; text without any
     * framework reference gives false.
     */
    static boolean missingRef(String text) {
        Matcher m = FW_REF.matcher(text);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!fwPublic.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static String sanitizeValues(String s) {
        // Macro definitions are cut before expansion, so their bodies are neither expanded in
        // place nor left for aapt 1.
        s = replace(MACRO, s, m -> "");
        // E.g. <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>.
        s = expandMacros(s);
        // aapt 1 rejects a fraction in <dimen>: say it as an item of format fraction
        s = replace(Pattern.compile("<dimen\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>"), s,
                m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>");
        // Removes a whole <item> when its name is an android: attr that is not public or when its
        // text refers to a missing framework resource.
        s = replace(ITEM, s, m -> {
            Matcher n = ITEM_NAME.matcher(m.group());
            if (n.find() && !fwPublic.contains("attr/" + n.group(1))) return "";
            return missingRef(m.group()) ? "" : m.group();
        });
        // aapt 1: an android: attr in a declare-styleable must not carry a format ("already defined")
        s = replace(STYLEABLE_ATTR, s, m -> fwPublic.contains("attr/" + m.group(1)) ? "<attr name=\"android:" + m.group(1) + "\"/>" : "");
        // aapt 1 knows <item type="id">, not the <id> shorthand
        s = replace(ID_TAG, s, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
        // simple values (<color>, <dimen>, ...) pointing at a missing framework resource
        s = replace(Pattern.compile("<(color|dimen|string|integer|bool|drawable|style)\\b[^>]*>[^<]*[@?]\\*?android:[^<]*</\\1>"), s,
                m -> missingRef(m.group()) ? "" : m.group());
        // Removes a whole style whose parent is a missing framework style. Parents outside the
        // android: namespace never match FW_REF and stay.
        s = replace(Pattern.compile("<style\\b[^>]*\\sparent\\s*=\\s*\"([^\"]*)\"[^>]*>.*?</style>", Pattern.DOTALL), s,
                m -> missingRef(m.group(1)) ? "" : m.group());
        return s;
    }

    static String sanitizeXml(String s) {
        s = expandMacros(s);
        // aapt 2 accepts forward references to ids that a later file creates; aapt 1 wants @+id
        s = s.replace("\"@id/", "\"@+id/");
        // The match includes the leading whitespace, so dropping an unknown android: attribute
        // leaves no extra space behind.
        s = replace(ATTR_USE, s, m -> {
            Matcher n = Pattern.compile("android:(\\w+)").matcher(m.group());
            n.find();
            return fwPublic.contains("attr/" + n.group(1)) ? m.group() : "";
        });
        // After that, any attribute in another namespace whose value points to a missing framework
        // resource is removed the same way.
        s = replace(ANY_ATTR, s, m -> missingRef(m.group(1)) ? "" : m.group());
        return s;
    }

    interface Repl { String apply(Matcher m); }

    /**
     * Walks every match of p and splices in r's result. quoteReplacement keeps '$' and '\' in the
     * new text literal, and appendTail adds what follows the last match.
     */
    static String replace(Pattern p, String s, Repl r) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String rep = r.apply(m);
            if (!rep.equals(m.group())) dropped++;
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parent folder, so each folder is empty by
            // the time it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
