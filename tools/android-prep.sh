#!/bin/bash
# Unpacks the AARs that Maven copied (classes onto the class path, res/ to aapt) and has
# Debian's aapt make R.java for the app and every library package, and the resource apk
# that Robolectric reads.
set -e
BASE="$1"
OUT="$2"
EXTRA=""
RES_ARGS=()
for kind in main test; do
    [ -d "$OUT/aars/$kind" ] || continue
    if [ "$kind" = main ]; then classes="$OUT/classes"; else classes="$OUT/test-classes"; fi
    mkdir -p "$classes"
    for aar in "$OUT/aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$OUT/aar/$kind/$(basename "$aar" .aar)"
        mkdir -p "$dir"
        unzip -qqo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qqo "$jar" -x META-INF/MANIFEST.MF -d "$classes"
        done
        if [ "$kind" = main ]; then
            if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
            if [ -s "$dir/R.txt" ]; then
                pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
                EXTRA="$EXTRA $pkg"
            fi
        fi
    done
done
EXTRA=$(echo $EXTRA | tr ' ' '\n' | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$EXTRA" \
    -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
rm -f "$OUT/generated-sources/r/com/gallerel/cardcloud/Manifest.java"
