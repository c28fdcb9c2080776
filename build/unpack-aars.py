# Unpacks each NAME.aar in the given folder into the folder NAME beside it (classes.jar, res/, assets/, ...),
# once per AAR file, and rewrites two forms of its values that Debian's aapt (v1) can't read: <id name=".."/>
# becomes <item type="id" name=".."/>, an android: attr in a styleable loses the format it restates, and a
# layout's reference to an id that a later layout declares (@id/x) declares it there (@+id/x). The few AARs
# still built on the support library get their classes' names rewritten to androidx (JETIFY below).
import hashlib, os, re, shutil, struct, sys, zipfile

# AARs whose classes.jar still names the old support library (built before androidx), with the androidx names
# they get, as the Android build's jetifier gives them: the longest matching prefix wins.
JETIFY = ("io.github.scwang90_", "com.alibaba_arouter-api")
SUPPORT_TO_ANDROIDX = sorted({
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/view/animation/FastOutSlowInInterpolator": "androidx/interpolator/view/animation/FastOutSlowInInterpolator",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/": "androidx/core/view/",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v4/content/": "androidx/core/content/",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/": "androidx/fragment/app/",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
}.items(), key=lambda m: -len(m[0]))
SUPPORT_NAME = re.compile(rb"android[/.]support[/.][\w/.$]*")


def androidx_name(match):
    name = match.group(0)
    dotted = b"/" not in name
    slashed = name.replace(b".", b"/").decode() if dotted else name.decode()
    for old, new in SUPPORT_TO_ANDROIDX:
        if slashed.startswith(old):
            slashed = new + slashed[len(old):]
            break
    return (slashed.replace("/", ".") if dotted else slashed).encode()


def jetify_class(data):
    # Rewrites the class file's UTF-8 constants (class names, descriptors, strings); nothing else in a class
    # file points at a byte offset in the constant pool, so entries may change length.
    out, pos = bytearray(data[:10]), 10
    count, index = struct.unpack(">H", data[8:10])[0], 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = SUPPORT_NAME.sub(androidx_name, data[pos + 3:pos + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[pos:])


def jetify(jar):
    with zipfile.ZipFile(jar) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, jetify_class(data) if info.filename.endswith(".class") else data)


def fix_values(res):
    for d, _, files in os.walk(res):
        for name in files:
            kind = os.path.basename(d)
            if not (kind.startswith(("values", "layout")) and name.endswith(".xml")):
                continue
            path = os.path.join(d, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if kind.startswith("layout"):
                new = text.replace('="@id/', '="@+id/')
            else:
                new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)

folder = sys.argv[1]
with open(__file__, "rb") as f:
    version = hashlib.sha1(f.read()).hexdigest()  # a changed script unpacks again
for name in sorted(os.listdir(folder)):
    if name.endswith(".aar"):
        aar, dest = os.path.join(folder, name), os.path.join(folder, name[:-4])
        stamp = os.path.join(dest, ".unpacked")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar) and open(stamp).read() == version:
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        fix_values(os.path.join(dest, "res"))
        if name.startswith(JETIFY):
            jetify(os.path.join(dest, "classes.jar"))
        if not os.path.exists(os.path.join(dest, "classes.jar")):
            zipfile.ZipFile(os.path.join(dest, "classes.jar"), "w").close()
        with open(stamp, "w") as f:
            f.write(version)
