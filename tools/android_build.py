#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for; pom.xml runs it in generate-sources.

  android_build.py BASEDIR OUT CLASSES TEST_CLASSES

1. Copies src/main/java to OUT/src, leaving out each file that left-out.txt names, and the stand-ins
   for libraries that no registry serves (stubs/libs).
2. Unpacks the classes of each AAR (OUT/aar/main: main scope; OUT/aar/all: test scope too) into
   CLASSES or TEST_CLASSES, where javac, kotlinc and surefire find them.
3. Compiles the libraries' resources and src/main/res with Debian's aapt2 and links them against
   Debian's framework-res.apk into OUT/resources.apk (the APK that Robolectric loads), then writes
   and compiles the R classes: the app's, and each library's with just its own names.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.welvivio.yasnomobile'
# packages whose R class stands in the tree as source
OWN_R = {APP_PACKAGE, 'com.velvetec.ecomsdk'}


def run(*cmd):
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return res.stdout


def left_out(base):
    names = set()
    path = os.path.join(base, 'left-out.txt')
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            name = line.split('#', 1)[0].strip()
            if name:
                names.add(name)
    return names


def copy_sources(base, out):
    src, dst = os.path.join(base, 'src/main/java'), os.path.join(out, 'src')
    skip = left_out(base)
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel not in skip:
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))
    stubs = os.path.join(base, 'stubs/libs')
    if os.path.isdir(stubs):
        shutil.copytree(stubs, dst, dirs_exist_ok=True)


def unpack_aars(out, classes, test_classes):
    main = sorted(os.listdir(os.path.join(out, 'aar/main')))
    every = sorted(os.listdir(os.path.join(out, 'aar/all')))
    listing = os.path.join(out, 'aar-files.txt')
    if not os.path.exists(listing):
        shutil.rmtree(os.path.join(out, 'aar-x'), ignore_errors=True)
    # the listing names the files relative to OUT, so that a moved checkout still finds them
    unpacked = set(os.path.normpath(os.path.join(out, f)) for f in open(listing).read().split('\n')) if os.path.exists(listing) else set()
    libs = []
    for name in every:
        where = os.path.join(out, 'aar-x', name[:-4])
        if not os.path.exists(where):
            with zipfile.ZipFile(os.path.join(out, 'aar/all', name)) as z:
                z.extractall(where)
            jars = [os.path.join(where, 'classes.jar')]
            jars += [os.path.join(where, 'libs', j) for j in sorted(os.listdir(os.path.join(where, 'libs')))] \
                if os.path.isdir(os.path.join(where, 'libs')) else []
            target = classes if name in main else test_classes
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(target)
                        unpacked.update(os.path.join(target, n) for n in z.namelist())
        if name in main:
            libs.append(where)
    open(listing, 'w').write('\n'.join(sorted(os.path.relpath(f, out) for f in unpacked)))
    # the app's classes of an earlier build go: a file since left out must not stay compiled
    for folder, _, files in os.walk(classes):
        for f in files:
            if os.path.join(folder, f) not in unpacked:
                os.remove(os.path.join(folder, f))
    return libs


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def strip_macros(res):
    """aapt2 10 does not know <macro>: put each macro's value where @macro/NAME stands."""
    macros, files = {}, []
    for folder, _, names in os.walk(res):
        for n in names:
            if n.endswith('.xml'):
                path = os.path.join(folder, n)
                text = open(path, encoding='utf-8').read()
                files.append((path, text))
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for path, text in files:
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def framework_names():
    names = set()
    for line in run('aapt2', 'dump', 'resources', FRAMEWORK).splitlines():
        m = re.match(r'\s+resource 0x[0-9a-f]+ (\w+)/(\S+)', line)
        if m:
            names.add((m.group(1), m.group(2)))
    return names


