#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here; pom.xml runs them through exec-maven-plugin.

  android.py resources PACKAGE FRAMEWORK_RES SOURCE_FOLDER...
      Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes.jar and libs/*.jar into
      target/classes), rewrites their res/ for aapt 1, merges the manifests, runs aapt (the app's R.java,
      R.txt and the resource apk), writes each library's R from its own R.txt with the app's ids, copies the
      source folders for kapt without the hand-written *Dao_Impl.java, and writes Robolectric's
      com/android/tools/test_config.properties.
  android.py after-kapt
      Deletes Room's generated *Dao_Impl.java wherever the project has its own.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
WORK = os.path.join(TARGET, "android")
GEN_R = os.path.join(TARGET, "generated-sources", "r")
ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
APP_RES = [os.path.join(BASE, "src", "main", "res"), os.path.join(BASE, "stubs", "arcgis", "res")]
ASSETS = os.path.join(BASE, "src", "main", "assets")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
MAX_API = 29  # the framework-res.apk that aapt links against


def framework_resources(framework_res):
    """{type: set(names)} of the framework resources that the linked framework-res.apk holds."""
    cache = os.path.join(WORK, "framework.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", framework_res], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+)", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    found = {}
    for line in open(cache).read().split():
        kind, name = line.split("/", 1)
        found.setdefault(kind, set()).add(name)
    return found


def unpack_aars():
    """Unzips each AAR once; returns their folders in a stable order."""
    folders = []
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        folder = os.path.join(WORK, "aar", name[:-4])
        if not os.path.exists(os.path.join(folder, ".done")):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(folder)
            jars = [os.path.join(folder, "classes.jar")]
            libs = os.path.join(folder, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if not re.match(r"META-INF/[^/]*\.(MF|SF|RSA|DSA)$", entry):
                                z.extract(entry, classes)
            open(os.path.join(folder, ".done"), "w").close()
        folders.append(folder)
    return folders


def too_new(folder_name):
    m = re.search(r"-v(\d+)(-|$)", folder_name)
    return bool(m) and int(m.group(1)) > MAX_API


def missing_framework_ref(value, framework):
    for kind, name in re.findall(r"@android:(\w+)/([\w.]+)", value):
        if name not in framework.get(kind, ()):
            return True
    return any(a not in framework.get("attr", ()) for a in re.findall(r"\?android:(?:attr/)?(\w+)", value))


def rewrite_values(text, framework, macros):
    """aapt 1 spellings for what aapt 2 writes; drops framework names newer than MAX_API."""
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
    text = substitute_macros(text, macros)

    def attr_known(m):
        return m.group(0) if m.group(1) in framework.get("attr", ()) else ""
    text = re.sub(r"<attr\s+name=\"android:(\w+)\"\s*/>", attr_known, text)
    text = re.sub(r"<attr\s+name=\"android:(\w+)\"\s*>.*?</attr>", attr_known, text, flags=re.S)
    text = re.sub(r"<item\s+name=\"android:(\w+)\"\s*>.*?</item>", attr_known, text, flags=re.S)
    text = re.sub(r"<item\s+name=\"android:(\w+)\"\s*/>", attr_known, text)
    text = re.sub(r"<item\b[^>]*>([^<]*)</item>",
                  lambda m: "" if missing_framework_ref(m.group(1), framework) else m.group(0), text)
    text = re.sub(r"<(color|dimen|drawable|string|integer|bool)\s+name=\"([^\"]+)\"\s*>([^<]*)</\1>",
                  lambda m: "" if missing_framework_ref(m.group(3), framework) else m.group(0), text)
    return text


def rewrite_xml(text, framework, macros):
    text = text.replace('"@id/', '"@+id/')
    text = substitute_macros(text, macros)

    def attribute(m):
        name, value = m.group(1), m.group(2)
        if name.startswith("android:") and name[8:] not in framework.get("attr", ()):
            return ""
        return "" if missing_framework_ref(value, framework) else m.group(0)
    return re.sub(r"\s([\w:]+)=\"([^\"]*)\"", attribute, text)


