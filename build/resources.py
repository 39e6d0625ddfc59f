#!/usr/bin/env python3
"""Unpacks the AARs and links the app's resources with every AAR's res/ using Debian's aapt (v1).

Usage: python3 build/resources.py TARGET_DIR
Each AAR in TARGET/aar-files is unpacked to TARGET/aar and its classes.jar (and libs/*.jar) into
TARGET/classes, less TheRouter's placeholder a.TheRouterServiceProvideInjecter (the project has its
own). aapt v1 and its API-29 framework reject some newer AAR resources, so each AAR's res/ is copied to
TARGET/aar-res and fixed first. Writes R.java for every package (TARGET/generated-sources/r), the
resource apk (TARGET/crm-resources.apk) and Robolectric's com/android/tools/test_config.properties.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.rallalor.crm"
# The project's R packages besides the manifest's.
PROJECT_PACKAGES = ["com.rallalor.base", "com.rallalor.common", "com.rallalor.debugtool",
                    "com.rallalor.crm.resource", "com.rallalor.crm.management",
                    "com.rallalor.crm.user", "com.rallalor.crm.service"]

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, "target"))


def framework_attrs():
    cache = os.path.join(target, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True,
                             text=True, check=True).stdout
        names = sorted(set(re.findall(r"android:attr/(\w+)", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def fix_values(text, known):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r"<attr \1", text)
    text = re.sub(r'(<attr\s+name="android:\w+")\s+format="[^"]*"', r"\1", text)

    def styleable_attr(m):
        name = m.group(1)
        if name in known:
            return m.group(0)
        return '<attr name="android_%s" format="float"/>' % name
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', styleable_attr, text)

    def style_item(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>', style_item, text)
    return text


def fix_xml(text, known, layout):
    def attr(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def prepare(aar_dir, known):
    res = os.path.join(aar_dir, "res")
    dest = os.path.join(target, "aar-res", os.path.basename(aar_dir))
    if os.path.exists(dest):
        shutil.rmtree(dest)
    os.makedirs(dest)
    for folder in sorted(os.listdir(res)):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder))
        for name in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, name)
            out = os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(src, out)
                continue
            text = open(src, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text, known)
            else:
                text = fix_xml(text, known, folder.startswith("layout"))
            open(out, "w", encoding="utf-8").write(text)
    return dest


def unpack():
    classes = os.path.join(target, "classes")
    current = set(os.path.basename(p)[:-4] for p in glob.glob(os.path.join(target, "aar-files", "*.aar")))
    for old in glob.glob(os.path.join(target, "aar", "*")):
        if os.path.basename(old) not in current:
            shutil.rmtree(old)
    for path in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
        dest = os.path.join(target, "aar", os.path.basename(path)[:-4])
        stamp = os.path.join(dest, ".unpacked")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(path):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(path) as aar:
            aar.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if (name.startswith("META-INF/") and not name.endswith(".kotlin_module")) \
                            or name == "a/TheRouterServiceProvideInjecter.class":
                        continue
                    z.extract(name, classes)
        open(stamp, "w").close()


def main():
    os.makedirs(target, exist_ok=True)
    unpack()
    known = framework_attrs()
    res_dirs = [os.path.join(root, "src/main/res")]
    packages = list(PROJECT_PACKAGES)
    for aar in sorted(glob.glob(os.path.join(target, "aar", "*"))):
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and m.group(1) not in packages and m.group(1) != APP_PACKAGE:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(aar, "res")):
            res_dirs.append(prepare(aar, known))
    gen = os.path.join(target, "generated-sources", "r")
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    apk = os.path.join(target, "crm-resources.apk")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
