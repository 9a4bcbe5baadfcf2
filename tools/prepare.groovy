// Build step run by gmavenplus in generate-sources (see pom.xml):
// 1. unpacks every AAR dependency into target/aars and puts its classes.jar and libs/*.jar on the class path;
// 2. makes the AAR resources readable by Debian's aapt1 (copies only, never the app's sources);
// 3. stages src/main/java and stubs/ into target/staged/java, less the pom's list of left-out files;
// 4. runs aapt over the app's and the AARs' resources: R.java for every package and the resource apk
//    that Robolectric reads (written to com/android/tools/test_config.properties).
import java.util.zip.ZipFile
import org.apache.maven.model.Dependency

def target = new File(project.build.directory)
def base = project.basedir
def aarRoot = new File(target, 'aars')
aarRoot.mkdirs()

// ---- 1. AARs ----
def frameworkAttrs = null
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
    def stamp = new File(dir, '.version')
    if (!stamp.exists() || stamp.text != a.version) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        def res = new File(dir, 'res')
        if (res.exists()) fixResources(res, frameworkAttrs ?: (frameworkAttrs = readFrameworkAttrs()))
        stamp.text = a.version
    }
    libs << dir
}

def jars = []
libs.each { dir ->
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) jars << cj
    def ld = new File(dir, 'libs')
    if (ld.exists()) ld.eachFileMatch(~/.*\.jar/) { jars << it }
}
jars.eachWithIndex { jar, i ->
    def d = new Dependency()
    d.groupId = 'aar.classes'
    d.artifactId = jar.parentFile.name == 'libs' ? jar.parentFile.parentFile.name + '-' + jar.name : jar.parentFile.name
    d.version = '0'
    d.scope = 'system'
    d.systemPath = jar.absolutePath
    project.dependencies.add(d)
}
// Makes the later plugins resolve the dependencies again, now with the AAR classes.
project.dependencyArtifacts = null
project.resolvedArtifacts = null

