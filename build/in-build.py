# Copies src/main/java to target/in-build/java, leaving out the files that out-of-build.txt names
# (one first-commit path a line; blank lines and lines starting with # are skipped).
import os, shutil
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
with open(os.path.join(root, "out-of-build.txt")) as f:
    out = {l.strip() for l in f if l.strip() and not l.startswith("#")}
src, dst = os.path.join(root, "src/main/java"), os.path.join(root, "target/in-build/java")
shutil.rmtree(dst, ignore_errors=True)
for d, _, files in os.walk(src):
    for name in files:
        path = os.path.join(d, name)
        rel = os.path.relpath(path, root)
        if rel in out:
            continue
        target = os.path.join(dst, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copy2(path, target)
