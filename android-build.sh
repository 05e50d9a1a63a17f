#!/usr/bin/env bash
# Build step that Maven runs before compiling (pom.xml, exec-maven-plugin):
# unpacks the AARs that pom.xml copied to target/aar, puts their classes on the class path
# (target/classes; androidx.test's monitor on the test class path), and runs Debian's aapt over
# the app's and the libraries' resources. aapt writes R for the app and every library package,
# and the .ap_ that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
target=${1:-target}
root=$(cd "$(dirname "$0")" && pwd)
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$aars/test-classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
    fi
    case $(basename "$dir") in
        androidx.test.*) out=$aars/test-classes ;;
        *) out=$target/classes ;;
    esac
    if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" ]; then
        (cd "$out" && jar xf "$dir/classes.jar")
        touch "$dir/.unpacked"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/app.ap_" \
    --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.v594240366.ann
PROPS
