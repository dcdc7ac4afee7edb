#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR that the dependency plugin copied to target/aars,
# put its classes into target/classes, and make R with Debian's aapt over the app's and the AARs' res/.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
frame=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar-libs" "$out/generated-sources/r"
mkdir -p "$out/aar-libs" "$out/classes" "$out/generated-sources/r" "$out/res-apk"
res_args=(-S src/main/res)
packages=(com.quaradex.neurilematic com.bun.miitmdid com.umeng.umzid)
for aar in "$out"/aars/*.aar; do
    dir="$out/aar-libs/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt v1 refuses three forms that AndroidX resources use
        find "$dir/res" -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' \
            -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I "$frame" \
    -J "$out/generated-sources/r" -F "$out/res-apk/resources.ap_" --extra-packages "$extra"
