// android-resources.groovy - run by gmavenplus-plugin (goal "execute", phase generate-sources).
// Script bindings used: project (MavenProject), log.
//
// 1. Explodes every AAR of the resolved dependency set (direct or transitive) into
//    target/aar/<groupId>/<artifactId>/ (native libraries left out) and swaps the artifact's file for
//    the AAR's classes (marking it as a classpath jar), so that kotlinc, javac and surefire all see
//    them; an AAR's libs/*.jar are merged into that jar. An AAR built against the pre-AndroidX support
//    library (classes or resources naming android.support.*) is first rewritten to AndroidX by the
//    Jetifier, as the Android Gradle plugin does with android.enableJetifier.
// 2. Runs aapt (v1) over src/main/res + the res/ of every non-test AAR -> target/resources.ap_ and
//    R.java for the app package; then writes an R.java for every library package containing the
//    symbols listed in that AAR's R.txt, with the ids aapt assigned (what AGP does). AARs without
//    R.txt fall back to aapt --extra-packages.
// 3. Writes com/android/tools/test_config.properties into target/test-classes so that Robolectric
//    (binary resources mode) loads the app from target/resources.ap_.
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

def props = project.properties
File baseDir = project.basedir
File buildDir = new File(project.build.directory)
File aarRoot = new File(buildDir, 'aar')
File genDir = new File(buildDir, 'generated-sources/aapt')
File symbolsDir = new File(buildDir, 'aapt-symbols')
File idsRes = new File(buildDir, 'aapt-ids/res')
File apk = new File(buildDir, 'resources.ap_')
File manifest = new File(baseDir, 'src/main/AndroidManifest.xml')
File appRes = new File(baseDir, 'src/main/res')
File appAssets = new File(baseDir, 'src/main/assets')
String aapt = props['android.aapt'] ?: 'aapt'
String frameworkRes = props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'

def manifestPackage = { File f ->
    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).documentElement.getAttribute('package')
}

void explode(File zip, File dest) {
    dest.deleteDir()
    dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            // native libraries (jni/, *.so) are of no use on the JVM: leave them packed
            if (e.name.startsWith('jni/') || e.name.endsWith('.so')) return
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath + File.separator)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}

// Does this AAR name the pre-AndroidX support library (android.support.*) in its classes or its XML?
// AndroidX itself keeps a few classes under android.support (media, customtabs, AIDL interfaces), so
// only libraries outside androidx and Google's own groups are looked at.
boolean namesSupportLibrary(File aar, String groupId) {
    if (groupId.startsWith('androidx.') || groupId.startsWith('com.google.android.') ||
            groupId.startsWith('com.android.support')) return false
    // class files: type references (android/support/...); XML: class names (android.support....)
    def inClass = ~/Landroid\/support\/(v4|v7|v13|design|annotation|constraint)\/|android\/support\/(v4|v7|v13|design|constraint)\/(app|view|widget|content|graphics|util)\//
    def inXml = ~/android\.support\.(v4|v7|v13|design|constraint)\./
    def hit = { InputStream ins, String name ->
        if (name.endsWith('.jar')) {
            def zin = new ZipInputStream(ins)
            for (ZipEntry e = zin.nextEntry; e != null; e = zin.nextEntry) {
                if (e.name.endsWith('.class') && inClass.matcher(new String(zin.readAllBytes(), 'ISO-8859-1')).find()) return true
            }
            return false
        }
        return inXml.matcher(new String(ins.readAllBytes(), 'UTF-8')).find()
    }
    new ZipFile(aar).withCloseable { zf ->
        zf.entries().any { e ->
            !e.directory && (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar')) ||
                    (e.name.startsWith('res/') && e.name.endsWith('.xml')) || e.name == 'AndroidManifest.xml') &&
                    zf.getInputStream(e).withCloseable { hit(it, e.name) }
        }
    }
}

@groovy.transform.Field Processor jetifier = null
File jetify(File aar, File out) {
    if (jetifier == null) {
        // createProcessor3(config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
        //                  allowAmbiguousPackages, stripSignatures, dataBindingVersion)
        jetifier = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null)
    }
    out.parentFile.mkdirs()
    jetifier.transform2([new FileMapping(aar, out)] as Set, true, false)
    out
}

