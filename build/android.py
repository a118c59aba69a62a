#!/usr/bin/env python3
"""The Android part of the Maven build (no Gradle here).

  sources   copies src/main/java to target/src minus the files listed in the pom's
            excluded.sources (none now)
  classes   puts the classes of every AAR (target/aars, copied there by Maven) into
            target/classes, and those of target/test-aars into target/test-classes
  res       compiles each AAR's res/ and src/main/res with aapt2, links them against Debian's
            framework-res.apk with every app id pinned to the checked-in R.java, writes the
            library R classes and fails when an app id differs from R.java
  parcelize relocates the parcelize compiler plugin to the non-embeddable compiler's packages
"""
import os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, "target")
WORK = os.path.join(TARGET, "android")
APP_PACKAGE = "com.velleren.testahel"
R_JAVA = os.path.join(BASE, "src/main/java/com/velleren/testahel/R.java")


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def sources(excluded):
    src, dst = os.path.join(BASE, "src/main/java"), os.path.join(TARGET, "src")
    skip = {e.strip() for e in re.split(r"[\s,]+", excluded) if e.strip()}
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in skip:
                continue
            wanted.add(rel)
            out = os.path.join(dst, rel)
            if newer(os.path.join(root, f), out):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(root, f), out)
    for root, _, files in os.walk(dst):
        for f in files:
            if os.path.relpath(os.path.join(root, f), dst) not in wanted:
                os.remove(os.path.join(root, f))


def unpack_classes(aar_dir, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        aar = os.path.join(aar_dir, name)
        stamp = os.path.join(out_dir, "META-INF", "aar", name)
        if not newer(aar, stamp):
            continue
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for j in jars:
                with z.open(j) as data, zipfile.ZipFile(data) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/"):
                            continue
                        target = entry
                        if entry.startswith("META-INF/"):
                            if not entry.endswith(".kotlin_module"):
                                continue
                            # two AARs may ship the same module file name: keep both
                            if os.path.exists(os.path.join(out_dir, entry)):
                                target = entry[:-len(".kotlin_module")] + "-" + name[:-4] + ".kotlin_module"
                        path = os.path.join(out_dir, target)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as f:
                            f.write(jar.read(entry))
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, "w").close()


# ---------------------------------------------------------------- resources

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def framework_attrs():
    out = subprocess.run(["aapt2", "dump", "resources", FRAMEWORK_RES], capture_output=True, text=True).stdout
    return set(re.findall(r"resource 0x0101\w+ attr/(\w+)", out))


def fix_library_res(res_dir, known_attrs):
    """Makes newer library resources link against the API 29 framework."""
    for d in os.listdir(res_dir):
        m = re.search(r"-v(\d+)(?:-|$)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, d))
    macros = {}
    values = []
    for d in os.listdir(res_dir):
        if d == "values" or d.startswith("values-"):
            for f in os.listdir(os.path.join(res_dir, d)):
                values.append(os.path.join(res_dir, d, f))
    for path in values:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[name] = value
    for root, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            for _ in range(3):
                new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
            # attributes the API 29 framework lacks become the library's own
            new = re.sub(r'<attr name="android:(\w+)"\s*/>',
                         lambda m: m.group(0) if m.group(1) in known_attrs else renamed(m.group(1)), new)
            new = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                         lambda m: m.group(0) if m.group(1) in known_attrs else "", new)
            new = re.sub(r'\s+android:(\w+)="[^"]*"',
                         lambda m: m.group(0) if m.group(1) in known_attrs or m.group(1) in ("name", "type", "format") else "", new) if f != "AndroidManifest.xml" else new
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def renamed(attr):
    with open(os.path.join(WORK, "renamed-attrs.txt"), "a") as f:
        f.write(attr + "\n")
    return '<attr name="%s"/>' % attr


def alias_renamed_attrs(gen):
    """Library code reads R.styleable.X_android_attr for the attributes renamed above: keep that name."""
    path = os.path.join(WORK, "renamed-attrs.txt")
    attrs = set(open(path).read().split()) if os.path.exists(path) else set()
    for root, _, files in os.walk(gen):
        for f in files:
            text = open(os.path.join(root, f), encoding="utf-8").read()
            new = re.sub(r"( +public static int (\w+?)_(%s)=(\w+);)" % "|".join(attrs) if attrs else "(?!)",
                         lambda m: m.group(1) + "\n    public static int %s_android_%s=%s;" % (m.group(2), m.group(3), m.group(4))
                         if "%s_android_%s=" % (m.group(2), m.group(3)) not in text else m.group(1), text)
            if new != text:
                open(os.path.join(root, f), "w", encoding="utf-8").write(new)


