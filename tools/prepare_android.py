#!/usr/bin/env python3
"""Android build step for Maven: unpacks the AARs onto the class paths, links the app's and the
AARs' resources with Debian's aapt (v1, framework-res of API 29) into target/resources.ap_ and
R.java, writes one R class per AAR package, and the config Robolectric reads.

usage: prepare_android.py BASEDIR TARGET FRAMEWORK_RES
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
res_out = os.path.join(target, 'aar-res')
r_gen = os.path.join(target, 'generated-sources', 'r')
LOCALE = re.compile(r'^(values|raw|drawable|layout|mipmap|xml)-(b\+[A-Za-z+]+|[a-z]{2,3}(-r[A-Z]{2})?)($|-)')


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                data = z.read(name)
                tmp = os.path.join(target, 'tmp.jar')
                open(tmp, 'wb').write(data)
                with zipfile.ZipFile(tmp) as j:
                    for e in j.namelist():
                        if (e.endswith('.class') and not e.startswith('META-INF/')) or e.endswith('.kotlin_module'):
                            j.extract(e, into)
                os.remove(tmp)


def api29_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+)', out))


def merge_formats(fmt_a, fmt_b):
    return '|'.join(sorted(set(fmt_a.split('|')) | set(fmt_b.split('|'))))


ATTR = re.compile(r'<attr((?:\s+[a-zA-Z:]+="[^"]*")+)\s*(/?)>')


def attr_tags(text):
    for m in ATTR.finditer(text):
        yield m, dict(re.findall(r'([a-zA-Z:]+)="([^"]*)"', m.group(1)))


def patch_values(text, attrs, conflicts, macros):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def fix_attr(m, a):
        name, fmt = a.get('name', ''), a.get('format')
        if name.startswith('android:'):
            short = name[len('android:'):]
            if short in attrs:
                return '<attr name="%s"%s>' % (name, m.group(2))
            return '<attr name="android_%s" format="%s"%s>' % (short, fmt or conflicts.get(name, 'reference|color|dimension|float|boolean|integer|string'), m.group(2))
        if name in conflicts and fmt:
            return '<attr name="%s" format="%s"%s>' % (name, conflicts[name], m.group(2))
        return m.group(0)
    out, last = [], 0
    for m, a in attr_tags(text):
        out.append(text[last:m.start()])
        out.append(fix_attr(m, a))
        last = m.end()
    text = ''.join(out) + text[last:]
    text = re.sub(r'\s*<item name="android:([A-Za-z]+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text)
    return text


def patch_xml(text, attrs, macros):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s+android:([A-Za-z]+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)
    return re.sub(r'="@id/', '="@+id/', text)


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    aars = sorted(glob.glob(os.path.join(target, 'aar', 'main', '*.aar')))
    for aar in aars:
        unpack_classes(aar, classes)
    for aar in sorted(glob.glob(os.path.join(target, 'aar', 'test', '*.aar'))):
        unpack_classes(aar, test_classes)

    attrs = api29_attrs()
    shutil.rmtree(res_out, ignore_errors=True)
    packages = []
    unpacked = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(res_out, name)
        with zipfile.ZipFile(aar) as z:
            members = [n for n in z.namelist() if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')]
            z.extractall(d, members)
        unpacked.append(d)
    # attrs declared with different formats by two libraries get the union of the formats; macros are global
    formats, conflicts, macros = {}, {}, {}
    for d in unpacked:
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
            for m, a in attr_tags(text):
                n, fmt = a.get('name'), a.get('format')
                if n and fmt:
                    if n in formats and formats[n] != fmt:
                        conflicts[n] = merge_formats(formats[n], fmt)
                    formats[n] = merge_formats(formats[n], fmt) if n in formats else fmt
    conflicts.update({n: f for n, f in formats.items() if n.startswith('android:')})
    for d in unpacked:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            m = re.search(r'-v(\d+)$', sub)
            if (m and int(m.group(1)) > 29) or LOCALE.match(sub):
                shutil.rmtree(os.path.join(res, sub))
                continue
            for f in glob.glob(os.path.join(res, sub, '*.xml')):
                text = open(f, encoding='utf-8').read()
                if sub.startswith('values'):
                    new = patch_values(text, attrs, conflicts, macros)
                    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda mm: macros[mm.group(1)], new)
                else:
                    new = patch_xml(text, attrs, macros)
                if new != text:
                    open(f, 'w', encoding='utf-8').write(new)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if pkg and os.path.exists(os.path.join(d, 'R.txt')):
            packages.append((pkg.group(1), os.path.join(d, 'R.txt')))

    shutil.rmtree(r_gen, ignore_errors=True)
    os.makedirs(r_gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), '-I', framework,
           '-J', r_gen, '-F', os.path.join(target, 'resources.ap_'), '--output-text-symbols', target,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in unpacked:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    open(os.path.join(target, 'aapt-cmd.txt'), 'w').write(' '.join(cmd) + '\n')
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit('aapt failed; the command is in target/aapt-cmd.txt')

    merged = {}
    for line in open(os.path.join(target, 'R.txt'), encoding='utf-8'):
        parts = line.split(' ', 3)
        merged[(parts[1], parts[2])] = parts[3].strip()
    app_pkg = re.search(r'package="([^"]+)"', open(cmd[cmd.index('-M') + 1], encoding='utf-8').read()).group(1)
    done = {app_pkg}
    for pkg, rtxt in packages:
        if pkg in done:
            continue
        done.add(pkg)
        groups = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, rtype, name = parts[0], parts[1], parts[2]
            value = merged.get((rtype, name))
            if value is None:
                value = '{ }' if kind == 'int[]' else '0'
            groups.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, name, value))
        body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(v)) for t, v in groups.items())
        out = os.path.join(r_gen, *pkg.split('.'))
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))

    cfg = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (
            os.path.join(target, 'resources.ap_'), cmd[cmd.index('-M') + 1], app_pkg))


main()