// One jar of an AAR's classes: classes.jar plus its libs/*.jar (first entry of a name wins).
void mergeJars(List<File> jars, File out) {
    Set<String> seen = new HashSet<>()
    out.withOutputStream { os ->
        def zos = new ZipOutputStream(os)
        jars.each { j ->
            new ZipFile(j).withCloseable { zf ->
                zf.entries().each { e ->
                    if (e.directory || !seen.add(e.name) || e.name ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/) return
                    zos.putNextEntry(new ZipEntry(e.name))
                    zf.getInputStream(e).withCloseable { zos << it }
                    zos.closeEntry()
                }
            }
        }
        zos.finish()
    }
}

// aapt (v1) cannot parse two constructs that aapt2-era AARs use in res/values*/*.xml. Rewrite them
// to their aapt1 equivalent:  <id name="x"/>  ->  <item type="id" name="x"/>   and
// <attr name="android:x" format="..."/> (inside declare-styleable)  ->  <attr name="android:x"/>
int normalizeValues(File resDir) {
    int changed = 0
    resDir.listFiles({ f -> f.directory && f.name.startsWith('values') } as FileFilter)?.each { d ->
        d.listFiles({ f -> f.name.endsWith('.xml') } as FileFilter)?.each { f ->
            String t = f.getText('UTF-8')
            String n = t.replaceAll(/<id(\s)/, '<item type="id"$1').replaceAll(/<\/id>/, '</item>')
                        .replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:)/, '$1$2')
                        .replaceAll(/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/, '$1')
            if (n != t) { f.setText(n, 'UTF-8'); changed++ }
        }
    }
    changed
}

// The app's own definition of an attribute wins over a library's, as in the Android Gradle plugin's
// resource merger, while aapt (v1) rejects an attribute that two res dirs define with different
// formats. A library values file that defines such an attribute is therefore rewritten, from its
// original kept in res-orig/, to only name it (<attr name="x"/>); it is restored once the app stops
// defining the attribute.
Set<String> attrsDefinedIn(File resDir) {
    Set<String> names = new TreeSet<>()
    resDir.listFiles({ f -> f.directory && f.name.startsWith('values') } as FileFilter)?.each { d ->
        d.listFiles({ f -> f.name.endsWith('.xml') } as FileFilter)?.each { f ->
            def m = f.getText('UTF-8') =~ /<attr\b([^>]*?)(\/?)>/
            while (m.find()) {
                def n = m.group(1) =~ /\bname="([^":]+)"/
                if (n.find() && (m.group(1) =~ /\bformat="/ || m.group(2) != '/')) names << n.group(1)
            }
        }
    }
    names
}

int overrideLibraryAttrs(File libRes, Set<String> names) {
    int changed = 0
    def nameIn = { String attrs -> def n = attrs =~ /\bname="([^"]+)"/; n.find() && n.group(1) in names ? n.group(1) : null }
    libRes.listFiles({ f -> f.directory && f.name.startsWith('values') } as FileFilter)?.each { d ->
        d.listFiles({ f -> f.name.endsWith('.xml') } as FileFilter)?.each { f ->
            File orig = new File(libRes.parentFile, "res-orig/${d.name}/${f.name}")
            String t = (orig.exists() ? orig : f).getText('UTF-8')
            String n = !names ? t : t.replaceAll(/(?s)<attr\b([^>]*?[^\/])>.*?<\/attr>/) { all, attrs ->
                String x = nameIn(attrs); x ? "<attr name=\"${x}\"/>" : all
            }.replaceAll(/<attr\b([^>]*?)\/>/) { all, attrs ->
                String x = nameIn(attrs); x && attrs =~ /\bformat="/ ? "<attr name=\"${x}\"/>" : all
            }
            if (n != t) {
                if (!orig.exists()) { orig.parentFile.mkdirs(); orig.setText(t, 'UTF-8') }
                f.setText(n, 'UTF-8'); changed++
            } else if (orig.exists()) {
                f.setText(t, 'UTF-8'); orig.delete()
            }
        }
    }
    changed
}

