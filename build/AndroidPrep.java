/*
 * Prepares an Android project for a plain JVM build by running five steps from main in a fixed
 * order. Each step feeds the next: the library dirs found in step 1 supply the resources rewritten
 * in step 2. The link in step 3 writes target/R.txt, which has to exist before the library R
 * classes are generated. Every output tree is deleted before it is rebuilt, so each run starts
 * from a clean state. Any external tool that exits non-zero raises an exception from run, so the
 * steps after it never execute.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step that stands in for the Android Gradle Plugin in a plain Maven build.
 * Run by exec-maven-plugin in generate-sources as "java build/AndroidPrep.java <basedir>" (single-file launch).
 *
 *  1. unzips every AAR that maven-dependency-plugin copied to target/aar/{main,test} (into target/aar/x) and
 *     puts the classes of classes.jar (+ libs/*.jar, + META-INF *.kotlin_module and services) into
 *     target/classes, or target/test-classes for AARs reached only in test scope (androidx.test:monitor ...);
 *  2. copies the AARs' res/ dirs to target/aar/res, rewriting what Debian's aapt2 (Android 10) and aapt1
 *     cannot read: <macro> (expanded), <id name=.../>, fractions in <dimen>, format="..." on android: attrs,
 *     and (aapt1) ids that are used before their "@+id" appears;
 *  3. links everything with aapt2 (default) or aapt1 against android.jar: target/resources.ap_ (the binary
 *     resources Robolectric loads), R.java of the app package, target/R.txt, and an R.java per library
 *     package made from that library's own R.txt with the values of the linked table;
 *  4. links the included sources (src/main/java minus build/excluded-sources.txt, and stubs/java) into target/filtered-src,
 *     the one source root both kotlinc and javac compile;
 *  5. writes com/android/tools/test_config.properties (Robolectric's build-system API) into target/test-classes.
 *
 * Options (system properties, set by pom.xml): package, aapt.tool (aapt2|aapt), aapt (binary path),
 * android.jar (framework table: a jar/apk with resources.arsc), minSdk, targetSdk, res.maxApi.
 */