def substitute_macros(text, macros):
    for _ in range(5):
        if "@macro/" not in text:
            break
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def rewrite_res(folders, framework):
    """Copies each AAR's res/ into target/android/res/ in the form aapt 1 reads."""
    macros = {}
    for folder in folders:
        res = os.path.join(folder, "res")
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            if sub.startswith("values"):
                for f in os.listdir(os.path.join(res, sub)):
                    text = open(os.path.join(res, sub, f), encoding="utf-8").read()
                    for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", text):
                        macros[name] = value.strip()
    out = []
    for folder in folders:
        res = os.path.join(folder, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(WORK, "res", os.path.basename(folder))
        out.append(dest)
        stamp = dest + ".done"
        if os.path.exists(stamp):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        for sub in sorted(os.listdir(res)):
            if too_new(sub):
                continue
            os.makedirs(os.path.join(dest, sub), exist_ok=True)
            for f in os.listdir(os.path.join(res, sub)):
                src, dst = os.path.join(res, sub, f), os.path.join(dest, sub, f)
                if not f.endswith(".xml"):
                    shutil.copyfile(src, dst)
                    continue
                text = open(src, encoding="utf-8").read()
                if sub.startswith("values"):
                    text = rewrite_values(text, framework, macros)
                else:
                    text = rewrite_xml(text, framework, macros)
                with open(dst, "w", encoding="utf-8") as w:
                    w.write(text)
        open(stamp, "w").close()
    return out


def library_package(folder):
    path = os.path.join(folder, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    return ET.parse(path).getroot().get("package")


def merge_manifests(package, folders, framework):
    """The app's manifest with the libraries' permissions and <application> children added."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    app = ET.parse(MANIFEST).getroot()
    name_key = "{%s}name" % ANDROID_NS
    application = app.find("application")
    have = {(e.tag, e.get(name_key)) for e in list(app) + list(application)}
    for folder in folders:
        path = os.path.join(folder, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib = ET.parse(path).getroot()
        lib_package = lib.get("package")
        children = [e for e in lib if e.tag in ("uses-permission", "permission")]
        lib_app = lib.find("application")
        if lib_app is not None:
            children += [(e, True) for e in lib_app]
        for item in children:
            element, in_app = item if isinstance(item, tuple) else (item, False)
            name = element.get(name_key)
            if name and name.startswith("."):
                element.set(name_key, lib_package + name)
            if (element.tag, element.get(name_key)) in have:
                # the same component in several libraries: its meta-data (Firebase's registrars) adds up
                target = next((e for e in (application if in_app else app)
                               if e.tag == element.tag and e.get(name_key) == element.get(name_key)), None)
                if target is not None:
                    names = {c.get(name_key) for c in target}
                    target.extend(c for c in element if c.get(name_key) not in names)
                continue
            if element.get("{%s}node" % TOOLS_NS) == "remove":
                continue
            have.add((element.tag, element.get(name_key)))
            (application if in_app else app).append(element)
    for element in app.iter():
        for key in list(element.attrib):
            value = element.attrib[key]
            if key.startswith("{%s}" % TOOLS_NS):
                del element.attrib[key]
            elif key.startswith("{%s}" % ANDROID_NS) and key.split("}")[1] not in framework.get("attr", ()):
                del element.attrib[key]
            else:
                element.attrib[key] = value.replace("${applicationId}", package)
    for parent in list(app.iter()):
        for child in list(parent):
            if child.tag in ("queries",):
                parent.remove(child)
    merged = os.path.join(WORK, "AndroidManifest.xml")
    ET.ElementTree(app).write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def read_symbols(path):
    """R.txt as [(type, kind, name, value)] in file order."""
    rows = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return rows


def write_library_r(package, symbol_files, app_ids):
    """package.R with the app's ids for the names the library's own R.txt lists."""
    fields, styleables = {}, {}
    for path in symbol_files:
        current = None
        for java_type, kind, name, value in read_symbols(path):
            if kind == "styleable" and java_type == "int[]":
                current = name
                ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
                styleables[name] = {"ids": ids, "attrs": []}
            elif kind == "styleable":
                if current and name.startswith(current + "_"):
                    styleables[current]["attrs"].append((name[len(current) + 1:], int(value)))
            else:
                fields.setdefault(kind, {})[name] = app_ids.get((kind, name), 0)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(fields):
        lines.append("  public static final class %s {" % kind)
        for name, value in sorted(fields[kind].items()):
            lines.append("    public static int %s = 0x%08x;" % (name, value))
        lines.append("  }")
    if styleables:
        lines.append("  public static final class styleable {")
        for name, info in sorted(styleables.items()):
            entries = []
            for attr, index in info["attrs"]:
                old = info["ids"][index] if index < len(info["ids"]) else 0
                new = old if old >> 24 == 0x01 else app_ids.get(("attr", attr), 0)
                entries.append((new, attr))
            entries.sort()
            lines.append("    public static int[] %s = { %s };" % (name, ", ".join("0x%08x" % i for i, _ in entries)))
            for index, (_, attr) in enumerate(entries):
                lines.append("    public static int %s_%s = %d;" % (name, attr, index))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN_R, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def own_symbols(res):
    """A symbol list, in R.txt's form, of the resources in a res folder that has no R.txt."""
    rows = set()
    for sub in os.listdir(res):
        kind = sub.split("-")[0]
        for f in os.listdir(os.path.join(res, sub)):
            path = os.path.join(res, sub, f)
            if kind == "values":
                text = open(path, encoding="utf-8").read()
                for tag, name in re.findall(r"<(\w+)\s+name=\"([^\"]+)\"", text):
                    rows.add(("int", {"item": "id"}.get(tag, tag), name.replace(".", "_")))
                for name in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                    rows.add(("int", name[0], name[1]))
            else:
                rows.add(("int", kind, f.split(".")[0]))
            if f.endswith(".xml"):
                for name in re.findall(r"@\+id/(\w+)", open(path, encoding="utf-8").read()):
                    rows.add(("int", "id", name))
    path = os.path.join(WORK, "symbols-" + os.path.basename(os.path.dirname(res)) + ".txt")
    with open(path, "w") as f:
        f.writelines("%s %s %s 0x0\n" % row for row in sorted(rows))
    return path


def resources(package, framework_res, sources):
    os.makedirs(WORK, exist_ok=True)
    framework = framework_resources(framework_res)
    folders = unpack_aars()
    lib_res = rewrite_res(folders, framework)
    manifest = merge_manifests(package, folders, framework)
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    app_res = [r for r in APP_RES if os.path.isdir(r)]
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest,
               "-I", framework_res, "-J", GEN_R, "-F", os.path.join(WORK, "resources.ap_"),
               "--output-text-symbols", WORK]
    for res in app_res + lib_res:
        command += ["-S", res]
    if os.path.isdir(ASSETS):
        command += ["-A", ASSETS]
    subprocess.run(command, check=True)
    app_ids = {(kind, name): int(value, 16) for java_type, kind, name, value in
               read_symbols(os.path.join(WORK, "R.txt")) if java_type == "int" and kind != "styleable"}
    libraries = {}
    for folder in folders:
        lib_package, symbols = library_package(folder), os.path.join(folder, "R.txt")
        if lib_package and lib_package != package and os.path.exists(symbols) and os.path.getsize(symbols):
            libraries.setdefault(lib_package, []).append(symbols)
    stub_res = APP_RES[1]
    if os.path.isdir(stub_res):
        libraries.setdefault("com.esri.arcgisruntime", []).append(own_symbols(stub_res))
    for lib_package, files in libraries.items():
        if not os.path.exists(os.path.join(BASE, "src", "main", "java", *lib_package.split("."), "R.java")):
            write_library_r(lib_package, files, app_ids)
    copy_for_kapt(sources)
    write_test_config(package, manifest)


def copy_for_kapt(sources):
    """kapt reads a copy of the sources without the project's own *Dao_Impl.java (Room writes its own)."""
    dest = os.path.join(TARGET, "kapt-src")
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for index, folder in enumerate(s for s in sources if os.path.isdir(s)):
        shutil.copytree(folder, os.path.join(dest, str(index)),
                        ignore=lambda d, names: [n for n in names if n.endswith("Dao_Impl.java")])


def after_kapt():
    kapt = os.path.join(TARGET, "generated-sources", "kapt", "compile")
    source = os.path.join(BASE, "src", "main", "java")
    for root, _, files in os.walk(source):
        for f in files:
            if f.endswith("Dao_Impl.java"):
                generated = os.path.join(kapt, os.path.relpath(os.path.join(root, f), source))
                if os.path.exists(generated):
                    os.remove(generated)


def write_test_config(package, manifest):
    path = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_resources=%s\n" % APP_RES[0])
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_resource_apk=%s\n" % os.path.join(WORK, "resources.ap_"))
        f.write("android_custom_package=%s\n" % package)


if __name__ == "__main__":
    if sys.argv[1] == "resources":
        resources(sys.argv[2], sys.argv[3], sys.argv[4:])
    elif sys.argv[1] == "after-kapt":
        after_kapt()