// aapt (v1) always gives the attr type the id 0x01, while the code holds the ids of its
// animations as 0x7f01xxxx (the numbering of the build that it was compiled against).
// res/values/public.xml therefore declares those animations at type 0x02; this swaps the types
// 0x01 and 0x02 of the app package everywhere aapt wrote them: the resource table, every compiled
// XML file of the package, R.java and R.txt. Returns false (and changes nothing) unless type 0x01
// is attr and type 0x02 is anim.
boolean swapAttrAndAnimTypes(File apk, List<File> textFiles) {
    final int A = 0x01, B = 0x02
    final int MASK = (int) 0xff00ffffL
    def swapId = { int v ->
        if ((v >>> 24) == 0x7f) {
            int t = (v >>> 16) & 0xff
            if (t == A) return (int) ((v & MASK) | (B << 16))
            if (t == B) return (int) ((v & MASK) | (A << 16))
        }
        v
    }
    def u16 = { byte[] b, int o -> (b[o] & 0xff) | ((b[o + 1] & 0xff) << 8) }
    def u32 = { byte[] b, int o -> (b[o] & 0xff) | ((b[o + 1] & 0xff) << 8) | ((b[o + 2] & 0xff) << 16) | ((b[o + 3] & 0xff) << 24) }
    def put32 = { byte[] b, int o, int v -> b[o] = (byte) v; b[o + 1] = (byte) (v >> 8); b[o + 2] = (byte) (v >> 16); b[o + 3] = (byte) (v >> 24) }
    // Res_value at o: size(2) res0(1) dataType(1) data(4); references and attribute references
    def fixValue = { byte[] b, int o ->
        int dt = b[o + 3] & 0xff
        if (dt == 0x01 || dt == 0x02 || dt == 0x07 || dt == 0x08) put32(b, o + 4, swapId(u32(b, o + 4)))
    }
    def fixId = { byte[] b, int o -> put32(b, o, swapId(u32(b, o))) }
    def typeName = { byte[] b, int pool, int index ->
        boolean utf8 = (u32(b, pool + 16) & 0x100) != 0
        int s = pool + u32(b, pool + 20) + u32(b, pool + u16(b, pool + 2) + 4 * index)
        if (utf8) {
            int n = b[s] & 0xff; s += (n & 0x80) ? 2 : 1
            int m = b[s] & 0xff; s += (m & 0x80) ? 2 : 1
            return new String(b, s, m & 0x7f, 'UTF-8')
        }
        int n = u16(b, s)
        new String(b, s + 2, 2 * n, 'UTF-16LE')
    }

    def zip = new java.util.zip.ZipFile(apk)
    Map<String, byte[]> data = new LinkedHashMap<>()
    Map<String, Integer> method = [:]
    zip.entries().each { e -> data[e.name] = zip.getInputStream(e).bytes; method[e.name] = e.method }
    zip.close()

    byte[] t = data['resources.arsc']
    int pkg = u16(t, 2)   // first chunk after the table header
    while (pkg < t.length && !(u16(t, pkg) == 0x0200 && u32(t, pkg + 8) == 0x7f)) pkg += u32(t, pkg + 4)
    if (pkg >= t.length) return false
    int pkgEnd = pkg + u32(t, pkg + 4)
    int typePool = pkg + u32(t, pkg + 268)
    if (typeName(t, typePool, A - 1) != 'attr' || typeName(t, typePool, B - 1) != 'anim') return false
    // type names: swap the offsets of strings 0 and 1
    int offs = typePool + u16(t, typePool + 2)
    int s0 = u32(t, offs), s1 = u32(t, offs + 4)
    put32(t, offs, s1); put32(t, offs + 4, s0)
    // walk the package's chunks; remember where the blocks of types A and B start and end
    int[] blockStart = [-1, -1], blockEnd = [-1, -1]
    int c = pkg + u16(t, pkg + 2)
    while (c < pkgEnd) {
        int ct = u16(t, c), hs = u16(t, c + 2), cs = u32(t, c + 4)
        if (ct == 0x0202 || ct == 0x0201) {
            int id = t[c + 8] & 0xff
            if (id == A || id == B) {
                int k = id == A ? 0 : 1
                if (blockStart[k] < 0) blockStart[k] = c
                blockEnd[k] = c + cs
                t[c + 8] = (byte) (id == A ? B : A)
            }
        }
        if (ct == 0x0201) {
            int count = u32(t, c + 12), entriesStart = u32(t, c + 16)
            for (int i = 0; i < count; i++) {
                int off = u32(t, c + hs + 4 * i)
                if (off == -1) continue
                int e = c + entriesStart + off
                int esize = u16(t, e), eflags = u16(t, e + 2)
                if (eflags & 0x0001) {
                    fixId(t, e + 8)                  // parent
                    int n = u32(t, e + 12)
                    int m = e + esize
                    for (int j = 0; j < n; j++, m += 12) { fixId(t, m); fixValue(t, m + 4) }
                } else {
                    fixValue(t, e + esize)
                }
            }
        }
        c += cs
    }
    // keep the type chunks in id order: the block of type A (now B) follows that of type B (now A)
    if (blockEnd[0] == blockStart[1]) {
        byte[] a = Arrays.copyOfRange(t, blockStart[0], blockEnd[0])
        byte[] b = Arrays.copyOfRange(t, blockStart[1], blockEnd[1])
        System.arraycopy(b, 0, t, blockStart[0], b.length)
        System.arraycopy(a, 0, t, blockStart[0] + b.length, a.length)
    }

    // compiled XML files: the resource map (attribute ids) and every typed value
    data.each { name, byte[] x ->
        if (!name.endsWith('.xml') || x.length < 8 || u16(x, 0) != 0x0003) return
        int p = u16(x, 2)
        while (p + 8 <= x.length) {
            int ct = u16(x, p), hs = u16(x, p + 2), cs = u32(x, p + 4)
            if (cs <= 0) break
            if (ct == 0x0180) {
                for (int q = p + hs; q < p + cs; q += 4) fixId(x, q)
            } else if (ct == 0x0102) {
                int ext = p + hs
                int attrStart = u16(x, ext + 8), attrSize = u16(x, ext + 10), attrCount = u16(x, ext + 12)
                for (int i = 0; i < attrCount; i++) fixValue(x, ext + attrStart + i * attrSize + 12)
            } else if (ct == 0x0104) {
                fixValue(x, p + hs + 4)
            }
            p += cs
        }
    }

    def out = new java.util.zip.ZipOutputStream(new FileOutputStream(apk))
    data.each { name, byte[] x ->
        def e = new java.util.zip.ZipEntry(name)
        if (method[name] == java.util.zip.ZipEntry.STORED) {
            e.method = java.util.zip.ZipEntry.STORED
            e.size = x.length; e.compressedSize = x.length
            def crc = new java.util.zip.CRC32(); crc.update(x); e.crc = crc.value
        }
        out.putNextEntry(e); out.write(x); out.closeEntry()
    }
    out.close()

    // R.java and R.txt: 0x7f01xxxx <-> 0x7f02xxxx
    textFiles.findAll { it.exists() }.each { f ->
        f.text = f.getText('UTF-8').replaceAll(/0x7f0([12])([0-9a-fA-F]{4})\b/) { all, d, rest -> "0x7f0${d == '1' ? '2' : '1'}${rest}" }
    }
    true
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

String appPackage = manifestPackage(manifest)
List<File> libResDirs = []
Map<String, List<File>> libRTxt = new LinkedHashMap<>()   // library package -> R.txt file(s)
Set<String> extraPackages = new LinkedHashSet<>()         // library packages without R.txt

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    File stamp = new File(dir, '.exploded-from')
    String key = aar.absolutePath + ':' + aar.lastModified()
    if (!stamp.exists() || stamp.text != key) {
        File source = aar
        if (namesSupportLibrary(aar, a.groupId)) {
            source = jetify(aar, new File(buildDir, "jetified/${a.groupId}/${aar.name}"))
            log.info("jetified ${a.groupId}:${a.artifactId}:${a.version} (it names the support library)")
        }
        explode(source, dir)
        int n = normalizeValues(new File(dir, 'res'))
        if (n) log.info("normalized ${n} values file(s) of ${a.groupId}:${a.artifactId}:${a.version} for aapt")
        List<File> libs = new File(dir, 'libs').listFiles({ f -> f.name.endsWith('.jar') } as FileFilter)?.sort() ?: []
        if (libs) mergeJars([new File(dir, 'classes.jar')].findAll { it.exists() } + libs, new File(dir, 'classes-and-libs.jar'))
        stamp.text = key
    }
    File classesJar = new File(dir, 'classes-and-libs.jar')
    if (!classesJar.exists()) classesJar = new File(dir, 'classes.jar')
    if (classesJar.exists()) {
        a.file = classesJar
        a.artifactHandler = jarHandler
    }
    File res = new File(dir, 'res')
    File libManifest = new File(dir, 'AndroidManifest.xml')
    if (a.scope != 'test' && libManifest.exists()) {
        if (res.directory && res.list().length > 0) libResDirs << res
        String pkg = manifestPackage(libManifest)
        if (pkg && pkg != appPackage) {
            File rTxt = new File(dir, 'R.txt')
            if (rTxt.exists()) libRTxt.computeIfAbsent(pkg, { [] }) << rTxt
            else extraPackages << pkg
        }
    }
}