def stable_ids():
    text = open(R_JAVA, encoding="utf-8").read()
    ids = []
    for block in re.finditer(r"static final class (\w+) \{(.*?)\n    \}", text, re.S):
        kind = block.group(1)
        for name, value in re.findall(r"public static int (\w+) = (-?\d+);", block.group(2)):
            res_name = name.replace("_", ".") if kind == "style" else name
            ids.append((kind, name, res_name, int(value)))
    return ids


def style_names(res_dirs):
    """Real style names (with dots or underscores) as the resources write them."""
    names = {}
    for d in res_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    for n in re.findall(r'<style name="([^"]+)"', open(os.path.join(root, f), encoding="utf-8").read()):
                        names[n.replace(".", "_")] = n
    return names


def res():
    aar_dir = os.path.join(TARGET, "aars")
    lib_res = os.path.join(WORK, "lib-res")
    flat = os.path.join(WORK, "flat")
    os.makedirs(flat, exist_ok=True)
    known = None
    libs = []
    packages = []
    for name in sorted(os.listdir(aar_dir)):
        aar = os.path.join(aar_dir, name)
        base = name[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if "R.txt" in names and z.read("R.txt").strip():
                packages.append(package)
            if not any(n.startswith("res/") and not n.endswith("/") for n in names):
                continue
            out = os.path.join(flat, base + ".zip")
            libs.append(out)
            if not newer(aar, out):
                continue
            if known is None:
                known = framework_attrs()
            d = os.path.join(lib_res, base)
            shutil.rmtree(d, ignore_errors=True)
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    z.extract(n, d)
        fix_library_res(os.path.join(d, "res"), known)
        subprocess.run(["aapt2", "compile", "--dir", os.path.join(d, "res"), "-o", out], check=True)
    app_res = os.path.join(BASE, "src/main/res")
    app_flat = os.path.join(flat, "app.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    if os.path.isdir(app_res) and os.listdir(app_res):
        subprocess.run(["aapt2", "compile", "--dir", app_res, "-o", app_flat], check=True)
    names = style_names([app_res])
    ids = stable_ids()
    with open(os.path.join(WORK, "stable-ids.txt"), "w") as f:
        for kind, name, res_name, value in ids:
            if kind == "style":
                res_name = names.get(name, res_name)
            f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, kind, res_name, value & 0xffffffff))
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    cmd = ["aapt2", "link", "-I", FRAMEWORK_RES, "--manifest", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--stable-ids", os.path.join(WORK, "stable-ids.txt"), "--non-final-ids",
           "--java", gen, "--extra-packages", ":".join(sorted(set(packages))), "-o", os.path.join(WORK, "resources.ap_")]
    for lib in libs:
        cmd += ["-R", lib]
    if os.path.exists(app_flat):
        cmd += ["-R", app_flat]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    linked = open(app_r, encoding="utf-8").read()
    got = {}
    for block in re.finditer(r"static final class (\w+) \{(.*?)\n    \}", linked, re.S):
        for name, value in re.findall(r"public static int (\w+)=(0x[0-9a-f]+);", block.group(2)):
            got[(block.group(1), name)] = int(value, 16)
    wrong = ["R.%s.%s: R.java %d, linked 0x%08x" % (k, n, v, got[(k, n)]) for k, n, _, v in ids
             if (k, n) in got and got[(k, n)] != v & 0xffffffff]
    if wrong:
        sys.exit("resource ids differ from R.java:\n  " + "\n  ".join(wrong))
    os.remove(app_r)  # the checked-in R.java is the one compiled
    alias_renamed_attrs(gen)


# ---------------------------------------------------------------- parcelize

OLD, NEW = b"org/jetbrains/kotlin/com/intellij", b"com/intellij"


def relocate_class(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, pos = 1, 10
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            text = text.replace(OLD, NEW).replace(OLD.replace(b"/", b"."), NEW.replace(b"/", b"."))
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def parcelize(jar, out):
    if not newer(jar, out):
        return
    with zipfile.ZipFile(jar) as src, zipfile.ZipFile(out, "w", zipfile.ZIP_DEFLATED) as dst:
        for entry in src.infolist():
            data = src.read(entry)
            if entry.filename.endswith(".class"):
                data = relocate_class(data)
            dst.writestr(entry.filename, data)


if __name__ == "__main__":
    step = sys.argv[2]
    if step == "sources":
        sources(sys.argv[3] if len(sys.argv) > 3 else "")
    elif step == "classes":
        unpack_classes(os.path.join(TARGET, "aars"), os.path.join(TARGET, "classes"))
        unpack_classes(os.path.join(TARGET, "test-aars"), os.path.join(TARGET, "test-classes"))
        parcelize(os.path.join(WORK, "kotlin-parcelize-compiler.jar"), os.path.join(WORK, "parcelize.jar"))
    elif step == "res":
        res()