def android_extra(out, libs):
    """A resource APK of package android with the framework names newer than framework-res.apk."""
    apk = os.path.join(out, 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    wanted = set()
    pattern = re.compile(r'(?:@android:(attr|color|dimen|style|string|drawable|id)/|\?android:(?:attr/)?|name="android:)([A-Za-z0-9_.]+)')
    for lib in libs:
        for folder, _, names in os.walk(os.path.join(lib, 'res')):
            for n in names:
                if n.endswith('.xml'):
                    for m in pattern.finditer(open(os.path.join(folder, n), encoding='utf-8').read()):
                        wanted.add((m.group(1) or 'attr', m.group(2)))
    missing = sorted(wanted - framework_names())
    platform = os.path.join(out, 'platform')
    jar = os.path.join(platform, os.listdir(platform)[0])
    ids = {}
    for kind in sorted({k for k, _ in missing}):
        for line in run('javap', '-constants', '-cp', jar, 'android.R$' + kind).splitlines():
            m = re.search(r'public static final int (\w+) = (-?\d+);', line)
            if m:
                ids[(kind, m.group(1))] = int(m.group(2))
    res = os.path.join(out, 'android-extra/res/values')
    os.makedirs(res, exist_ok=True)
    values, public = [], []
    for kind, name in missing:
        if (kind, name) not in ids:
            continue
        values.append({'attr': '<attr name="%s" format="float|color|dimension|reference|boolean|integer|string|enum"/>',
                       'color': '<color name="%s">#ff000000</color>',
                       'dimen': '<dimen name="%s">0dp</dimen>',
                       'string': '<string name="%s"></string>',
                       'style': '<style name="%s"/>',
                       'drawable': '<drawable name="%s">#ff000000</drawable>',
                       'id': '<item type="id" name="%s"/>'}[kind] % name)
        # linked as package 0x7f (aapt2 refuses 0x01), the package id patched to 0x01 below
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[(kind, name)] & 0xffffff | 0x7f000000))
    open(os.path.join(res, 'values.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(values))
    open(os.path.join(res, 'public.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(public))
    manifest = os.path.join(out, 'android-extra/AndroidManifest.xml')
    open(manifest, 'w').write('<manifest package="android"/>\n')
    flat = os.path.join(out, 'android-extra/res.zip')
    run('aapt2', 'compile', '--dir', os.path.dirname(res), '-o', flat)
    run('aapt2', 'link', '--manifest', manifest, '-o', apk + '.tmp', flat)
    with zipfile.ZipFile(apk + '.tmp') as z, zipfile.ZipFile(apk, 'w') as new:
        for item in z.infolist():
            data = z.read(item)
            if item.filename == 'resources.arsc':
                data = bytearray(data)
                pos = 12  # after the table header: the string pool, then the package chunk
                while int.from_bytes(data[pos:pos + 2], 'little') != 0x0200:
                    pos += int.from_bytes(data[pos + 4:pos + 8], 'little')
                data[pos + 8:pos + 12] = (1).to_bytes(4, 'little')
            new.writestr(item, bytes(data))
    return apk


def read_symbols(path):
    """R.txt lines: 'int TYPE NAME VALUE' or 'int[] styleable NAME { V, ... }'."""
    symbols = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return symbols


def write_r(folder, package, symbols):
    by_type = {}
    for kind, rtype, name, value in symbols:
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in by_type[rtype]:
            lines.append('    public static final %s %s = %s;' % (kind, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(folder, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    return path


def resources(base, out, libs, classes):
    flat_dir = os.path.join(out, 'flat')
    os.makedirs(flat_dir, exist_ok=True)
    overlays, packages = [], {}
    for lib in libs:
        res = os.path.join(lib, 'res')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        package = manifest_package(manifest) if os.path.exists(manifest) else None
        if package and os.path.exists(os.path.join(lib, 'R.txt')):
            packages.setdefault(package, set()).update(
                (rtype, name) for _, rtype, name, _ in read_symbols(os.path.join(lib, 'R.txt')))
        if os.path.isdir(res) and os.listdir(res):
            flat = os.path.join(flat_dir, os.path.basename(lib) + '.zip')
            if not os.path.exists(flat):
                strip_macros(res)
                run('aapt2', 'compile', '--dir', res, '-o', flat)
            overlays.append(flat)
    extra = android_extra(out, libs)
    app_flat = os.path.join(flat_dir, 'app.zip')
    if os.path.exists(app_flat):
        os.remove(app_flat)
    run('aapt2', 'compile', '--dir', os.path.join(base, 'src/main/res'), '-o', app_flat)
    symbols = os.path.join(out, 'R.txt')
    cmd = ['aapt2', 'link', '-o', os.path.join(out, 'resources.apk'),
           '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-I', extra, '--auto-add-overlay', '--no-version-vectors',
           '--output-text-symbols', symbols]
    ids = os.path.join(base, 'src/main/res-ids.txt')
    if os.path.exists(ids):
        cmd += ['--stable-ids', ids]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for flat in overlays + [app_flat]:
        cmd += ['-R', flat]
    run(*cmd)
    all_symbols = read_symbols(symbols)
    r_src = os.path.join(out, 'r-src')
    shutil.rmtree(r_src, ignore_errors=True)
    sources = [write_r(r_src, APP_PACKAGE, all_symbols)]
    for package, names in sorted(packages.items()):
        if package not in OWN_R:
            own = [s for s in all_symbols if (s[1], s[2]) in names]
            sources.append(write_r(r_src, package, own))
    run('javac', '-nowarn', '--release', '17', '-d', classes, *sources)


def main():
    base, out, classes, test_classes = sys.argv[1:5]
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    copy_sources(base, out)
    libs = unpack_aars(out, classes, test_classes)
    resources(base, out, libs, classes)


if __name__ == '__main__':
    main()