Set<String> appAttrs = appRes.directory ? attrsDefinedIn(appRes) : [] as Set
int overridden = libResDirs.sum { overrideLibraryAttrs(it, appAttrs) } ?: 0
if (overridden) log.info("${overridden} library values file(s) rewritten so that the app's own attribute definitions win")

// aapt (v1) rejects forward references (@id/x used before @+id/x in the same file), which aapt2
// accepts and which AARs (e.g. material) and aapt2-era app layouts contain. Declare every
// @+id/... found in any res dir up front, in one extra (lowest-priority) overlay.
Set<String> ids = new TreeSet<>()
([appRes] + libResDirs).findAll { it.directory }.each { r ->
    r.eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_]+)/).each { ids << it[1] }
    }
}
idsRes.deleteDir()
new File(idsRes, 'values').mkdirs()
new File(idsRes, 'values/aapt1_ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ids.collect { "    <item type=\"id\" name=\"${it}\"/>\n" }.join('') + '</resources>\n', 'UTF-8')

genDir.deleteDir()
genDir.mkdirs()
symbolsDir.mkdirs()
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
        '-M', manifest.path, '-I', frameworkRes, '-F', apk.path,
        '-J', genDir.path, '--output-text-symbols', symbolsDir.path]
if (appRes.directory) cmd += ['-S', appRes.path]
libResDirs.each { cmd += ['-S', it.path] }
cmd += ['-S', idsRes.path]
if (appAssets.directory) cmd += ['-A', appAssets.path]
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
log.info("aapt: ${libResDirs.size()} library res dirs, R.txt-based R for ${libRTxt.size()} library packages" +
        (extraPackages ? ", --extra-packages for ${extraPackages.join(', ')}" : ''))