// ---- 3. sources ----
def leftOut = (project.properties['leftOut'] ?: '').split(/\s+/).findAll { it } as Set
def staged = new File(target, 'staged/java')
staged.deleteDir()
staged.mkdirs()
[new File(base, 'src/main/java'), new File(base, 'stubs')].findAll { it.exists() }.each { root ->
    root.eachFileRecurse { f ->
        if (!f.file) return
        def rel = root.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (rel in leftOut) return
        def out = new File(staged, rel)
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}

// ---- 4. resources ----
def appRes = new File(target, 'app-res')
appRes.deleteDir()
new File(base, 'src/main/res').eachFileRecurse { f ->
    if (!f.file) return
    def rel = new File(base, 'src/main/res').toPath().relativize(f.toPath()).toString()
    def out
    if (rel.startsWith('navigation')) {
        // aapt1 has no navigation type: stage the graphs as xml resources.
        out = new File(appRes, 'xml/' + f.name)
    } else {
        out = new File(appRes, rel)
    }
    out.parentFile.mkdirs()
    if (f.name.endsWith('.xml')) {
        def t = f.getText('UTF-8').replace('@navigation/', '@xml/')
        if (!rel.startsWith('values')) t = t.replace('"@id/', '"@+id/')
        out.setText(t, 'UTF-8')
    } else {
        out.bytes = f.bytes
    }
}
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()
project.addCompileSourceRoot(rDir.path)
// The manifest Robolectric reads (aapt packs it into the resource apk, and Robolectric parses
// the apk's manifest): the app's, plus the Firebase component registrars that the
// libraries declare (a Gradle build merges them from the AAR manifests).
def registrars = [] as LinkedHashSet
libs.each { dir ->
    def man = new File(dir, 'AndroidManifest.xml')
    if (!man.exists()) return
    // Only the registrars of Firebase's own discovery service (ML Kit lists its own under another service).
    (man.text =~ /(?s)<service[^>]*"com\.google\.firebase\.components\.ComponentDiscoveryService".*?<\/service>/).each { svc ->
        (svc =~ /android:name="(com\.google\.firebase\.components:[^"]+)"/).each { registrars << it[1] }
    }
}
// ML Kit's init provider and its own discovery service, as the AAR declares them.
def mlKit = []
libs.each { dir ->
    def man = new File(dir, 'AndroidManifest.xml')
    if (!man.exists()) return
    (man.text =~ /(?s)<provider[^>]*MlKitInitProvider".*?\/>|<service[^>]*MlKitComponentDiscoveryService".*?<\/service>/).each {
        mlKit << it.replace('${applicationId}', 'ai.coaching.advise.gurus').replace('tools:targetApi="n"', '')
    }
}
def merged = new File(target, 'AndroidManifest.xml')
merged.text = new File(base, 'src/main/AndroidManifest.xml').text.replace('</application>',
        '    <service android:name="com.google.firebase.components.ComponentDiscoveryService" android:exported="false">\n' +
        registrars.collect { "            <meta-data android:name=\"${it}\" android:value=\"com.google.firebase.components.ComponentRegistrar\" />\n" }.join('') +
        '        </service>\n' + mlKit.join('\n') + '\n    </application>')
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.path, '-F', apk.path, '-S', appRes.path]
def packages = []
libs.each { dir ->
    def res = new File(dir, 'res')
    def man = new File(dir, 'AndroidManifest.xml')
    if (res.exists() && res.list().length > 0) cmd += ['-S', res.path]
    if (man.exists()) {
        def pkg = (man.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
        if (pkg && !(pkg in packages)) packages << pkg
    }
}
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
// Files of package unnamed use R without an import: give them the app's R under their package.
cmd += ['--extra-packages', (packages + ['unnamed', 'ai.coaching.advise.gurus.global']).join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)
// Each library's R keeps only the resources its R.txt names (aapt writes all of them into every R).
def ownNames = [:]
libs.each { dir ->
    def man = new File(dir, 'AndroidManifest.xml')
    def rtxt = new File(dir, 'R.txt')
    if (!man.exists()) return
    def pkg = (man.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    def names = ownNames.computeIfAbsent(pkg) { new HashSet() }
    if (rtxt.exists()) rtxt.eachLine { l -> def p = l.split(' '); if (p.length >= 3) names << p[1] + '/' + p[2] }
}
rDir.eachFileRecurse { f ->
    if (f.name != 'R.java') return
    def pkg = rDir.toPath().relativize(f.parentFile.toPath()).toString().replace('/', '.')
    def keep = pkg == 'ai.coaching.advise.gurus' ? null : ownNames[pkg]
    def out = new StringBuilder()
    def cls = null
    def skipping = false
    def inComment = false
    f.eachLine { l ->
        def t = l.trim()
        if (inComment) { if (t.endsWith('*/')) inComment = false; return }
        if (t.startsWith('/*')) { if (!t.endsWith('*/')) inComment = true; return }
        if (skipping) { if (t.endsWith('};')) skipping = false; return }
        def m = t =~ /^public static final class (\w+) \{/
        if (m.find()) cls = m.group(1)
        def fm = t =~ /^public static (final )?int(\[\])? (\w+)\s*=/
        if (fm.find() && keep != null && !(cls + '/' + fm.group(3) in keep)) {
            if (fm.group(2) && !t.endsWith(';')) skipping = true
            return
        }
        out << l << '\n'
    }
    f.text = out.toString()
}
// R.navigation.<name> stands for the staged xml resource.
def rJava = new File(rDir, 'ai/coaching/advise/gurus/R.java')
def navNames = new File(base, 'src/main/res/navigation').list()?.collect { it - '.xml' } ?: []
if (navNames) {
    def text = rJava.text
    def xmlBlock = (text =~ /(?s)public static final class xml \{(.*?)\}/).with { it.find() ? it.group(1) : '' }
    def xmlIds = navNames.collectEntries { n -> [n, (xmlBlock =~ /public static final int ${n}=(0x[0-9a-f]+);/).with { it.find() ? it.group(1) : null }] }
    def nav = '    public static final class navigation {\n' +
            xmlIds.collect { n, id -> "        public static final int ${n}=${id};\n" }.join('') + '    }\n'
    rJava.text = text.replaceFirst(/public final class R \{\n/, 'public final class R {\n' + java.util.regex.Matcher.quoteReplacement(nav))
}
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${apk.absolutePath}\nandroid_custom_package=ai.coaching.advise.gurus\n" +
        "android_merged_manifest=${merged.absolutePath}\n"

// ---- 2. aapt1 fix-ups for AAR resources ----
def readFrameworkAttrs() {
    def out = 'aapt dump resources /usr/share/android-framework-res/framework-res.apk'.execute().text
    (out =~ /spec resource 0x0101[0-9a-f]{4} android:attr\/(\w+)/).collect { it[1] } as Set
}

def fixResources(File res, Set known) {
    res.eachDir { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) >= 30) d.deleteDir()
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.file && f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
            (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
        }
    }
    res.eachFileRecurse { f ->
        if (!f.file || !f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def o = t
        macros.each { k, v -> t = t.replace('@macro/' + k, v) }
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<attr\b[^>]*name="android:[^>]*>/) { it.replaceAll(/\sformat="[^"]*"/, '') }
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> n in known ? all : "<attr name=\"android_${n}\" format=\"reference|string|integer|float|boolean|color|dimension|enum|flags\"/>".replace('|enum|flags', '') }
            t = t.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { all, n -> n in known ? all : '' }
            t = t.replaceAll(/<item name="android:(\w+)"[^>]*\/>/) { all, n -> n in known ? all : '' }
        } else {
            t = t.replace('"@id/', '"@+id/')
            t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in known ? all : '' }
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
}
