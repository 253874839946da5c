#!/usr/bin/env python3
"""The Android steps that Maven has no plugin for; the poms call them.

  android.py aars TARGET      (libs module) unpack each AAR in TARGET/aars: its classes.jar (and libs/*.jar)
                              into TARGET/classes, its res/ into TARGET/aar-res/<name>, rewritten for Debian's
                              aapt; each AAR's package and R.txt into TARGET/aar-packages.txt
  android.py sources ROOT OUT (app module) link every file of ROOT/src/main/java that
                              build/excluded-sources.txt does not name into OUT
  android.py res ROOT TARGET  (app module) aapt: R.java for the app, an R with the symbols that each AAR (its R.txt)
                              and each source package uses for the others, and the resource package that
                              Robolectric loads (test_config.properties)
"""
import io, json, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def fix_xml(text, in_layout):
    """Rewrites a library's resource file into the forms that Android 10's aapt reads."""
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    if in_layout:
        text = text.replace('"@id/', '"@+id/')

    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            out.append(a)
        return m.group(1) + '\n'.join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return text


def framework_attrs():
    """The attrs that Android 10's framework-res.apk defines: aapt can link no other android: attr."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r'android:attr/(\w+)', dump))


def drop_newer(text, known):
    """Drops items, attributes and attr references that only newer framework levels define."""
    def keep(m):
        return m.group(0) if m.group(1) in known else ''
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>', keep, text)
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', keep, text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', keep, text)
    return text


def aars(target):
    classes = os.path.join(target, 'classes')
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    packages = {}
    known = framework_attrs()
    for name in sorted(os.listdir(os.path.join(target, 'aars'))):
        if not name.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
            macros = {}  # <macro> (Android 12) is unknown to aapt: its uses take its value
            for entry in aar.namelist():
                if entry.startswith('res/values') and entry.endswith('.xml'):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', aar.read(entry).decode('utf-8')):
                        macros[m.group(1)] = m.group(2).strip()
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for c in jar.namelist():
                            if not c.endswith('/') and (not c.startswith('META-INF/') or c.endswith('.kotlin_module')):
                                jar.extract(c, classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    folder = entry.split('/')[1]
                    level = re.search(r'-v(\d+)$', folder)
                    if level and int(level.group(1)) > 29:  # newer than the framework aapt links against
                        continue
                    data = aar.read(entry)
                    if entry.endswith('.xml'):
                        text = data.decode('utf-8')
                        text = drop_newer(fix_xml(text, folder.startswith('layout')), known)
                        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                        data = text.encode('utf-8')
                    out = os.path.join(res_root, name[:-4], entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(data)
            names = aar.namelist()
            if 'R.txt' in names and 'AndroidManifest.xml' in names:
                package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode('utf-8')).group(1)
                symbols = os.path.join(res_root, name[:-4], 'R.txt')
                os.makedirs(os.path.dirname(symbols), exist_ok=True)
                with open(symbols, 'wb') as f:
                    f.write(aar.read('R.txt'))
                packages.setdefault(package, []).append(symbols)
    with open(os.path.join(target, 'aar-packages.txt'), 'w') as f:
        for package in sorted(packages):
            f.write('%s %s\n' % (package, ' '.join(packages[package])))


def sources(root, out):
    excluded = set()
    with open(os.path.join(root, 'build', 'excluded-sources.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    base = os.path.join(root, 'src', 'main', 'java')
    for d, _, files in os.walk(base):
        for n in files:
            path = os.path.join(d, n)
            rel = os.path.relpath(path, root)
            if rel in excluded or not n.endswith(('.kt', '.java')):
                continue
            link = os.path.join(out, os.path.relpath(path, base))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)


R_TYPE_REF = re.compile(r'(?<![\w])((?:[a-z_][\w]*\.)*)R\.(\w+)\.(\w+)')


def used_symbols(root):
    """(type, name) pairs that the sources take from each package's R: imported, qualified or their own package's."""
    used = {}
    for base in (os.path.join(root, 'src', 'main', 'java'), os.path.join(root, 'stubs', 'src', 'main', 'java'),
                 os.path.join(root, 'src', 'test', 'java')):
        for d, _, files in os.walk(base):
            for n in files:
                if not n.endswith(('.kt', '.java')):
                    continue
                text = open(os.path.join(d, n), encoding='utf-8', errors='ignore').read()
                if 'R.' not in text:
                    continue
                m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
                own = m.group(1) if m else ''
                imported = re.search(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
                default = imported.group(1) if imported else own
                for q, rtype, rname in R_TYPE_REF.findall(text):
                    package = q[:-1] if q else default
                    used.setdefault(package, set()).add((rtype, rname))
                for package, rtype in re.findall(r'^\s*import\s+([\w.]+)\.R\.(\w+)\s*;?\s*$', text, re.M):
                    for rname in re.findall(r'(?<![\w.])%s\.(\w+)' % rtype, text):
                        used.setdefault(package, set()).add((rtype, rname))
                for package, rtype, alias in re.findall(r'^\s*import\s+([\w.]+)\.R\.(\w+)\s+as\s+(\w+)', text, re.M):
                    for rname in re.findall(r'(?<![\w.])%s\.(\w+)' % alias, text):
                        used.setdefault(package, set()).add((rtype, rname))
                for package, alias in re.findall(r'^\s*import\s+([\w.]+)\.R\s+as\s+(\w+)', text, re.M):
                    for rtype, rname in re.findall(r'(?<![\w.])%s\.(\w+)\.(\w+)' % alias, text):
                        used.setdefault(package, set()).add((rtype, rname))
    return used


def write_r(gen, package, symbols, merged):
    """An R class for one package with the given symbols, valued as in the merged resource table."""
    by_type = {}
    for rtype, rname in symbols:
        if (rtype, rname) in merged:
            by_type.setdefault(rtype, {})[rname] = merged[(rtype, rname)]
            for child in merged.get(('styleable-children', rname), ()) if rtype == 'styleable' else ():
                by_type[rtype][child] = merged[(rtype, child)]
    # A library's own R.txt can name attrs that Android 10's aapt drops (android:lStar): its code still reads
    # their styleable indexes, so each gets an extra array slot with no attr (never set) and each such attr id 0.
    for rtype, rname in sorted(symbols):
        if (rtype, rname) in merged or rtype not in ('styleable', 'attr'):
            continue
        if rtype == 'attr':
            by_type.setdefault('attr', {})[rname] = ('int', '0')
            continue
        parents = [a for a, (kind, _) in by_type.get('styleable', {}).items() if kind == 'int[]' and rname.startswith(a + '_')]
        if not parents:
            continue
        parent = max(parents, key=len)
        kind, value = by_type['styleable'][parent]
        items = [x.strip() for x in value.strip().strip('{}').split(',') if x.strip()]
        by_type['styleable'][rname] = ('int', str(len(items)))
        by_type['styleable'][parent] = (kind, '{ %s }' % ', '.join(items + ['0']))
    out = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype in sorted(by_type):
            f.write('  public static final class %s {\n' % rtype)
            for rname, (kind, value) in sorted(by_type[rtype].items()):
                f.write('    public static final %s %s = %s;\n' % (kind, rname, value))
            f.write('  }\n')
        f.write('}\n')


def paperwork(root, target):
    """assets/paperwork.json, the build's statistics that the Paperwork library reads (its Gradle plugin writes them
    there): the commit and whether the tree was clean. Returns the assets folder."""
    assets = os.path.join(target, 'assets')
    os.makedirs(assets, exist_ok=True)
    def git(*args):
        return subprocess.run(['git', '-C', root] + list(args), capture_output=True, text=True).stdout.strip()
    with open(os.path.join(assets, 'paperwork.json'), 'w') as f:
        json.dump({'gitSha': git('rev-parse', '--short', 'HEAD'),
                   'gitClean': 'true' if not git('status', '--porcelain') else 'false'}, f)
    return assets


def res(root, target):
    libs = os.path.join(root, 'libs', 'target')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk, '--output-text-symbols', target,
           '-S', os.path.join(root, 'src', 'main', 'res'), '-A', paperwork(root, target)]
    aar_res = os.path.join(libs, 'aar-res')
    for name in sorted(os.listdir(aar_res)):
        if os.path.isdir(os.path.join(aar_res, name, 'res')):
            cmd += ['-S', os.path.join(aar_res, name, 'res')]
    subprocess.run(cmd, check=True)
    # The app package's R holds every resource. Each other package that needs an R (the AARs, by their R.txt;
    # the project's packages, by what their sources use) gets one with just those symbols, so that javac
    # does not compile hundreds of copies of the whole table.
    merged, array = {}, None
    for line in open(os.path.join(target, 'R.txt')):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
        if m:
            merged[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
            if m.group(1) == 'int[]':
                array = m.group(3)  # the index entries of a styleable follow its array
                merged[('styleable-children', array)] = []
            elif m.group(2) == 'styleable' and array and m.group(3).startswith(array + '_'):
                merged[('styleable-children', array)].append(m.group(3))
    wanted = {}
    for line in open(os.path.join(libs, 'aar-packages.txt')):
        parts = line.split()
        for symbols in parts[1:]:
            for entry in open(symbols):
                m = re.match(r'(int\[\]|int) (\w+) (\w+) ', entry)
                if m:
                    wanted.setdefault(parts[0], set()).add((m.group(2), m.group(3)))
    for package, symbols in used_symbols(root).items():
        wanted.setdefault(package, set()).update(symbols)
    wanted.pop(app_package, None)
    for package, symbols in wanted.items():
        if package and package != 'android':
            write_r(gen, package, symbols, merged)
    props = os.path.join(target, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, app_package))


if __name__ == '__main__':
    step = sys.argv[1]
    if step == 'aars':
        aars(sys.argv[2])
    elif step == 'sources':
        sources(sys.argv[2], sys.argv[3])
    elif step == 'res':
        res(sys.argv[2], sys.argv[3])
