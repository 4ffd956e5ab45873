#!/usr/bin/env bash
# Build step of pom.xml: unpacks the AARs that Maven copied (one folder per scope), puts their
# classes on the compile or test class path, and makes R and the resource package with Debian's
# aapt, for the app and each library package, with the fixes that aapt1 needs in library res.
set -euo pipefail
aars=$1 rdir=$2 target=$3 framework=$4
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$rdir" "$target/classes" "$target/test-classes"

res_args=(-S "$base/src/main/res")
packages=()
for scope in compile runtime test; do
    [ -d "$aars/$scope" ] || continue
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    for aar in "$aars/$scope"/*.aar; do
        dir=$unpacked/$(basename "$aar" .aar)
        sum=$(sha1sum < "$aar")
        if [ "$(cat "$dir/.done" 2>/dev/null)" != "$sum" ]; then
            rm -rf "$dir" && mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
            done
            if [ -d "$dir/res" ]; then
                # API 29's framework has no android:lStar, and aapt1 wants <item type="id">
                find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
                    -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
                    -e 's/<attr format="float" name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
                    -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
            fi
            echo "$sum" > "$dir/.done"
        fi
        if [ "$scope" != test ] && [ -d "$dir/res" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" --extra-packages "$extra" -J "$rdir" -F "$target/resources.ap_"

# Robolectric finds the resource package and manifest through this file on the test class path
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=testo.android.reader
PROPS