public class AndroidPrep {
    /**
     * main sets these once, before anything else; helpers such as linkSources read base, so they
     * only work after main has set it.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Without an argument the current directory is used; normalizing keeps the later
        // relativize calls free of "." or ".." segments.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        String tool = System.getProperty("aapt.tool", "aapt2");          // aapt2 | aapt (aapt1)
        // When no aapt property is given, the binary name is the tool name itself and is looked up
        // on the PATH.
        String aapt = System.getProperty("aapt", tool);
        String framework = System.getProperty("android.jar", "/usr/share/android-framework-res/framework-res.apk");
        String minSdk = System.getProperty("minSdk", "21");
        String targetSdk = System.getProperty("targetSdk", "34");
        String appPackage = System.getProperty("package");
        // only for linking against Debian's framework-res.apk (API 29): drop library res dirs qualified -vNN with
        // NN > res.maxApi and the android:lStar attr (API 31) that androidx.core declares in a styleable
        int maxApi = Integer.getInteger("res.maxApi", 0);

        // ---- 1. AARs -> classes ------------------------------------------------------------------
        Path aarRoot = target.resolve("aar");
        Path unpacked = aarRoot.resolve("x");
        // Wiping x means every run unpacks all AARs from scratch.
        deleteTree(unpacked);
        List<Path> mainAars = listAars(aarRoot.resolve("main"));
        // Main and test AARs are matched by file name. If main holds core-1.0.aar and test holds
        // core-1.0.aar and monitor-1.0.aar, only monitor-1.0.aar goes to test-classes.
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = listAars(aarRoot.resolve("test")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<Path> libDirs = new ArrayList<>();
        // Only the unpacked dirs of main AARs are kept, so test-only AARs give classes but no
        // resources and no R classes.
        for (Path aar : mainAars) libDirs.add(unpackAar(aar, unpacked, classes));
        for (Path aar : testAars) unpackAar(aar, unpacked, testClasses);

        // ---- 2. library resources, rewritten for aapt1 ----------------------------------------------
        Path resRoot = aarRoot.resolve("res");
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        List<String> libPackages = new ArrayList<>();
        // resource precedence: app first, then libraries that depend on others before those they use
        libDirs.sort(Comparator.comparingInt(AndroidPrep::rank).thenComparing(Path::toString));
        for (Path lib : libDirs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path rtxt = lib.resolve("R.txt");
            // A library gets its own R class only when its manifest has a package, its R.txt is
            // non-empty, and the package differs from the app's; the linker itself writes the
            // app's R.java.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0 && !pkg.equals(appPackage)) libPackages.add(pkg);
            Path res = lib.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                // The output dir is named after the unpacked dir, which is the AAR file name
                // without ".aar".
                Path out = resRoot.resolve(lib.getFileName());
                rewriteRes(res, out, maxApi);
                resDirs.add(out);
            }
        }

        // ---- 3. aapt2 (default) or aapt1 ----------------------------------------------------------
        Path gen = target.resolve("generated-sources/aapt");
        // Wiping gen removes R.java files of library packages that are no longer present.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        List<String> cmd;
        if (tool.equals("aapt2")) {
            // compile every res dir to a flat zip, then link: all of them as overlays (-R), lowest priority
            // first, the app's own res last so that it wins; --auto-add-overlay lets overlays add resources
            Path flat = target.resolve("aapt2");
            deleteTree(flat);
            Files.createDirectories(flat);
            List<Path> order = new ArrayList<>(resDirs);
            // With aapt2, a later -R overrides an earlier one. So [material, appcompat, core] is
            // compiled and passed as core, appcompat, material, and then app.
            Collections.reverse(order);                       // resDirs is highest-priority first
            List<String> overlays = new ArrayList<>();
            for (Path d : order) overlays.add(compile2(aapt, d, flat.resolve(d.getFileName() + ".zip")));
            if (Files.isDirectory(appRes)) overlays.add(compile2(aapt, appRes, flat.resolve("app.zip")));
            cmd = new ArrayList<>(List.of(aapt, "link", "-o", apk.toString(), "-I", framework,
                    "--manifest", manifest.toString(), "--java", gen.toString(), "--auto-add-overlay",
                    "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk));
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            cmd.add("--output-text-symbols"); cmd.add(target.resolve("R.txt").toString());
            for (String o : overlays) { cmd.add("-R"); cmd.add(o); }
        } else {
            // aapt1: the first -S wins; attr must be type 0x01 ("First type is not attr!")
            cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                    "--no-version-vectors", "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk,
                    "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
            // With aapt1, the first -S wins, so the app goes first, followed by resDirs in their
            // sorted priority order without reversing.
            if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
            for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            cmd.add("--output-text-symbols"); cmd.add(target.toString());   // aapt1 takes a directory
        }
        // Saves the exact command line so the link can be rerun by hand.
        Files.write(target.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
        // A failed link throws here, so no R classes, source links or test config are written
        // after it.
        run(cmd);
        // R classes for the libraries, each with only the symbols of its own R.txt (what AGP does; --extra-packages
        // would give every library package a copy of the whole table, which javac then takes ~10 s to compile)
        Map<String, String> values = readSymbols(target.resolve("R.txt"));
        List<String> missing = new ArrayList<>();
        for (Path lib : libDirs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            // Walks libDirs in the same sorted order as step 2 and reads each manifest again to
            // map it to a package.
            if (pkg != null && libPackages.contains(pkg)) writeLibraryR(pkg, lib.resolve("R.txt"), values, gen, missing);
        }
        // The file is written on every run, even when the list is empty, so an old list never
        // survives a clean run.
        Files.write(target.resolve("R-missing.txt"), missing);
        if (!missing.isEmpty())
            System.out.println("[AndroidPrep] " + missing.size() + " symbols of library R.txt files are not in the linked table"
                    + " (stale transitive entries; harmless unless that library's code reads them): target/R-missing.txt");

        // ---- 4. filtered source tree ----------------------------------------------------------------
        deleteTree(target.resolve("filtered-src"));
        // Exclusion globs are matched against paths relative to src/main/java.
        linkSources(base.resolve("src/main/java"), target.resolve("filtered-src"), base.resolve("build/excluded-sources.txt"));
        // stand-ins for outside services and libraries that no registry serves (stubs/java, all of it compiled)
        linkSources(base.resolve("stubs/java"), target.resolve("filtered-src"), base.resolve("build/no-exclusions"));

        // ---- 5. Robolectric build-system API ----------------------------------------------------------
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        List<String> props = new ArrayList<>();
        // base is absolute, so every property value is an absolute path.
        props.add("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"));
        props.add("android_resource_apk=" + apk);
        if (Files.isDirectory(assets)) props.add("android_merged_assets=" + assets);
        // The custom package is only written when the package property is set.
        if (appPackage != null) props.add("android_custom_package=" + appPackage);
        Files.write(cfg, props);

        // The R package count adds one for the app's own R class.
        System.out.printf("[AndroidPrep] %d main AARs, %d test-only AARs, %d res dirs, %d R packages, %d ms%n",
                mainAars.size(), testAars.size(), resDirs.size(), libPackages.size() + 1, System.currentTimeMillis() - t0);
    }

    // material > appcompat > everything else: a library's resources override those of libraries it uses
    static int rank(Path lib) {
        // The name is the AAR file name without ".aar", so the rank depends on artifact names
        // starting with these prefixes.
        String n = lib.getFileName().toString();
        if (n.startsWith("material-")) return 0;
        if (n.startsWith("appcompat-")) return 1;
        return 2;
    }

    static List<Path> listAars(Path dir) throws IOException {
        // A missing dir gives an empty list, so a project with no test AARs still works.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting makes the unpack order fixed. Because copies use REPLACE_EXISTING, a later
            // AAR overwrites entries with the same name from an earlier one.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static Path unpackAar(Path aar, Path unpackedRoot, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = unpackedRoot.resolve(name);
        // The whole AAR is extracted; unzip still skips META-INF/versions entries even though this
        // predicate accepts everything.
        unzip(aar, dir, e -> true);
        Path cj = dir.resolve("classes.jar");
        if (Files.exists(cj)) unzip(cj, classesOut, AndroidPrep::wantedFromJar);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                    unzip(j, classesOut, AndroidPrep::wantedFromJar);
            }
        }
        return dir;
    }

    /** classes and java resources; from META-INF only what kotlinc (top-level functions) and ServiceLoader need */
    static boolean wantedFromJar(String name) {
        // For example, foo/Bar.class and META-INF/services/x are kept, while META-INF/MANIFEST.MF
        // is dropped.
        if (!name.startsWith("META-INF/")) return true;
        return name.endsWith(".kotlin_module") || name.startsWith("META-INF/services/");
    }

