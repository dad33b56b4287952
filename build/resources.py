#!/usr/bin/env python3
"""Links the app's and the libraries' resources with Debian's aapt.

Writes R.java for com.pelnonor, the SDK module and each library package into the build's
source folder, the resource APK that Robolectric loads, and test_config.properties that names it.
The libraries' res folders are copied first with the rewrites that aapt 1 needs against
framework-res.apk: "@id/ to "@+id/ in layouts, formatted="false" on a string with two non-positional %s, an android: attr listed twice in one
declare-styleable kept once, no format on an android: attr, and <id> as <item type="id">.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MODULES = ["com.mirafen.sdk.dtplus"]  # module packages with their own R
FIRST_COMMIT_FILES = 2566  # source files (one class each) of the first commit


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    # androidx.core's ColorStateListItem names android:lStar (API 31), which Debian's framework-res
    # lacks: a local attribute of the same R field name (ColorStateListItem_android_lStar) keeps the
    # styleable's index, and the value reads as unset.
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="(android:[^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)

    def unformatted(m):  # aapt 1 refuses two non-positional %s in one string unless formatted="false"
        if len(re.findall(r"%[sd]", m.group(2))) > 1 and "formatted=" not in m.group(1):
            return m.group(1)[:-1] + ' formatted="false">' + m.group(2)
        return m.group(0)

    text = re.sub(r'(<string name="[^"]+"[^>]*>)([^<]*)', unformatted, text)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_library_res(aar, dest):
    for d, _, files in os.walk(os.path.join(aar, "res")):
        kind = os.path.basename(d)
        out = os.path.join(dest, os.path.relpath(d, aar))
        os.makedirs(out, exist_ok=True)
        for f in files:
            src = os.path.join(d, f)
            if not f.endswith(".xml"):
                shutil.copy(src, out)
                continue
            text = open(src, encoding="utf-8").read()
            if kind.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            elif kind.startswith("values"):
                text = rewrite_values(text)
            open(os.path.join(out, f), "w", encoding="utf-8").write(text)


def unpack_aars(aars):
    """Each AAR into target/aars/NAME, and its classes (with any jars it bundles) into target/classes."""
    classes = os.path.join(TARGET, "classes")
    files = sorted(os.listdir(os.path.join(TARGET, "aarfiles")))
    if os.path.isdir(aars):
        for name in os.listdir(aars):
            if name + ".aar" not in files:  # an AAR of another version than the pom's now
                shutil.rmtree(os.path.join(aars, name))
    for f in files:
        dest = os.path.join(aars, f[:-4])
        stamp = os.path.join(classes, ".aars", f)  # its classes are in target/classes
        if os.path.isdir(dest) and os.path.exists(stamp):
            continue
        zipfile.ZipFile(os.path.join(TARGET, "aarfiles", f)).extractall(dest)
        libs = os.path.join(dest, "libs")
        jars = [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else []
        for jar in [os.path.join(dest, "classes.jar")] + jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, "w").close()


def first_commit_files():
    """The sources of the first commit, from git; None where the history is not at hand."""
    try:
        root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                              text=True, check=True).stdout.split()[-1]
        names = subprocess.run(["git", "ls-tree", "-r", "--name-only", root, "src/main/java"], cwd=ROOT,
                               capture_output=True, text=True, check=True).stdout.split("\n")
        return {n[len("src/main/java/"):] for n in names if n}
    except (OSError, subprocess.CalledProcessError, IndexError):
        return None


def count_compiled():
    first = first_commit_files()
    with open(os.path.join(ROOT, "excluded.txt")) as f:
        left = sum(1 for line in f if line.strip() and (first is None or line.strip() in first))
    print(f"first-commit classes compiled: {FIRST_COMMIT_FILES - left} of {FIRST_COMMIT_FILES}"
          " (excluded.txt lists the rest)")


def main():
    count_compiled()
    aars = os.path.join(TARGET, "aars")
    unpack_aars(aars)
    libres = os.path.join(TARGET, "libres")
    shutil.rmtree(libres, ignore_errors=True)
    packages, res_dirs = list(MODULES), []
    for name in sorted(os.listdir(aars)):
        aar = os.path.join(aars, name)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            copy_library_res(aar, os.path.join(libres, name))
            res_dirs.append(os.path.join(libres, name, "res"))
    src = os.path.join(TARGET, "src")
    apk = os.path.join(TARGET, "resources.ap_")
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    assets = os.path.join(ROOT, "src/main/assets")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--auto-add-overlay", "-I", FRAMEWORK, "-J", src, "-F", apk,
            "--extra-packages", ":".join(packages)]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, "classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={apk}\n"
                f"android_merged_assets={assets}\n"
                "android_custom_package=com.pelnonor\n")


if __name__ == "__main__":
    sys.exit(main())
