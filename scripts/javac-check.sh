#!/usr/bin/env bash
# Dev helper (not part of the build): makes R into a scratch dir, compiles every source there and prints
# the count of javac's errors (the errors are in OUT/errors.txt). Needs one `mvn -q generate-sources` first.
cd "$(dirname "$0")/.."
out=${1:-/tmp/javac-check}
rm -rf "$out"; mkdir -p "$out/r"
res_args=(-S src/main/res)
for d in target/aar-libs/*/res; do res_args+=(-S "$d"); done
pkgs=$(find target/generated-sources/r -name R.java | sed 's#target/generated-sources/r/##; s#/R.java##; s#/#.#g' | paste -sd: -)
if ! aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
        -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" --extra-packages "$pkgs" > "$out/aapt.txt" 2>&1; then
    echo "aapt failed (see $out/aapt.txt); using target/generated-sources/r"
    rm -rf "$out/r"; cp -r target/generated-sources/r "$out/r"
fi
find src/main/java stubs/src stubs/server/src "$out/r" -name '*.java' > "$out/files.txt"
javac -nowarn -encoding UTF-8 -Xmaxerrs 100000 -proc:none -d "$out/classes" -cp "target/classes:$(cat target/cp.txt)" @"$out/files.txt" 2> "$out/errors.txt"
grep -c "error:" "$out/errors.txt"