    static void unzip(Path zip, Path out, java.util.function.Predicate<String> want) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // Directory entries are skipped because parent dirs are created on demand.
                // Multi-release entries are always skipped, so only the base class versions land
                // in the output.
                if (e.isDirectory() || !want.test(e.getName()) || e.getName().startsWith("META-INF/versions/")) continue;
                Path p = out.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside out, such as "../a", are skipped.
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                // Copying from the zip stream reads only the current entry.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The lazy body with DOTALL lets a macro span several lines and stop at its first closing tag.
     * The trailing whitespace is consumed so removed definitions leave no blank lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Group 1 holds the attributes and group 2 holds "/" when the tag is self-closing, so both <id
     * name="a"/> and <id name="a"></id> keep their shape. The required whitespace keeps tags like
     * <identity from matching.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/?)>");
    static final Pattern ID_CLOSE = Pattern.compile("</id>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr(\\s[^>]*?name=\"android:[^\"]+\"[^>]*?)>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * For example, <dimen name="x">50%</dimen> becomes <item type="dimen" format="fraction"
     * name="x">50%</item>.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>([^<]*%)</dimen>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /**
     * Matches the API level in a directory name: "values-v31" gives 31 and "values-night-v29"
     * gives 29, while "values-vi" does not match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    /**
     * Works in two passes. The first pass copies non-XML files and collects macro definitions from
     * every XML file, so a macro applies to any file in the same res dir. The second pass rewrites
     * and writes each XML file.
     */
    static void rewriteRes(Path res, Path out, int maxApi) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        if (maxApi > 0) {
            files.removeIf(f -> {
                Matcher m = API_QUALIFIER.matcher(f.getParent().getFileName().toString());
                // With maxApi 29, files in values-v31 are dropped and files in values-v28 are
                // kept; dropped files are neither copied nor scanned for macros or ids.
                return m.find() && Integer.parseInt(m.group(1)) > maxApi;
            });
        }
        // A LinkedHashMap keeps the walk order, so files are processed and written in a stable
        // order.
        Map<Path, String> xml = new LinkedHashMap<>();
        for (Path f : files) {
            if (f.toString().endsWith(".xml")) {
                String t = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                if (t.contains("<macro")) {
                    Matcher m = MACRO.matcher(t);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    // Definitions are removed once captured; a later definition with the same name
                    // replaces an earlier one in the map.
                    t = MACRO.matcher(t).replaceAll("");
                }
                xml.put(f, t);
            } else {
                Path o = out.resolve(res.relativize(f).toString());
                Files.createDirectories(o.getParent());
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // aapt1 wants an id to exist before "@id/x" is used (aapt2 does not): declare every "@+id/x" up front
        Set<String> ids = new TreeSet<>();
        // Ids are collected after macro definitions are stripped but before any rewriting, from
        // every XML file in this res dir.
        for (String t : xml.values()) { Matcher m = PLUS_ID.matcher(t); while (m.find()) ids.add(m.group(1)); }
        if (!ids.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Path o = out.resolve("values/aapt1_ids.xml");
            Files.createDirectories(o.getParent());
            Files.writeString(o, sb.append("</resources>\n").toString());
        }
        for (Map.Entry<Path, String> e : xml.entrySet()) {
            String t = e.getValue();
            if (!macros.isEmpty() && t.contains("@macro/")) {
                // If macro a expands to "@macro/b" and b expands to text, round 1 yields @macro/b
                // and round 2 yields the text. An unknown name keeps its original text, so it
                // stays until all five rounds are used.
                for (int i = 0; i < 5 && t.contains("@macro/"); i++) {     // macros may refer to macros
                    // quoteReplacement keeps any $ or \ in a macro body literal.
                    t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                }
            }
            if (t.contains("<id")) {                                           // aapt2 shorthand
                // For example, <id name="a"/> becomes <item type="id" name="a"/>.
                t = ID_TAG.matcher(t).replaceAll(m -> Matcher.quoteReplacement("<item type=\"id\"" + m.group(1) + m.group(2) + ">"));
                t = ID_CLOSE.matcher(t).replaceAll("</item>");
            }
            if (t.contains("%</dimen>")) {                                 // aapt1: no fractions in <dimen>
                t = FRACTION_DIMEN.matcher(t).replaceAll(m -> Matcher.quoteReplacement("<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>"));
            }
            if (t.contains("name=\"android:")) {                             // aapt1: redefining android: attrs
                // Only the format attribute is stripped; group 1 keeps any trailing "/". So <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll(m -> Matcher.quoteReplacement("<attr" + FORMAT.matcher(m.group(1)).replaceAll("") + ">"));
            }
            // Only this exact self-closing form is removed.
            if (maxApi > 0 && maxApi < 31) t = t.replace("<attr name=\"android:lStar\"/>", "");
            Path o = out.resolve(res.relativize(e.getKey()).toString());
            Files.createDirectories(o.getParent());
            Files.write(o, t.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** R.txt lines: "int attr foo 0x7f030001" / "int[] styleable Foo { 0x.., 0x.. }" / "int styleable Foo_bar 0" */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A limit of 4 keeps a styleable array "{ 0x.., 0x.. }" as one field. For example,
            // "int attr foo 0x7f030001" becomes key "attr/foo" with value "int 0x7f030001".
            String[] f = line.split(" ", 4);
            // Lines with fewer than four fields are ignored, and a later duplicate key replaces an
            // earlier one.
            if (f.length == 4) m.put(f[1] + "/" + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    static void writeLibraryR(String pkg, Path libRtxt, Map<String, String> values, Path gen, List<String> missing) throws IOException {
        // A TreeMap sorts the nested classes by resource type name.
        Map<String, StringBuilder> classes = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : Files.readAllLines(libRtxt)) {
            String[] f = line.split(" ", 4);
            // Lines shorter than three fields are skipped, and only the first line for each
            // type/name pair counts.
            if (f.length < 3 || !seen.add(f[1] + "/" + f[2])) continue;
            String v = values.get(f[1] + "/" + f[2]);
            // A symbol missing from the linked table is recorded as pkg.R.type.name and left out
            // of the class.
            if (v == null) { missing.add(pkg + ".R." + f[1] + "." + f[2]); continue; }
            String jtype = v.startsWith("int[] ") ? "int[]" : "int";
            // The Java type and value come from the linked table, not from the library's own line.
            // An "int[] ..." value yields an array initializer, which is legal in a field
            // declaration; "int styleable Foo_bar 0" yields int and 0.
            String val = v.substring(jtype.length() + 1).trim();
            classes.computeIfAbsent(f[1], k -> new StringBuilder())
                   .append("        public static final ").append(jtype).append(' ').append(f[2]).append(" = ")
                   .append(val).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* generated by build/AndroidPrep.java from R.txt */\npackage ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : classes.entrySet())
            sb.append("    public static final class ").append(e.getKey()).append(" {\n        private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("    }\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." found anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // The walk stops at the first regular file it finds.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** Mirror srcRoot into out with symlinks to every .java/.kt file not matched by the exclusion globs. */
    static void linkSources(Path srcRoot, Path out, Path exclusions) throws IOException {
        Files.createDirectories(out);
        List<PathMatcher> ex = new ArrayList<>();
        if (Files.exists(exclusions)) {
            for (String line : Files.readAllLines(exclusions)) {
                // A '#' starts a comment that runs to the end of the line, and blank lines are
                // skipped.
                line = line.replaceFirst("#.*", "").trim();
                if (!line.isEmpty()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
            }
        }
        // A missing source root returns silently without a log line.
        if (!Files.isDirectory(srcRoot)) return;
        // The array lets the visitor update its counters: index 0 counts linked files and index 1
        // counts excluded ones.
        int[] n = {0, 0};
        Files.walkFileTree(srcRoot, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                String name = f.getFileName().toString();
                if (!name.endsWith(".java") && !name.endsWith(".kt")) return FileVisitResult.CONTINUE;
                Path rel = srcRoot.relativize(f);
                for (PathMatcher m : ex) if (m.matches(rel)) { n[1]++; return FileVisitResult.CONTINUE; }
                Path link = out.resolve(rel.toString());
                Files.createDirectories(link.getParent());
                // An absolute target keeps the link valid wherever out lives. The call throws if
                // the link already exists, which is why filtered-src is deleted before the first
                // call.
                Files.createSymbolicLink(link, f.toAbsolutePath());
                n[0]++;
                return FileVisitResult.CONTINUE;
            }
        });
        System.out.printf("[AndroidPrep] sources: %d linked into %s, %d excluded%n", n[0], base.relativize(out), n[1]);
    }

    static String compile2(String aapt2, Path resDir, Path out) throws IOException, InterruptedException {
        run(List.of(aapt2, "compile", "--dir", resDir.toString(), "-o", out.toString()));
        return out.toString();
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout, and all output is read before waitFor so the child cannot
        // block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(outText);
            throw new IllegalStateException("failed (exit " + rc + "): " + String.join(" ", cmd));
        }
        // Output is shown only on failure or when the system property verbose is true.
        if (!outText.isBlank() && Boolean.getBoolean("verbose")) System.out.println(outText);
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS makes a dangling symlink count as existing, so it still gets deleted.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents. Files.walk does not follow
            // links, so symlinks in filtered-src are removed themselves and their targets are left
            // alone.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
