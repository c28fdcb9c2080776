# Unpacks each NAME.aar in the given folder into the folder NAME beside it (classes.jar, res/, assets/, ...),
# once per AAR file, and rewrites two forms of its values that Debian's aapt (v1) can't read: <id name=".."/>
# becomes <item type="id" name=".."/>, an android: attr in a styleable loses the format it restates, and a
# layout's reference to an id that a later layout declares (@id/x) declares it there (@+id/x).
import os, re, sys, zipfile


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
for name in sorted(os.listdir(folder)):
    if name.endswith(".aar"):
        aar, dest = os.path.join(folder, name), os.path.join(folder, name[:-4])
        stamp = os.path.join(dest, ".unpacked")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        fix_values(os.path.join(dest, "res"))
        if not os.path.exists(os.path.join(dest, "classes.jar")):
            zipfile.ZipFile(os.path.join(dest, "classes.jar"), "w").close()
        open(stamp, "w").close()
