#!/usr/bin/env bash
# Compiles the app's and the unpacked AARs' resources with Debian's aapt into R classes and the
# resource apk that Robolectric loads. Usage: aapt.sh AAR_DIR TARGET_DIR
# Maven copies each AAR to AAR_DIR/NAME/classes.jar; it is unpacked here, in place.
set -euo pipefail
aars=$1 target=$2
root=$(cd "$(dirname "$0")" && pwd)
res=() pkgs=()
for d in "$aars"/*/; do
    if unzip -l "$d/classes.jar" AndroidManifest.xml > /dev/null 2>&1; then
        mv "$d/classes.jar" "$d/aar.zip"
        unzip -qo "$d/aar.zip" -d "$d" && rm "$d/aar.zip"
    fi
    [ -d "$d/res" ] || continue
    # Debian's aapt rejects <id name=.../> and attributes the API-29 framework lacks.
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e 's/ android:lStar="[^"]*"//g' -e '/<item name="android:lStar">/d' -e '/<attr name="android:lStar"\/>/d' {} +
    res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$root/src/main/res" "${res[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