new File(buildDir, 'aapt-command.txt').text = cmd.join(' ').replaceAll(/ (-[A-Za-z-]+)/, ' \\\\\n  $1') + '\n'
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = proc.inputStream.text
int rc = proc.waitFor()
if (out.trim()) log.info(out.trim())
if (rc != 0) throw new RuntimeException("aapt failed with exit code ${rc}")
List<File> rFiles = [new File(symbolsDir, 'R.txt')]
genDir.eachFileRecurse { if (it.name == 'R.java') rFiles << it }
if (swapAttrAndAnimTypes(apk, rFiles)) log.info('aapt: swapped the types 0x01 (attr) and 0x02 (anim) of the app package')

// R.java per library package: the library's own symbols (its R.txt), values from the merged table.
def rLine = ~/^(int(?:\[\])?) (\w+) (\w+) (.+)$/
Map<String, String> values = [:]   // "type name" -> value as written in R.txt
new File(symbolsDir, 'R.txt').eachLine { l -> def m = rLine.matcher(l); if (m.matches()) values[m.group(2) + ' ' + m.group(3)] = m.group(4) }
List<String> missing = []
libRTxt.each { pkg, files ->
    Map<String, Map<String, String>> byType = new TreeMap<>()
    files.each { f ->
        f.eachLine { l ->
            def m = rLine.matcher(l)
            if (!m.matches()) return
            String v = values[m.group(2) + ' ' + m.group(3)]
            if (v == null) { missing << "${pkg} ${m.group(2)} ${m.group(3)}".toString(); return }
            byType.computeIfAbsent(m.group(2), { new LinkedHashMap<>() })[m.group(3)] =
                    "public static final ${m.group(1)} ${m.group(3)} = ${v};"
        }
    }
    File rJava = new File(genDir, pkg.replace('.', '/') + '/R.java')
    rJava.parentFile.mkdirs()
    rJava.withWriter('UTF-8') { w ->
        w << "/* generated by android-resources.groovy from the library's R.txt */\npackage ${pkg};\n\npublic final class R {\n"
        byType.each { type, fields ->
            w << "    public static final class ${type} {\n"
            fields.values().each { w << '        ' << it << '\n' }
            w << '    }\n'
        }
        w << '}\n'
    }
}
new File(buildDir, 'aapt-missing-symbols.txt').text = missing.collect { it + '\n' }.join('')
if (missing) log.info("${missing.size()} symbols listed in library R.txt files are not in the merged resource table " +
        "(resources removed in the versions pinned); skipped, listed in aapt-missing-symbols.txt")
project.addCompileSourceRoot(genDir.path)

File testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
def tc = new Properties()
tc['android_custom_package'] = appPackage
tc['android_resource_apk'] = apk.absolutePath
tc['android_merged_manifest'] = manifest.absolutePath
tc['android_merged_resources'] = appRes.absolutePath
tc['android_merged_assets'] = appAssets.absolutePath
testConfig.withWriter('ISO-8859-1') { tc.store(it, 'generated by android-resources.groovy') }

// The class path of the main code (AARs as their classes.jar), for the pending compile (tools/pending-compile).
new File(buildDir, 'compile-classpath.txt').text = project.artifacts
        .findAll { it.scope in ['compile', 'provided', 'system'] && it.file != null }
        .collect { it.file.absolutePath }.join(File.pathSeparator) + '\n'
