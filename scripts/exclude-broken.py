#!/usr/bin/env python3
"""Dev helper: leaves out of pom.xml's compile every source file that doesn't compile yet.
Runs javac-check.sh, adds each file with an error to the excludes, and repeats until the rest compiles."""
import os, re, subprocess, sys
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
out = sys.argv[1] if len(sys.argv) > 1 else "/tmp/exclude-broken"
pom = open("pom.xml").read()
excluded = set()
roots = ("src/main/java/", "stubs/src/", "stubs/server/src/")
while True:
    files = [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith(".java")]
    keep = [f for f in files if f not in excluded]
    os.makedirs(out, exist_ok=True)
    subprocess.run(["bash", "scripts/javac-check.sh", out], capture_output=True)
    # javac-check compiles everything; recompile only the kept files here
    r = subprocess.run("ls %s/r" % out, shell=True, capture_output=True)
    gen = [os.path.join(d, f) for d, _, fs in os.walk(out + "/r") for f in fs if f.endswith(".java")]
    open(out + "/keep.txt", "w").write("\n".join(keep + gen))
    cp = "target/classes:" + open("target/cp.txt").read().strip()
    p = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-proc:none",
                        "-d", out + "/k", "-cp", cp, "@" + out + "/keep.txt"], capture_output=True, text=True)
    bad = set()
    for line in p.stderr.splitlines():
        m = re.match(r"^(\S+\.java):\d+: error:", line)
        if m:
            bad.add(os.path.relpath(m.group(1), top))
    bad = {b for b in bad if b.startswith(roots)}
    if not bad:
        break
    excluded |= bad
lines = "\n".join("                        <exclude>%s</exclude>" % re.sub(r"^(src/main/java|stubs/src)/", "", f)
                  for f in sorted(excluded))
pom = re.sub(r"(<excludes>\n).*?(\s*</excludes>)", lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("excluded %d files" % len(excluded))
