// android-resources.groovy - run by gmavenplus-plugin (goal "execute", phase generate-sources).
// Script bindings used: project (MavenProject), log.
//
// 1. Explodes every AAR of the resolved dependency set into target/aar/<groupId>/<artifactId>/ and
//    swaps the artifact's file for the AAR's classes.jar (marking it as a classpath jar), so that
//    kotlinc, javac and surefire all see the AAR classes. libs/*.jar inside an AAR become extra
//    classpath artifacts.
// 2. Runs aapt (v1) over src/main/res + the res/ of every non-test AAR -> target/resources.ap_ and
//    R.java for the app package; then writes an R.java for every library package containing the
//    symbols listed in that AAR's R.txt, with the ids aapt assigned (what AGP does). AARs without
//    R.txt fall back to aapt --extra-packages.
// 3. Writes com/android/tools/test_config.properties into target/test-classes so that Robolectric
//    (binary resources mode) loads the app from target/resources.ap_.
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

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
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath + File.separator)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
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

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

String appPackage = manifestPackage(manifest)
List<File> libResDirs = []
Map<String, List<File>> libRTxt = new LinkedHashMap<>()   // library package -> R.txt file(s)
Set<String> extraPackages = new LinkedHashSet<>()         // library packages without R.txt
List extraJars = []

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    File stamp = new File(dir, '.exploded-from')
    String key = aar.absolutePath + ':' + aar.lastModified()
    if (!stamp.exists() || stamp.text != key) {
        explode(aar, dir)
        int n = normalizeValues(new File(dir, 'res'))
        if (n) log.info("normalized ${n} values file(s) of ${a.groupId}:${a.artifactId}:${a.version} for aapt")
        stamp.text = key
    }
    File classesJar = new File(dir, 'classes.jar')
    if (classesJar.exists()) {
        a.file = classesJar
        a.artifactHandler = jarHandler
    }
    new File(dir, 'libs').listFiles({ f -> f.name.endsWith('.jar') } as FileFilter)?.sort()?.each { jar ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '-libs-' + jar.name - '.jar', a.version,
                a.scope, 'jar', null, jarHandler)
        x.file = jar
        extraJars << x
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
project.artifacts.addAll(extraJars)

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
        (extraPackages ? ", --extra-packages for ${extraPackages.size()}" : ''))
new File(buildDir, 'aapt-command.txt').text = cmd.join(' ').replaceAll(/ (-[A-Za-z-]+)/, ' \\\\\n  $1') + '\n'
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = proc.inputStream.text
int rc = proc.waitFor()
if (out.trim()) log.info(out.trim())
if (rc != 0) throw new RuntimeException("aapt failed with exit code ${rc}")

// R.java per library package: the library's own symbols (its R.txt), values from the merged table.
def rLine = ~/^(int(?:\[\])?) (\w+) (\w+) (.+)$/
Map<String, String> values = [:]   // "type name" -> value as written in R.txt
new File(symbolsDir, 'R.txt').eachLine { l -> def m = rLine.matcher(l); if (m.matches()) values[m.group(2) + ' ' + m.group(3)] = m.group(4) }
int missing = 0
libRTxt.each { pkg, files ->
    Map<String, Map<String, String>> byType = new TreeMap<>()
    files.each { f ->
        f.eachLine { l ->
            def m = rLine.matcher(l)
            if (!m.matches()) return
            String v = values[m.group(2) + ' ' + m.group(3)]
            if (v == null) { missing++; return }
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
if (missing) log.info("${missing} symbols listed in library R.txt files are not in the merged resource table (resources removed in the newer versions pinned); skipped")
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
