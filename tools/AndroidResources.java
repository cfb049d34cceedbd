/*
 * Android resource/AAR step for a Maven-only build (no Gradle, no Android SDK).
 * Run by exec-maven-plugin (java tools/AndroidResources.java key=value ...) in generate-sources.
 *
 *  1. reads the dependency list written by `dependency:list` (absolute AAR paths + scopes)
 *  2. unpacks every AAR to work/aars/<g>_<a>/ ; puts classes.jar (+ libs/*.jar) classes into
 *     target/classes (compile/runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
 *  3. rewrites library resources written for AAPT2 into a form Debian's aapt (v1, platform 10) accepts
 *  4. builds a stub "android" package holding the framework attrs newer than framework-res.apk (API 29),
 *     with their real ids read from android.R$attr in the android-all jar (e.g. android:lStar = 0x01010647)
 *  5. runs aapt: app res first, then library res as overlays -> resources.ap_, R.java of the app, R.txt
 *  6. writes one small R.java per library package holding only the library's own symbols (from its R.txt),
 *     with the ids aapt gave them in the app
 *  7. writes com/android/tools/test_config.properties for Robolectric (binary resources)
 *  8. links src/main/java into target/main-sources, leaving out the files that pom.xml's build.excludes names,
 *     so that kotlinc and javac both compile the same set; copies the app's R into the packages of rCopies
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  static final String VERSION = "8"; // bump to force re-unpacking
  static Map<String, String> arg = new LinkedHashMap<>();

  static String need(String k) {
    String v = arg.get(k);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing argument " + k + "=...");
    return v;
  }

  record Aar(String id, Path file, boolean testOnly) {}

  public static void main(String[] args) throws Exception {
    for (String s : args) { int i = s.indexOf('='); arg.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(need("work"));
    Path classes = Paths.get(need("classes"));
    Path testClasses = Paths.get(need("testClasses"));
    Path framework = Paths.get(need("framework"));
    Path androidAll = Paths.get(need("androidAll"));
    Path manifest = Paths.get(need("manifest"));
    Path res = Paths.get(need("res"));
    Path assets = Paths.get(arg.getOrDefault("assets", ""));
    Path gen = Paths.get(need("gen"));
    Path apk = Paths.get(need("apk"));
    Path testConfig = Paths.get(need("testConfig"));
    String aapt = arg.getOrDefault("aapt", "aapt");
    if (arg.containsKey("sources")) linkSources(need("sources"), Paths.get(need("sourceOut")), arg.getOrDefault("excludes", ""));
    try {
      new ProcessBuilder(aapt, "v").redirectErrorStream(true).start().waitFor();
    } catch (IOException e) {
      fail("cannot run " + aapt + " (apt-get install aapt android-framework-res): " + e.getMessage());
    }
    if (!Files.isRegularFile(framework))
      fail("framework-res.apk not found at " + framework + " (apt-get install android-framework-res aapt)");

    List<Aar> aars = readDependencyList(Paths.get(need("deps")));
    String stamp = VERSION + "\n" + aars.stream().map(a -> a.id + " " + a.file + " " + a.testOnly).collect(Collectors.joining("\n"))
        + "\n" + androidAll + "\n" + framework;
    Path stampFile = work.resolve("aars.stamp");
    Path aarDir = work.resolve("aars");
    boolean fresh = Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(classes.resolve(".aar-classes"));
    if (!fresh) {
      deleteTree(aarDir);
      Files.createDirectories(aarDir);
      for (Aar a : aars) {
        Path dir = aarDir.resolve(a.id.replace(':', '_'));
        unzip(a.file, dir);
        Path out = a.testOnly ? testClasses : classes;
        Path cj = dir.resolve("classes.jar");
        if (Files.exists(cj)) unzip(cj, out, true);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs))
          try (Stream<Path> s = Files.list(libs)) { for (Path j : s.filter(p -> p.toString().endsWith(".jar")).toList()) unzip(j, out, true); }
      }
      sanitize(aars.stream().filter(a -> !a.testOnly).map(a -> aarDir.resolve(a.id.replace(':', '_'))).toList());
      buildStub(work.resolve("android-stub"), androidAll, framework, aapt);
      Files.createDirectories(classes);
      Files.writeString(classes.resolve(".aar-classes"), "classes of the AARs were unpacked here\n");
      Files.writeString(stampFile, stamp);
    }

    // ---- aapt package
    List<Path> libDirs = aars.stream().filter(a -> !a.testOnly).map(a -> aarDir.resolve(a.id.replace(':', '_'))).toList();
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString(), "-I", framework.toString()));
    if (!"false".equals(arg.get("stub"))) { cmd.add("-I"); cmd.add(work.resolve("android-stub/android-stub.apk").toString()); }
    if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    for (Path d : libDirs) if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
    if (!assets.toString().isEmpty() && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    deleteTree(gen);
    Files.createDirectories(gen);
    Path rtxtDir = work.resolve("r-txt");
    Files.createDirectories(rtxtDir);
    Files.createDirectories(apk.getParent());
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", rtxtDir.toString(), "-F", apk.toString()));
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    run(cmd, true);

    // ---- R classes of the libraries: only their own symbols, ids as in the app
    Map<String, String> appSymbols = new HashMap<>();
    for (String line : Files.readAllLines(rtxtDir.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) appSymbols.put(p[1] + " " + p[2], line);
    }
    String appPackage = manifestPackage(manifest);
    Map<String, Set<String>> perPackage = new TreeMap<>();
    for (Path d : libDirs) {
      Path rtxt = d.resolve("R.txt");
      String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
      if (pkg == null || pkg.equals(appPackage) || !Files.exists(rtxt)) continue;
      Set<String> keys = perPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = line.split(" ", 4);
        if (p.length == 4) keys.add(p[1] + " " + p[2]);
      }
    }
    int missing = 0;
    for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
      Map<String, List<String>> byType = new TreeMap<>();
      for (String k : e.getValue()) {
        String line = appSymbols.get(k);
        if (line == null) { missing++; continue; }
        String[] p = line.split(" ", 4);
        String decl = "    public static final " + p[0] + " " + p[2] + " = "
            + p[3].trim() + ";";
        byType.computeIfAbsent(p[1], t -> new ArrayList<>()).add(decl);
      }
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResources.java */\npackage " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, List<String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String d : t.getValue()) sb.append(d).append('\n');
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }

    // ---- the app's R under other package names that the code imports
    String appR = Files.readString(gen.resolve(manifestPackage(manifest).replace('.', '/')).resolve("R.java"));
    for (String pkg : arg.getOrDefault("rCopies", "").split(",")) {
      if (pkg.isBlank()) continue;
      Path out = gen.resolve(pkg.trim().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, appR.replaceFirst("package [\\w.]+;", "package " + pkg.trim() + ";"));
    }

    // ---- Robolectric: test_config.properties (keys read by org.robolectric.internal.DefaultManifestFactory 4.18.1)
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    p.setProperty("android_custom_package", appPackage);
    Files.createDirectories(testConfig.getParent());
    try (Writer w = Files.newBufferedWriter(testConfig)) { p.store(w, "generated by tools/AndroidResources.java"); }

    System.out.printf("[android] %d AARs (%s), %d library R classes%s, %s, %d ms%n", aars.size(), fresh ? "up to date" : "unpacked",
        perPackage.size(), missing > 0 ? " (" + missing + " names in library R.txt files have no resource: v30+ only or stale)" : "", apk.getFileName(),
        System.currentTimeMillis() - t0);
  }

  // ------------------------------------------------------------------ source set
  /** Mirrors the comma-separated source roots (src/main/java, stubs/src/main/java) as symbolic links in one
   *  tree, leaving out the files matched by the comma- or space-separated globs of excludes (relative to a root),
   *  so that kotlinc, which takes whole directories, and javac see the same files. */
  static void linkSources(String roots, Path out, String excludes) throws IOException {
    List<PathMatcher> matchers = new ArrayList<>();
    for (String e : excludes.split("[,\\s]+"))
      if (!e.isBlank()) matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + e));
    deleteTree(out);
    int linked = 0, left = 0;
    for (String root : roots.split(",")) {
      Path src = Paths.get(root.trim());
      if (!Files.isDirectory(src)) continue;
      try (Stream<Path> s = Files.walk(src)) {
        for (Path f : s.filter(Files::isRegularFile).toList()) {
          Path rel = src.relativize(f);
          if (matchers.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
          Path l = out.resolve(rel);
          Files.createDirectories(l.getParent());
          Files.createSymbolicLink(l, f.toAbsolutePath());
          linked++;
        }
      }
    }
    System.out.printf("[android] sources: %d linked, %d left out by build.excludes%n", linked, left);
  }

  // ------------------------------------------------------------------ dependency list
  /** Lines of `dependency:list -DoutputAbsoluteArtifactFilename=true`: g:a:type[:classifier]:version:scope:<absolute path> */
  static List<Aar> readDependencyList(Path f) throws IOException {
    List<Aar> out = new ArrayList<>();
    for (String raw : Files.readAllLines(f)) {
      String line = raw.trim();
      int mod = line.indexOf(" -- ");
      if (mod > 0) line = line.substring(0, mod).trim();
      int ps = line.indexOf(":/");
      if (ps < 0) continue;
      String[] c = line.substring(0, ps).split(":");
      if (c.length < 5 || !c[2].equals("aar")) continue;
      String scope = c[c.length - 1];
      Path file = Paths.get(line.substring(ps + 1));
      out.add(new Aar(c[0] + ":" + c[1], file, scope.equals("test")));
    }
    out.sort(Comparator.comparing(Aar::id));
    return out;
  }

  // ------------------------------------------------------------------ AAPT2 -> aapt(1) resource rewriting
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"([^>]*/>)|(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\"[^>]*/>)");
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_REF = Pattern.compile("\"@\\+?id/([A-Za-z0-9_.]+)\"");
  static final Pattern DECLARED_ID = Pattern.compile("<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")");
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

  static void sanitize(List<Path> libs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xmlFiles = new ArrayList<>();
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.list(res)) {
        for (Path d : s.toList()) {
          Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
          // framework-res.apk is API 29: resources for API 30+ reference attrs/colors it does not have
          if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
      }
      Set<String> ids = new TreeSet<>(), declaredIds = new HashSet<>();
      try (Stream<Path> s = Files.walk(res, 2)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
          xmlFiles.add(f);
          String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
          boolean values = f.getParent().getFileName().toString().startsWith("values");
          if (values) {
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");           // <id name=x/>  (AAPT2 only)
            t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>"); // <dimen>30%</dimen>
            t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(
                mr.group(1) != null ? mr.group(1) + mr.group(2) : mr.group(3) + mr.group(4))); // format= on android: attrs
            Matcher mm = MACRO.matcher(t);
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            t = MACRO.matcher(t).replaceAll("");                                            // <macro> (AAPT2 only)
            Matcher dm = DECLARED_ID.matcher(t);
            while (dm.find()) declaredIds.add(dm.group(1) != null ? dm.group(1) : dm.group(2));
          } else {
            Matcher im = ID_REF.matcher(t);
            while (im.find()) ids.add(im.group(1));
          }
          if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
      }
      ids.removeAll(declaredIds); // declaring an id twice in one res dir is an error once it is an overlay
      if (!ids.isEmpty()) { // aapt1 rejects @id/x used before the @+id/x that creates it: declare them all up front
        Path f = res.resolve("values/zz_aapt1_ids.xml");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "<resources>\n" + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
      }
    }
    if (macros.isEmpty()) return;
    for (int i = 0; i < 5; i++)
      for (Map.Entry<String, String> e : macros.entrySet())
        e.setValue(MACRO_REF.matcher(e.getValue()).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0)))));
    for (Path f : xmlFiles) {
      if (!Files.exists(f)) continue;
      String t = Files.readString(f, StandardCharsets.UTF_8);
      if (!t.contains("@macro/")) continue;
      Files.writeString(f, MACRO_REF.matcher(t).replaceAll(m -> {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("undefined macro " + m.group(1) + " in " + f);
        return Matcher.quoteReplacement(v);
      }), StandardCharsets.UTF_8);
    }
  }

  // ------------------------------------------------------------------ stub framework package
  /** An extra "-I" package named android (id 0x01) that declares the attrs of android.R$attr (android-all, API 35)
   *  whose ids lie past the last attr of framework-res.apk (API 29), e.g. android:attr/lStar = 0x01010647, which
   *  androidx.core >= 1.7 names in <declare-styleable name="ColorStateListItem">. aapt finds such an attr by name
   *  (enough for declare-styleable and R), not its format: XML that gives it a value still fails, which is why
   *  the v30+ resource folders are dropped. Other types can't be stubbed: API 30+ public colors/styles reuse
   *  ids that API 29 gave to private resources. At test time Robolectric's real API 35 framework answers the ids. */
  static void buildStub(Path dir, Path androidAll, Path framework, String aapt) throws Exception {
    int lastAttr = 0;
    Process pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
      Pattern sp = Pattern.compile("spec resource 0x(0101[0-9a-f]{4}) android:attr/");
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = sp.matcher(l);
        if (m.find()) lastAttr = Math.max(lastAttr, Integer.parseInt(m.group(1), 16));
      }
    }
    if (pr.waitFor() != 0 || lastAttr == 0) fail("could not read the attrs of " + framework);
    TreeMap<Integer, String> newer = new TreeMap<>();
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      Class<?> c = Class.forName("android.R$attr", false, cl);
      for (Field f : c.getFields())
        if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
          int v = f.getInt(null);
          if (v > lastAttr && (v >>> 16) == 0x0101) newer.put(v, f.getName());
        }
    }
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    StringBuilder sb = new StringBuilder("<resources>\n");
    for (Map.Entry<Integer, String> e : newer.entrySet())
      sb.append(String.format("  <attr name=\"%s\"/><public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", e.getValue(), e.getValue(), e.getKey()));
    Files.writeString(dir.resolve("res/values/public.xml"), sb.append("</resources>\n").toString());
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
        "-F", dir.resolve("android-stub.apk").toString()), false);
  }

  // ------------------------------------------------------------------ helpers
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void run(List<String> cmd, boolean filterNoise) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> out = new ArrayList<>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        // two packages named android (framework-res + stub) make aapt warn once per lookup past API 29: noise
        if (filterNoise && (l.contains("entry index(") || l.contains("entry count inconsistent"))) continue;
        out.add(l);
      }
    }
    int rc = p.waitFor();
    if (rc != 0) {
      out.forEach(System.err::println);
      fail(cmd.get(0) + " exited " + rc);
    }
    out.stream().filter(l -> !l.isBlank()).forEach(l -> System.out.println("[aapt] " + l));
  }

  static void unzip(Path zip, Path dest) throws IOException { unzip(zip, dest, false); }

  static void unzip(Path zip, Path dest, boolean classesOnly) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (classesOnly && (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
            || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA"))) continue;
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + n);
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }

  static void fail(String msg) {
    System.err.println("[android] ERROR: " + msg);
    System.exit(1);
  }
}
